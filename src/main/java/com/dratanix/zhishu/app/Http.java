/*
 * Static entry points for account and posting requests. Each method wraps the caller's listener in
 * a subscriber tied to the given Context, builds or forwards a request body, and hands both to the
 * RywHttpMethodsBase singleton, so results reach the caller only through that listener. Two
 * subscriber classes are used, ProgressSubscriberBase and ProgressSubscriber, and the choice is
 * made per method rather than per request type. No state is kept here, so calls can be made in any
 * order.
 */
package com.dratanix.zhishu.app;

import android.content.Context;
import android.graphics.Bitmap;

import com.dratanix.zhishu.bean.SmsDownBean;
import com.dratanix.zhishu.bean.UpImgGson;
import com.dratanix.zhishu.bean.upbean.CheckSmsBean;
import com.dratanix.zhishu.bean.upbean.PhoneBean;
import com.dratanix.zhishu.bean.upbean.RepairsPublishBean;
import com.dratanix.zhishu.bean.upbean.UpBbsPostBean;
import com.dratanix.zhishu.ui.user.bean.UserLogin;
import com.galmevik.http.RywHttpMethodsBase;
import com.galmevik.subscribers.ProgressSubscriber;
import com.galmevik.subscribers.ProgressSubscriberBase;
import com.galmevik.subscribers.SubscriberListener;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.util.List;

public class Http {

    /**
     * Sends phone and password as a UserLogin body; upPwd reuses the same body type for its own
     * request.
     */
    public static void register(SubscriberListener<Object> onNextListener,
                                Context context, String phone, String pass) {
        ProgressSubscriberBase<Object> subscriber =
                new ProgressSubscriberBase<>(onNextListener, context);
        RywHttpMethodsBase.getInstance().register(subscriber, new UserLogin(phone, pass));
    }

    /**
     * Wraps the phone number in a PhoneBean, and the listener is typed to receive a SmsDownBean
     * result.
     */
    public static void getSms(SubscriberListener<SmsDownBean> onNextListener,
                                Context context, String phone) {
        ProgressSubscriberBase<SmsDownBean> subscriber =
                new ProgressSubscriberBase<>(onNextListener, context);
        RywHttpMethodsBase.getInstance().getSms(subscriber, new PhoneBean(phone));
    }

    /**
     * Sends phone and sms code together in one CheckSmsBean; unlike register and getSms, it uses a
     * ProgressSubscriber.
     */
    public static void checkSms(SubscriberListener<Object> onNextListener,
                              Context context, String phone, String sms) {
        ProgressSubscriber<Object> subscriber =
                new ProgressSubscriber<>(onNextListener, context);
        RywHttpMethodsBase.getInstance().checkSms(subscriber, new CheckSmsBean(phone, sms));
    }

    public static void upPwd(SubscriberListener<Object> onNextListener,
                                Context context, String phone, String pass) {
        ProgressSubscriber<Object> subscriber =
                new ProgressSubscriber<>(onNextListener, context);
        RywHttpMethodsBase.getInstance().upPwd(subscriber, new UserLogin(phone, pass));
    }

    /**
     * Takes a raw SubscriberOnNextListener and the caller-built bean as is; the subscriber is
     * typed Object.
     */
    public static void repairsPublish(SubscriberOnNextListener onNextListener,
                                      Context context, RepairsPublishBean bean) {
        ProgressSubscriberBase<Object> subscriber =
                new ProgressSubscriberBase<>(onNextListener, context);
        RywHttpMethodsBase.getInstance().repairsPublish(subscriber, bean);
    }

    public static void comPostPublish(SubscriberOnNextListener onNextListener,
                                      Context context, UpBbsPostBean bean) {
        ProgressSubscriberBase<Object> subscriber =
                new ProgressSubscriberBase<>(onNextListener, context);
        RywHttpMethodsBase.getInstance().comPostPublish(subscriber, bean);
    }

    /**
     * Hands the bitmap list unchanged to upImages; upTheImg below takes the same input but calls
     * upTheImg instead.
     */
    public static void upImgs(SubscriberOnNextListener<UpImgGson> onNextListener,
                              Context context, List<Bitmap> datas) {
        ProgressSubscriber<UpImgGson> subscriber =
                new ProgressSubscriber<>(onNextListener, context);
        RywHttpMethodsBase.getInstance().upImages(subscriber, datas);
    }

    public static void upTheImg(SubscriberOnNextListener<UpImgGson> onNextListener,
                              Context context, List<Bitmap> datas) {
        ProgressSubscriber<UpImgGson> subscriber =
                new ProgressSubscriber<>(onNextListener, context);
        RywHttpMethodsBase.getInstance().upTheImg(subscriber, datas);
    }
}
