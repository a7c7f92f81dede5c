/*
 * Callback pair: onNext gets a result, onError gets failure text.
 */
package com.galmevik.subscribers;

/**
 * 描述：Http通信调试的监听
 */
@SuppressWarnings("unused")
public interface SubscriberListener<T> {
    void onNext(T t);
    void onError(String msg);
}
