/*
 * Behaves like ProgressSubscriberBase but offers only the onNext-listener constructor, so errors
 * always show as a Toast.
 */
package com.galmevik.subscribers;

import android.content.Context;

/**
 * 带加载框的请求订阅者, 请求失败时提示
 */
public class NavyProgressSubscriber<T> extends ProgressSubscriberBase<T> {

    public NavyProgressSubscriber(SubscriberOnNextListener<T> onNextListener, Context context) {
        super(onNextListener, context);
    }
}
