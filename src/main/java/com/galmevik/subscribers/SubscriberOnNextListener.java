/*
 * Callback for successful values only; the wrapping subscriber handles errors.
 */
package com.galmevik.subscribers;

/**
 * 描述：Http请求成功的回调
 */
public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
