/*
 * Rx Subscriber that shows a loading dialog from onStart until onCompleted or onError, and passes
 * results on. The constructor used sets one of the two listeners; only the full listener also
 * receives error text. context must be able to host a dialog, because onStart creates one with it.
 */
package com.galmevik.subscribers;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.dratanix.zhishu.utils.Utils;
import com.galmevik.http.ApiException;

import rx.Subscriber;

/**
 * 请求期间显示加载框, 结果交给监听, 出错时提示
 */
public class ProgressSubscriberBase<T> extends Subscriber<T> {
    private SubscriberListener<T> listener;
    private SubscriberOnNextListener<T> onNextListener;
    private Context context;
    private Dialog dialog;

    public ProgressSubscriberBase(SubscriberListener<T> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public ProgressSubscriberBase(SubscriberOnNextListener<T> onNextListener, Context context) {
        this.onNextListener = onNextListener;
        this.context = context;
    }

    @Override
    public void onStart() {
        // onStart runs on the subscribing thread before the request starts, so subscribe must be
        // called from the main thread for the dialog to be built there.
        dialog = Utils.createLoadingDialog(context, "加载中…");
        dialog.show();
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        // 服务器返回的失败信息原样提示, 其余(网络不通、超时…)都算请求失败
        String msg = e instanceof ApiException ? e.getMessage() : "请求失败，请检查网络";
        if (listener != null) {
            listener.onError(msg);
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(T t) {
        if (listener != null) {
            listener.onNext(t);
        } else {
            onNextListener.onNext(t);
        }
    }

    private void dismiss() {
        // dialog is null if onStart never ran. The isShowing check makes a second dismiss do
        // nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
