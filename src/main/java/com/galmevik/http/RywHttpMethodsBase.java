/*
 * Wraps one Retrofit client for a set of REST calls. Each public method asks RywApiService for an
 * Observable and usually maps the response envelope through HttpResultFunc, so only its data
 * reaches the caller. It then hands the Observable to toSubscribe, which runs the request on an IO
 * thread and delivers results on the Android main thread. The single instance comes from
 * getInstance and is built lazily by the holder class. Image uploads first turn each Bitmap into a
 * string inside a JSON array.
 */
package com.galmevik.http;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.Gson;
import com.dratanix.zhishu.bean.SmsDownBean;
import com.dratanix.zhishu.bean.TheLoginGson;
import com.dratanix.zhishu.bean.UpImgGson;
import com.dratanix.zhishu.bean.upbean.CheckSmsBean;
import com.dratanix.zhishu.bean.upbean.PhoneBean;
import com.dratanix.zhishu.bean.upbean.RepairsPublishBean;
import com.dratanix.zhishu.bean.upbean.UpBbsPostBean;
import com.dratanix.zhishu.ui.user.bean.UserLogin;
import com.dratanix.zhishu.utils.PhotoUtils;
import com.dratanix.zhishu.utils.TimeUtils;
import com.galmevik.entity.HttpResult;
import com.galmevik.utils.MD5Utils;
import com.galmevik.utils.ValidateUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 网络请求管理类
 */

public class RywHttpMethodsBase {
    /**
     * Returns a fixed prefix followed by the MD5 of another prefix joined with
     * TimeUtils.getTokenToday, so the result changes whenever that value changes; UrlBase.getToken
     * yields the same hash without the leading prefix.
     */
    String getToken() {
        return "ryw.token.name"+MD5Utils.md5("ryw.tokens:" + TimeUtils.getTokenToday());
    }
    /**
     * Retrofit does not use this text directly: the constructor passes it through
     * ServerSetting.url, and the base URL is whatever that returns.
     */
    String BASE_URL = "http://203.0.113.10:8090/ryw-api/api/";
    Gson gson = new Gson();

    Map<String, Object> tokenMap = new HashMap<>();
    boolean httpResultIsNull = false;

    //构造方法私有化
    private RywHttpMethodsBase() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(ServerSetting.url(BASE_URL))
                .build();

        theService = retrofit.create(RywApiService.class);
    }

    //在访问HttpMethods时创建单例
    private static class SingletonHolder {
        /**
         * The JVM initializes this holder only on the first getInstance call, and class
         * initialization runs once even under concurrent calls, so the constructor runs once
         * without any locking.
         */
        private static final RywHttpMethodsBase INSTANCE = new RywHttpMethodsBase();
    }

    //获取单例
    public static RywHttpMethodsBase getInstance() {
        return SingletonHolder.INSTANCE;
    }

    //定义超时时间
    private static final int DEFAULT_TIMEOUT = 5;
    private Retrofit retrofit;
    private RywApiService theService;
    /**
     * subscribeOn moves the network work off the caller's thread, and observeOn brings onNext,
     * onError and onCompleted back to the main thread so subscribers can update views; every
     * request method ends here.
     */
    private <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Signs the map with ValidateUtil.getSignature; on an IOException it prints the stack trace
     * and returns the empty string it started with.
     */
    private String getTheToken(Map<String, Object> map) {
        String tokenGet = "";
        try {
            tokenGet = ValidateUtil.getSignature(map, "YOUR_SIGNATURE_KEY");
            //生成含有签名的表单数据
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tokenGet;
    }

    public boolean isHttpResultIsNull() {
        return httpResultIsNull;
    }

    public void setHttpResultIsNull(boolean httpResultIsNull) {
        this.httpResultIsNull = httpResultIsNull;
    }

    /**
     * Unlike the other calls, the response is not mapped, so the subscriber receives the whole
     * TheLoginGson without the HttpResultFunc success and null-data checks.
     */
    public void login(Subscriber<TheLoginGson> subscriber, UserLogin userLogin) {
        Observable observable = theService.login(userLogin);
        toSubscribe(observable, subscriber);
    }

    /**
     * HttpResultFunc unwraps the envelope, so onNext gets only the data and a failed envelope
     * arrives as onError.
     */
    public void register(Subscriber<Object> subscriber, UserLogin userLogin) {
        Observable observable = theService.register(userLogin)
                .map(new HttpResultFunc<Object>());
        toSubscribe(observable, subscriber);
    }

    /**
     * Same unwrapping as register; a successful call delivers the SmsDownBean data.
     */
    public void getSms(Subscriber<SmsDownBean> subscriber, PhoneBean phoneBean) {
        Observable observable = theService.getSms(phoneBean)
                .map(new HttpResultFunc<SmsDownBean>());
        toSubscribe(observable, subscriber);
    }

    public void checkSms(Subscriber<Object> subscriber, CheckSmsBean checkSmsBean) {
        Observable observable = theService.checkSms(checkSmsBean)
                .map(new HttpResultFunc<Object>());
        toSubscribe(observable, subscriber);
    }

    /**
     * The diamond lets the compiler infer the type argument; behaviour is the same as register.
     */
    public void upPwd(Subscriber<Object> subscriber, UserLogin userLogin) {
        Observable observable = theService.upPwd(userLogin)
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * PassThroughFunc returns each item unchanged, so the subscriber gets the raw response object
     * with no success check.
     */
    public void repairsPublish(Subscriber<Object> subscriber, RepairsPublishBean repairsPublishBean) {
        Observable observable = theService.repairsPublish(repairsPublishBean)
                .map(new PassThroughFunc<Object>());
        toSubscribe(observable, subscriber);
    }

    public void comPostPublish(Subscriber<Object> subscriber, UpBbsPostBean upBbsPostBean) {
        Observable observable = theService.comPostPublish(upBbsPostBean)
                .map(new PassThroughFunc<Object>());
        toSubscribe(observable, subscriber);
    }

    /**
     * Builds one JSON object per bitmap, with key "fileImg" holding what
     * PhotoUtils.Bitmap2StrByBase64 returns. Two bitmaps give an array of two such objects, and an
     * empty list sends "[]". The array text goes to upImage together with "communityImage".
     */
    public void upImages(Subscriber<UpImgGson> subscriber, List<Bitmap> bitmapList) {
        JSONArray jsonArray = new JSONArray();
        for (int j = 0; j < bitmapList.size(); j++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("fileImg", PhotoUtils.Bitmap2StrByBase64(bitmapList.get(j)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);

        }

        Observable observable = theService.upImage("communityImage", jsonArray.toString())
                .map(new HttpResultFunc<UpImgGson>());
        toSubscribe(observable, subscriber);
    }

    /**
     * Encodes the bitmaps exactly as upImages does, but sends them through the upTheImg service
     * call.
     */
    public void upTheImg(Subscriber<UpImgGson> subscriber, List<Bitmap> bitmapList) {
        JSONArray jsonArray = new JSONArray();
        for (int j = 0; j < bitmapList.size(); j++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("fileImg", PhotoUtils.Bitmap2StrByBase64(bitmapList.get(j)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);

        }

        Observable observable = theService.upTheImg("communityImage", jsonArray.toString())
                .map(new HttpResultFunc<UpImgGson>());
        toSubscribe(observable, subscriber);
    }

    // 这里使用一个类实现functon接口，而没有使用匿名内部类
    private class PassThroughFunc<T> implements Func1<T, T> {

        /**
         * Identity mapping, so the stream item reaches the subscriber as it arrived.
         */
        @Override
        public T call(T o) {
            return o;
        }
    }

    // 这里使用一个类实现functon接口，而没有使用匿名内部类
    private class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {
        /**
         * Logs the envelope, then throws ApiException with the server message when success is
         * false, or ApiException(110) when success is true but data is null. Func1.call declares
         * no checked exceptions, so ApiException is unchecked, and map routes it to the
         * subscriber's onError. Only non-null data is returned.
         */
        @Override
        public T call(HttpResult<T> httpResult) {
            Log.e("navy", httpResult.toString());
            if (!httpResult.isSuccess()) {
                throw new ApiException(httpResult.getMsg());
            } else {
                if (httpResult.getData() == null) {
                    throw new ApiException(110);
                }
            }

            return httpResult.getData();
        }
    }



}
