/*
 * Behaves like ProgressSubscriberBase with both constructors. A full SubscriberListener receives
 * the error text; with an onNext listener, errors go to a Toast.
 */
package com.galmevik.subscribers;

import android.content.Context;

/**
 * 带加载框的请求订阅者
 */
public class ProgressSubscriber<T> extends ProgressSubscriberBase<T> {

    public ProgressSubscriber(SubscriberListener<T> listener, Context context) {
        super(listener, context);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> onNextListener, Context context) {
        super(onNextListener, context);
    }
}
