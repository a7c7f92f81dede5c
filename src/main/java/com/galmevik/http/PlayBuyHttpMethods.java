/*
 * Wraps a Retrofit client for the shop API behind one lazily built instance, so every caller
 * shares a single OkHttp client and a single generated PlayBuyApiService. Each public method takes
 * a typed Subscriber plus request values and asks the service for an Observable. Some methods
 * first pack the values into an upload bean or add fixed flags. Each then hands the Observable and
 * the Subscriber to toSubscribe, which runs the request on the IO scheduler and delivers results
 * on the Android main thread. Nothing is returned, so callers see results and errors only through
 * their Subscriber callbacks.
 */
package com.galmevik.http;

import android.graphics.Bitmap;

import com.dratanix.zhishu.bean.ImgUpGson;
import com.dratanix.zhishu.ui.user.bean.UserBean;
import com.dratanix.zhishu.utils.PhotoUtils;
import com.galmevik.utils.ValidateUtil;
import com.qualetix.shopapp.bean.AliPayGson;
import com.qualetix.shopapp.bean.CartNumUpGson;
import com.qualetix.shopapp.bean.ConstantGson;
import com.qualetix.shopapp.bean.GameInfoGson;
import com.qualetix.shopapp.bean.GetCartNumGson;
import com.qualetix.shopapp.bean.GetGoodsGson;
import com.qualetix.shopapp.bean.GetUserInfoGson;
import com.qualetix.shopapp.bean.GoodCollectListGson;
import com.qualetix.shopapp.bean.MemberSignGson;
import com.qualetix.shopapp.bean.OrderSucGson;
import com.qualetix.shopapp.bean.PlayAddCollectGson;
import com.qualetix.shopapp.bean.PlayAddressListGson;
import com.qualetix.shopapp.bean.PlayCartGoodsGson;
import com.qualetix.shopapp.bean.PlayDataNullGson;
import com.qualetix.shopapp.bean.PlayDefuAddressGson;
import com.qualetix.shopapp.bean.PlayGameListGson;
import com.qualetix.shopapp.bean.PlayGetGoodsbean;
import com.qualetix.shopapp.bean.PlayGoodHistoryGson;
import com.qualetix.shopapp.bean.PlayGoodInfoGson;
import com.qualetix.shopapp.bean.PlayGoodProductGson;
import com.qualetix.shopapp.bean.PlayHomeItemListGson;
import com.qualetix.shopapp.bean.PlayHomeTypeGson;
import com.qualetix.shopapp.bean.PlayMsgInfoGson;
import com.qualetix.shopapp.bean.PlayMsgListGson;
import com.qualetix.shopapp.bean.PlayOrdeDetailGson;
import com.qualetix.shopapp.bean.PlayOrderListGson;
import com.qualetix.shopapp.bean.PlayShopTypeGson;
import com.qualetix.shopapp.bean.PlayUserLoginGson;
import com.qualetix.shopapp.bean.TheThirdLoginGson;
import com.qualetix.shopapp.bean.ThirdLoginBean;
import com.qualetix.shopapp.bean.TodaySignGson;
import com.qualetix.shopapp.bean.UpUserBean;
import com.qualetix.shopapp.bean.WXPayGson;
import com.qualetix.shopapp.bean.YouLikeGoodsGson;
import com.qualetix.shopapp.bean.upbean.EditCartCheckBean;
import com.qualetix.shopapp.bean.upbean.GoodToCartBean;
import com.qualetix.shopapp.bean.upbean.GoodsNoBean;
import com.qualetix.shopapp.bean.upbean.PlayAddOrderBean;
import com.qualetix.shopapp.bean.upbean.PlayAddressBean;
import com.qualetix.shopapp.bean.upbean.PlayDelOrderBean;
import com.qualetix.shopapp.bean.upbean.UpCartGoodNumBean;
import com.qualetix.shopapp.bean.upbean.UuidIdsBean;
import com.qualetix.shopapp.bean.upbean.UuidOrderidBean;
import com.qualetix.shopapp.bean.upbean.UuidPagesBean;
import com.qualetix.shopapp.bean.upbean.UuidTypeIdBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PlayBuyHttpMethods {
    private Retrofit retrofit;
    /**
     * Generated implementation of PlayBuyApiService, created once in the constructor; every public
     * request method goes through it.
     */
    private PlayBuyApiService theService;
    /**
     * In seconds, and applied to connecting only.
     */
    private static final int DEFAULT_TIMEOUT = 5;
    /**
     * Instance copy of the API base; the constructor passes it through ServerSetting.url before
     * handing it to Retrofit.
     */
    String BASE_URL = PlayBuyUrlBase.BASE_URL;
    Map<String, Object> tokenMap = new HashMap<>();


    /**
     * Private, so instances come only from SingletonHolder. Gson turns JSON replies into the
     * declared response types, and the RxJava adapter lets service methods return Observables
     * instead of Calls.
     */
    private PlayBuyHttpMethods() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only the connect timeout is set, so read and write timeouts stay at the OkHttp builder's
        // defaults.
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Retrofit rejects a base URL that does not end in "/". BASE_URL ends with "/api/", so
        // whatever ServerSetting.url returns must keep that trailing slash for relative endpoint
        // paths to resolve under it.
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(ServerSetting.url(BASE_URL))
                .build();

        // create() returns a proxy whose methods build HTTP calls from PlayBuyApiService's
        // annotations; it is stored once and reused for every request.
        theService = retrofit.create(PlayBuyApiService.class);
    }

    /**
     * Holder idiom: the JVM initializes this class, and so runs the constructor, only on the first
     * getInstance call, and class initialization runs at most once even when several threads call
     * at the same moment.
     */
    private static class SingletonHolder {
        private static final PlayBuyHttpMethods INSTANCE = new PlayBuyHttpMethods();
    }

    public static PlayBuyHttpMethods getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Identity mapping for UserBean results, usable as an Observable map step; it returns the same
     * object it receives.
     */
    private class HttpResultFunc<T> implements Func1<UserBean, UserBean> {
        @Override
        public UserBean call(UserBean httpResult) {
            return httpResult;
        }
    }


    /**
     * 处理1.数据返回处理2.指定请求在哪个线程进行及发生在主线程
     *
     * @param observable
     * @param subscriber
     * @param <T>
     */
    private <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        // subscribeOn(io) runs the network call on the IO thread pool, so the main thread never
        // blocks. observeOn(mainThread) moves onNext, onError and onCompleted onto the UI thread.
        // unsubscribeOn(io) keeps request teardown off the UI thread. Callers pass a raw
        // Observable, so the subscriber's type must match the element type the service method
        // declares; nothing checks this at compile time.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * Signs the given map with ValidateUtil and a fixed key. If signing throws IOException, the
     * stack trace is printed and the token stays "", which callers receive instead of an
     * exception.
     */
    private String getTheToken(Map<String, Object> tokenMap) {
        String token = "";
        try {
            token = ValidateUtil.getSignature(tokenMap, "SIGNATURE_KEY_PLACEHOLDER");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return token;
    }

    /**
     * Phone and password go to the service exactly as given, with no processing here.
     */
    public void login(Subscriber<PlayUserLoginGson> subscriber, String phone, String pwd) {
        Observable observable = theService.login(phone, pwd);
        toSubscribe(observable, subscriber);
    }

    /**
     * Shares theService.getSms with getSms below; the two differ only in the fixed second
     * argument, "0" here and "1" there.
     */
    public void getRegisterSms(Subscriber<PlayDataNullGson> subscriber, String phone) {
        Observable observable = theService.getSms(phone,"0");
        toSubscribe(observable, subscriber);
    }
    public void getSms(Subscriber<PlayDataNullGson> subscriber, String phone) {
        Observable observable = theService.getSms(phone,"1");
        toSubscribe(observable, subscriber);
    }
    /**
     * register and resetPassword take the same phone, password and verification code in the same
     * order and differ only in the service method they call.
     */
    public void register(Subscriber<PlayDataNullGson> subscriber, String phone,String pwd,String verifyCode) {
        Observable observable = theService.register(phone,pwd,verifyCode);
        toSubscribe(observable, subscriber);
    }

    public void resetPassword(Subscriber<PlayDataNullGson> subscriber, String phone,String pwd,String verifyCode) {
        Observable observable = theService.resetPassword(phone,pwd,verifyCode);
        toSubscribe(observable, subscriber);
    }
    public void getConstantByType(Subscriber<ConstantGson> subscriber, String type) {
        Observable observable = theService.getConstantByType(type);
        toSubscribe(observable, subscriber);
    }

    /**
     * The bitmap is converted to a string by PhotoUtils.Bitmap2StrByBase64 on the calling thread,
     * before toSubscribe moves work to IO, so a large bitmap costs time on the caller's thread.
     * The uuid is the first argument of the service call.
     */
    public void upUseIcon(Subscriber<ImgUpGson> subscriber, Bitmap icon, String uuid) {
        Observable observable = theService.upImage(uuid,PhotoUtils.Bitmap2StrByBase64(icon));
        toSubscribe(observable, subscriber);
    }

    public void upUserInfo(Subscriber<PlayDataNullGson> subscriber, UpUserBean bean) {

        Observable observable = theService.upUserInfo(bean);
        toSubscribe(observable, subscriber);
    }

    public void getUserInfo(Subscriber<GetUserInfoGson> subscriber, String uuid) {

        Observable observable = theService.getUserInfo(uuid);
        toSubscribe(observable, subscriber);
    }

    public void thirdLogin(Subscriber<TheThirdLoginGson> subscriber, ThirdLoginBean bean) {

        Observable observable = theService.thirdLogin(bean);
        toSubscribe(observable, subscriber);
    }

    public void thirdBind(Subscriber<PlayDataNullGson> subscriber, String uuid, String mobile, String verifyCode) {

        Observable observable = theService.thirdBind(uuid, mobile, verifyCode);
        toSubscribe(observable, subscriber);
    }

    /**
     * offset and limit are forwarded unchanged as the paging window; the same pair appears in the
     * address, cart, order, collect and history list calls.
     */
    public void getGameList(Subscriber<PlayGameListGson> subscriber, int offset, int limit) {

        Observable observable = theService.getGameList(offset, limit);
        toSubscribe(observable, subscriber);
    }

    public void gameStart(Subscriber<PlayDataNullGson> subscriber, String uuid, String gamesNo, String goodsNo) {

        Observable observable = theService.gameStart(uuid, gamesNo, goodsNo);
        toSubscribe(observable, subscriber);
    }

    public void getGoodType(Subscriber<PlayShopTypeGson> subscriber) {

        Observable observable = theService.getGoodType();
        toSubscribe(observable, subscriber);
    }

    public void getGoodsList(Subscriber<GetGoodsGson> subscriber, PlayGetGoodsbean bean) {

        Observable observable = theService.getGoodsList(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * uuid and goodsNo travel together in a GoodsNoBean rather than as separate service
     * parameters.
     */
    public void getGoodInfo(Subscriber<PlayGoodInfoGson> subscriber, String uuid, String goodsNo) {

        Observable observable = theService.getGoodInfo(new GoodsNoBean(uuid, goodsNo));
        toSubscribe(observable, subscriber);
    }

    public void getGoodGame(Subscriber<GameInfoGson> subscriber, String goodsNo) {

        Observable observable = theService.getGoodGame(goodsNo);
        toSubscribe(observable, subscriber);
    }

    public void getAddressList(Subscriber<PlayAddressListGson> subscriber, String uuid, int offset, int limit) {

        Observable observable = theService.getAddressList(uuid, offset, limit);
        toSubscribe(observable, subscriber);
    }

    /**
     * addAddress and upAddress take the same PlayAddressBean type and differ only in the service
     * method called.
     */
    public void addAddress(Subscriber<PlayDataNullGson> subscriber, PlayAddressBean bean) {

        Observable observable = theService.addAddress(bean);
        toSubscribe(observable, subscriber);
    }

    public void upAddress(Subscriber<PlayDataNullGson> subscriber, PlayAddressBean bean) {

        Observable observable = theService.upAddress(bean);
        toSubscribe(observable, subscriber);
    }

    public void getDefAddress(Subscriber<PlayDefuAddressGson> subscriber, String uuid) {

        Observable observable = theService.getDefAddress(uuid);
        toSubscribe(observable, subscriber);
    }

    /**
     * Identified by addressId alone, without the user's uuid, unlike setDefAddress.
     */
    public void delAddress(Subscriber<PlayDataNullGson> subscriber, int addressId) {

        Observable observable = theService.delAddress(addressId);
        toSubscribe(observable, subscriber);
    }

    public void setDefAddress(Subscriber<PlayDataNullGson> subscriber, String uuid, int addressId) {

        Observable observable = theService.setDefAddress(uuid, addressId);
        toSubscribe(observable, subscriber);
    }


    /**
     * uuid and the paging values are wrapped in a UuidPagesBean, whereas getAddressList and
     * getOrderList pass them as separate arguments.
     */
    public void getCartGoods(Subscriber<PlayCartGoodsGson> subscriber, String uuid, int offset, int limit) {

        Observable observable = theService.getCartGoods(new UuidPagesBean(uuid, offset, limit));
        toSubscribe(observable, subscriber);
    }

    public void addCartGoods(Subscriber<PlayDataNullGson> subscriber, GoodToCartBean bean) {

        Observable observable = theService.addCartGoods(bean);
        toSubscribe(observable, subscriber);
    }

    public void addOrder(Subscriber<OrderSucGson> subscriber, PlayAddOrderBean bean) {

        Observable observable = theService.addOrder(bean);
        toSubscribe(observable, subscriber);
    }

    public void delCart(Subscriber<PlayDataNullGson> subscriber, UuidIdsBean bean) {

        Observable observable = theService.delCart(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * Unlike the other cart edits, the reply type is CartNumUpGson rather than PlayDataNullGson,
     * so the subscriber gets data back after the count changes.
     */
    public void upCartNum(Subscriber<CartNumUpGson> subscriber, UpCartGoodNumBean bean) {

        Observable observable = theService.upCartNum(bean);
        toSubscribe(observable, subscriber);
    }

    public void editCartCheck(Subscriber<PlayDataNullGson> subscriber, EditCartCheckBean bean) {

        Observable observable = theService.editCartCheck(bean);
        toSubscribe(observable, subscriber);
    }

    public void getCartNum(Subscriber<GetCartNumGson> subscriber, String uuid) {

        Observable observable = theService.getCartNum(uuid);
        toSubscribe(observable, subscriber);
    }

    /**
     * orderStatus is passed as given. getOrderInfo takes orderNo as an int, while closeOrder and
     * both payment calls take it as a String, so callers must convert accordingly.
     */
    public void getOrderList(Subscriber<PlayOrderListGson> subscriber, String uuid, int offset, int limit, String orderStatus) {

        Observable observable = theService.getOrderList(uuid,offset,limit,orderStatus);
        toSubscribe(observable, subscriber);
    }
    public void closeOrder(Subscriber<PlayDataNullGson> subscriber, String uuid,String orderNo,String closeReason) {

        Observable observable = theService.closeOrder(uuid,orderNo,closeReason);
        toSubscribe(observable, subscriber);
    }
    public void sureOrder(Subscriber<PlayDataNullGson> subscriber, UuidOrderidBean orderidBean) {

        Observable observable = theService.sureOrder(orderidBean);
        toSubscribe(observable, subscriber);
    }
    public void getOrderInfo(Subscriber<PlayOrdeDetailGson> subscriber, String uuid, int orderNo) {

        Observable observable = theService.getOrderInfo(uuid,orderNo);
        toSubscribe(observable, subscriber);
    }
    public void delOrder(Subscriber<PlayDataNullGson> subscriber, PlayDelOrderBean bean) {

        Observable observable = theService.delOrder(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * The two payment methods call different service methods with fixed extra arguments: "0" and
     * "APP" here, "1" and "APP" in payOrderWx. Only uuid and orderNo come from the caller.
     */
    public void payOrderAli(Subscriber<AliPayGson> subscriber, String uuid, String orderNo) {

        Observable observable = theService.payOrderAli(uuid,orderNo,"0","APP");
        toSubscribe(observable, subscriber);
    }
    public void payOrderWx(Subscriber<WXPayGson> subscriber, String uuid, String orderNo) {

        Observable observable = theService.payOrderWx(uuid,orderNo,"1","APP");
        toSubscribe(observable, subscriber);
    }

    /**
     * youLikeGoods keys the request on one goodsNo, while youLikeOther keys it on the user's uuid;
     * both reply with YouLikeGoodsGson.
     */
    public void youLikeGoods(Subscriber<YouLikeGoodsGson> subscriber, String goodsNo) {

        Observable observable = theService.youLikeGoods(goodsNo);
        toSubscribe(observable, subscriber);
    }

    public void youLikeOther(Subscriber<YouLikeGoodsGson> subscriber, String uuid) {

        Observable observable = theService.youLikeOther(uuid);
        toSubscribe(observable, subscriber);
    }
    public void getHomeType(Subscriber<PlayHomeTypeGson> subscriber) {

        Observable observable = theService.getHomeType();
        toSubscribe(observable, subscriber);
    }
    public void getTypeIndex(Subscriber<PlayHomeItemListGson> subscriber, UuidTypeIdBean bean) {

        Observable observable = theService.getTypeIndex(bean);
        toSubscribe(observable, subscriber);
    }
    public void selectProduct(Subscriber<PlayGoodProductGson> subscriber, String goodsNo) {

        Observable observable = theService.selectProduct(goodsNo);
        toSubscribe(observable, subscriber);
    }

    public void getCollectList(Subscriber<GoodCollectListGson> subscriber, String uuid, int offset, int limit) {

        Observable observable = theService.getCollectList(uuid,offset,limit);
        toSubscribe(observable, subscriber);
    }

    public void getHistoryList(Subscriber<PlayGoodHistoryGson> subscriber, String uuid, int offset, int limit) {

        Observable observable = theService.getHistoryList(uuid,offset,limit);
        toSubscribe(observable, subscriber);
    }

    /**
     * ids and goodsNo are ints here, though goodsNo is a String in getGoodInfo, getGoodGame and
     * selectProduct, so a caller holding a String must parse it first.
     */
    public void delCollect(Subscriber<PlayDataNullGson> subscriber, String uuid,int ids) {

        Observable observable = theService.delCollect(uuid,ids);
        toSubscribe(observable, subscriber);
    }

    public void setCollect(Subscriber<PlayAddCollectGson> subscriber, String uuid,int goodsNo) {

        Observable observable = theService.setCollect(uuid,goodsNo);
        toSubscribe(observable, subscriber);
    }
    public void getMsgList(Subscriber<PlayMsgListGson> subscriber, String uuid) {

        Observable observable = theService.getMsgList(uuid);
        toSubscribe(observable, subscriber);
    }
    /**
     * The arguments are swapped on the way out: the service takes notifyId first and uuid second,
     * the reverse of this method's order.
     */
    public void getMsgInfo(Subscriber<PlayMsgInfoGson> subscriber, String uuid,String notifyId) {

        Observable observable = theService.getMsgInfo(notifyId,uuid);
        toSubscribe(observable, subscriber);
    }
    /**
     * getSignList, toSign and checkTodySign each need only the uuid. toSign replies with
     * PlayDataNullGson, while checkTodySign answers with TodaySignGson and getSignList with
     * MemberSignGson.
     */
    public void getSignList(Subscriber<MemberSignGson> subscriber, String uuid) {

        Observable observable = theService.getSignList(uuid);
        toSubscribe(observable, subscriber);
    }
    public void toSign(Subscriber<PlayDataNullGson> subscriber, String uuid) {

        Observable observable = theService.toSign(uuid);
        toSubscribe(observable, subscriber);
    }
    public void checkTodySign(Subscriber<TodaySignGson> subscriber, String uuid) {

        Observable observable = theService.checkTodySign(uuid);
        toSubscribe(observable, subscriber);
    }

}
