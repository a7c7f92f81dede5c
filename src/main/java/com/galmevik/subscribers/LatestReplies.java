/*
 * Gives each wrapped listener a ticket from a counter, and a reply passes only while its ticket is
 * still the latest.
 */
package com.galmevik.subscribers;

/**
 * 描述：只把最近一次请求的回复交给监听器；被后来的请求(刷新、加载更多)赶上的回复被丢掉
 */
public class LatestReplies<T> {
    private int asked;

    /** 为一次新请求包装监听器 */
    public SubscriberOnNextListener<T> of(final SubscriberOnNextListener<T> listener) {
        final int ask = ++asked;
        return new SubscriberOnNextListener<T>() {
            @Override
            public void onNext(T t) {
                // Example: tickets 1 and then 2 are issued. Reply 1 arrives late, sees asked is 2,
                // and is dropped.
                if (ask == asked) listener.onNext(t);
            }
        };
    }
}
