/*
 * Wraps one Retrofit-generated ApiService proxy and exposes one method per server call. Each
 * method asks the proxy for a cold Observable built from the caller's request bean, then hands it
 * to toSubscribe. toSubscribe runs the request on the io scheduler and delivers results to the
 * caller's Subscriber on the Android main thread. The three Bitmap upload methods first
 * Base64-encode each image through PhotoUtils and put each string under a "fileImg" key in a JSON
 * array. They send that array's text along with a category string. No request method returns a
 * value: responses and failures reach the caller only through the Subscriber passed in. The
 * singleton is created lazily by a holder class, so every call shares one OkHttpClient, connect
 * timeout and base URL.
 */
package com.galmevik.http;

import android.graphics.Bitmap;

import com.dratanix.zhishu.bean.AdImgsGson;
import com.dratanix.zhishu.bean.AddOneOrderGson;
import com.dratanix.zhishu.bean.AddressListGson;
import com.dratanix.zhishu.bean.AliPayTypeGson;
import com.dratanix.zhishu.bean.BbsInfoGson;
import com.dratanix.zhishu.bean.CartGoodsGson;
import com.dratanix.zhishu.bean.CartListGson;
import com.dratanix.zhishu.bean.CartNumGson;
import com.dratanix.zhishu.bean.CheckSmsGson;
import com.dratanix.zhishu.bean.CommunityImgGson;
import com.dratanix.zhishu.bean.CommunityListGson;
import com.dratanix.zhishu.bean.CommunitysInfoGson;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.DefAddressGson;
import com.dratanix.zhishu.bean.GetSmsGson;
import com.dratanix.zhishu.bean.GoodAddGson;
import com.dratanix.zhishu.bean.GoodDetailsGson;
import com.dratanix.zhishu.bean.GoodTypeGson;
import com.dratanix.zhishu.bean.GoodsListGson;
import com.dratanix.zhishu.bean.HomeAllItemGson;
import com.dratanix.zhishu.bean.HouseListGson;
import com.dratanix.zhishu.bean.ImgUpGson;
import com.dratanix.zhishu.bean.OrderInfoGson;
import com.dratanix.zhishu.bean.OrderListGson;
import com.dratanix.zhishu.bean.RelationListGson;
import com.dratanix.zhishu.bean.StoreInfoGson;
import com.dratanix.zhishu.bean.TheLoginGson;
import com.dratanix.zhishu.bean.TheVersonGson;
import com.dratanix.zhishu.bean.UpBbsWordsBean;
import com.dratanix.zhishu.bean.UpGoodsNumGson;
import com.dratanix.zhishu.bean.UpImgGson;
import com.dratanix.zhishu.bean.WxPayTypeGson;
import com.dratanix.zhishu.bean.upbean.AddCartGoodBean;
import com.dratanix.zhishu.bean.upbean.AddOrderBean;
import com.dratanix.zhishu.bean.upbean.AddressGson;
import com.dratanix.zhishu.bean.upbean.AddressPkidBean;
import com.dratanix.zhishu.bean.upbean.BeOwnerBean;
import com.dratanix.zhishu.bean.upbean.BindCommunityBean;
import com.dratanix.zhishu.bean.upbean.CancelOrderBean;
import com.dratanix.zhishu.bean.upbean.CartGoodNum;
import com.dratanix.zhishu.bean.upbean.ChangeUserPwdBean;
import com.dratanix.zhishu.bean.upbean.CheckSmsBean;
import com.dratanix.zhishu.bean.upbean.GetGoodsBean;
import com.dratanix.zhishu.bean.upbean.GetOrderBean;
import com.dratanix.zhishu.bean.upbean.GetOrderInfoBean;
import com.dratanix.zhishu.bean.upbean.GoodIdBean;
import com.dratanix.zhishu.bean.upbean.OnlyPkidBean;
import com.dratanix.zhishu.bean.upbean.PayStatusBean;
import com.dratanix.zhishu.bean.upbean.PayTypeBean;
import com.dratanix.zhishu.bean.upbean.PhoneBean;
import com.dratanix.zhishu.bean.upbean.PkidBean;
import com.dratanix.zhishu.bean.upbean.PkidsBean;
import com.dratanix.zhishu.bean.upbean.RepairsPublishBean;
import com.dratanix.zhishu.bean.upbean.SearchGoodsBean;
import com.dratanix.zhishu.bean.upbean.UpAddressBean;
import com.dratanix.zhishu.bean.upbean.UpBbsPostBean;
import com.dratanix.zhishu.bean.upbean.UpBbsTypeBean;
import com.dratanix.zhishu.bean.upbean.UpFeedbackBean;
import com.dratanix.zhishu.bean.upbean.UpRelationBean;
import com.dratanix.zhishu.bean.upbean.UpUserBean;
import com.dratanix.zhishu.bean.upbean.UpUserPhoneBean;
import com.dratanix.zhishu.bean.upbean.UpVersonBean;
import com.dratanix.zhishu.bean.upbean.UuidBean;
import com.dratanix.zhishu.bean.upbean.UuidPageBean;
import com.dratanix.zhishu.ui.user.bean.UserBean;
import com.dratanix.zhishu.ui.user.bean.UserLogin;
import com.dratanix.zhishu.utils.PhotoUtils;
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
 * The constructor is private, so the only instance is the one SingletonHolder builds and
 * getInstance returns.
 */
public class HttpMethods {
    /**
     * Read only in the constructor, where ServerSetting.url turns it into the Retrofit base URL.
     * Assigning this field afterwards has no effect on requests, because the built Retrofit keeps
     * the URL it was given.
     */
    String BASE_URL = "http://203.0.113.86:8090/ryw-api/api/";
    //设置超时时间
    private static final int DEFAULT_TIMEOUT = 5;

    /**
     * Assigned once in the constructor; its only use is to produce theService.
     */
    private Retrofit retrofit;
    /**
     * The proxy that every public request method calls; each of its methods returns an Observable
     * that sends nothing until it is subscribed.
     */
    private ApiService theService;

    Map<String, Object> tokenMap = new HashMap<>();

    /**
     * The order is required. The client must carry its timeout before build() hands it to
     * Retrofit. create(ApiService.class) can only run on the finished Retrofit, whose converter,
     * call adapter and base URL the proxy uses for every call.
     */
    private HttpMethods() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // With 5 seconds here, a server that does not accept the connection in time makes the
        // Observable fail, and the caller's Subscriber gets onError on the main thread.
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        //创建Retrofit
        retrofit = new Retrofit.Builder().client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create()) //使用Gson转换器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//使用RxJava
                .baseUrl(ServerSetting.url(BASE_URL))
                .build();

        //获取接口服务类的代理对象
        theService = retrofit.create(ApiService.class);
    }

    /**
     * The first call loads SingletonHolder, whose static initializer runs the constructor. The JVM
     * runs class initialization once even if several threads race here, and later calls just read
     * the field without locking.
     */
    public static HttpMethods getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Not initialized until getInstance touches it, so building the HTTP client waits for the
     * first caller rather than for the loading of HttpMethods.
     */
    private static class SingletonHolder {
        private static final HttpMethods INSTANCE = new HttpMethods();
    }
    //统一处理结果输出数据类型

    private class HttpResultFunc<T> implements Func1<UserBean, UserBean> {
        /**
         * Returns the same UserBean it receives, so mapping a stream with it leaves every item
         * unchanged; the type parameter T does not appear in its signature.
         */
        @Override
        public UserBean call(UserBean httpResult) {
            return httpResult;
        }
    }

    /**
     * 用Subscriber 对 Subscribe 方法的封装
     */
    private <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        // Subscribing here is what starts the HTTP request. The request runs on the io pool, and
        // cancelling via unsubscribe also runs there. onNext, onCompleted and onError arrive on
        // the Android main thread, so the Subscriber may touch views directly. Each Subscriber
        // should be used for one call only.
        observable.subscribeOn(Schedulers.io())//子线程执行
                .unsubscribeOn(Schedulers.io())//子线程执行取消订阅
                .observeOn(AndroidSchedulers.mainThread())//ui线程中进行回调
                .subscribe(subscriber);
    }

    /**
     * Signs the given map with ValidateUtil.getSignature and a fixed key, and returns the result.
     * A signing failure shows up only as the initial empty token, never as an exception to the
     * caller.
     */
    private String getTheToken(Map<String, Object> map) {
        // This starting value is what gets returned when getSignature throws.
        String token = "";

        try {
            // Runs synchronously on whatever thread calls getTheToken, unlike the request methods,
            // which defer their work to the io scheduler.
            token = ValidateUtil.getSignature(map, "SIGNATURE_KEY_PLACEHOLDER");
        } catch (IOException e) {

            // Only prints the trace; execution falls through to return the unchanged token.
            e.printStackTrace();
        }

        return token;
    }

    /*
     * 获取最新版本
     *
     * */
    public void getVerson(Subscriber<TheVersonGson> subscriber, UpVersonBean bean) {
        // Like every request method below, this only builds the Observable and subscribes it. It
        // returns at once, and the response arrives later through the Subscriber.
        Observable<TheVersonGson> observable = theService.getVerson(bean);
        toSubscribe(observable, subscriber);

    }

    /*
     * 获取主页的子项列表
     *
     * */
    public void getCommunityList(Subscriber<CommunityListGson> subscriber, UpBbsTypeBean bean) {
        // Takes the same UpBbsTypeBean and yields the same CommunityListGson as getRepairList.
        // Only the service method called differs, so one Subscriber type can serve both lists.
        Observable<CommunityListGson> observable = theService.getCommunityList(bean);
        toSubscribe(observable, subscriber);

    }

    /*
     * 获取社区的详细信息
     *
     * */
    public void getBbsInfo(Subscriber<BbsInfoGson> subscriber, OnlyPkidBean bean) {
        // Looks the item up by an OnlyPkidBean, not the PkidBean that the house and relation
        // delete calls take.
        Observable<BbsInfoGson> observable = theService.getBbsInfo(bean);
        toSubscribe(observable, subscriber);

    }

    /*
     * 获取维修的子项列表
     *
     * */
    public void getRepairList(Subscriber<CommunityListGson> subscriber, UpBbsTypeBean bean) {
        // Mirrors getCommunityList in types; any change to one request shape affects both, since
        // they share UpBbsTypeBean.
        Observable<CommunityListGson> observable = theService.getRepairList(bean);
        toSubscribe(observable, subscriber);

    }

    /*
     * 绑定社区
     *
     * */
    public void bindCommunity(Subscriber<DataNullGson> subscriber, BindCommunityBean bean) {
        // Answered with DataNullGson, the response type shared by many of the write calls in this
        // class.
        Observable<DataNullGson> observable = theService.bindCommunity(bean);
        toSubscribe(observable, subscriber);

    }

    /*
     * 获取社区的列表
     *
     * */
    public void getCommunitysList(Subscriber<CommunitysInfoGson> subscriber) {
        // One of the two calls here whose service method takes no argument; the other is
        // getHomeAll.
        Observable<CommunitysInfoGson> observable = theService.getCommunitysList();
        toSubscribe(observable, subscriber);

    }

    /*
     * 分享上链接数
     *
     * */
    public void upBbsWords(Subscriber<DataNullGson> subscriber, UpBbsWordsBean bean) {
        // Its request type comes from the bean package rather than upbean. Every other request
        // type here is from upbean, except UserLogin.
        Observable<DataNullGson> observable = theService.upBbsWords(bean);
        toSubscribe(observable, subscriber);

    }

    /*
     * 读取首页的所有内容
     *
     * */
    public void getHomeAll(Subscriber<HomeAllItemGson> subscriber) {
        // No request data is sent; the whole reply comes back as one HomeAllItemGson.
        Observable<HomeAllItemGson> observable = theService.getHomeAll();

        toSubscribe(observable, subscriber);

    }

    /**
     * 登录模块对应的接口方法
     *
     * @param subscriber 由调用者传过来的观察者对象
     * @param bean 用户名密码
     */
    public void login(Subscriber<TheLoginGson> subscriber, UserLogin bean) {
        // Answers with TheLoginGson, the same type that getUserInfo and getUserInfoByPhone
        // produce, so one handler can process a login and a later profile refresh.
        Observable<TheLoginGson> observable = theService.login(bean);
        toSubscribe(observable, subscriber);

    }

    /**
     * 注册模块对应的接口方法
     *
     * @param subscriber 由调用者传过来的观察者对象
     * @param bean       注册信息
     */
    public void register(Subscriber<DataNullGson> subscriber, UserLogin bean) {
        // Sends the same UserLogin type as login and upPwd; the three differ only in the service
        // method they invoke.
        Observable<DataNullGson> observable = theService.register(bean);
        toSubscribe(observable, subscriber);

    }

    /**
     *获取短信验证码
     *@param subscriber  由调用者传过来的观察者对象
     *@param bean     功能类型 ,phone   手机号码
     *
     * */
    public void getSms(Subscriber<GetSmsGson> subscriber, PhoneBean bean) {

        // This class keeps no state between getSms and checkSms. The caller must carry the phone
        // number from this request into the later CheckSmsBean.
        Observable<GetSmsGson> observable = theService.getSms(bean);
        toSubscribe(observable, subscriber);
    }


    /**
     *验证短信验证码
     *@param subscriber  由调用者传过来的观察者对象
     *@param bean     功能类型 ,phone   手机号码,checknum   验证码
     *
     * */
    public void checkSms(Subscriber<CheckSmsGson> subscriber, CheckSmsBean bean) {

        // The CheckSmsGson reply is passed through without any mapping, so the Subscriber has to
        // read from it whether the code was accepted.
        Observable<CheckSmsGson> observable = theService.checkSms(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *找回密码
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void upPwd(Subscriber<DataNullGson> subscriber, UserLogin bean) {

        // Reuses UserLogin as its request type, like login and register.
        Observable<DataNullGson> observable = theService.upPwd(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *发布报修
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void repairsPublish(Subscriber<DataNullGson> subscriber, RepairsPublishBean bean) {

        Observable<DataNullGson> observable = theService.repairsPublish(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *修改用户的 名称和描述
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void upUserInfo(Subscriber<DataNullGson> subscriber, UpUserBean bean) {

        // upUserInfo, upUserPhone and changePwd each take their own request bean but all answer
        // with DataNullGson.
        Observable<DataNullGson> observable = theService.upUserInfo(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *修改用户的 提交修改并验证手机号
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void upUserPhone(Subscriber<DataNullGson> subscriber, UpUserPhoneBean bean) {

        Observable<DataNullGson> observable = theService.upUserPhone(bean);
        toSubscribe(observable, subscriber);
    }
    /**
     *修改用户的修改登录密码
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void changePwd(Subscriber<DataNullGson> subscriber, ChangeUserPwdBean bean) {

        Observable<DataNullGson> observable = theService.changePwd(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *意见反馈
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void addFeedback(Subscriber<DataNullGson> subscriber, UpFeedbackBean bean) {

        Observable<DataNullGson> observable = theService.addFeedback(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *我登录的个人信息 通过id
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void getUserInfo(Subscriber<TheLoginGson> subscriber, UuidBean bean) {

        // Keys the lookup by a UuidBean, while getUserInfoByPhone below uses a PhoneBean. Both
        // return TheLoginGson.
        Observable<TheLoginGson> observable = theService.getUserInfo(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *我登录的个人信息 通过手机
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void getUserInfoByPhone(Subscriber<TheLoginGson> subscriber, PhoneBean bean) {

        Observable<TheLoginGson> observable = theService.getUserInfoByPhone(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *发布问答文章
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void comPostPublish(Subscriber<DataNullGson> subscriber, UpBbsPostBean bean) {

        Observable<DataNullGson> observable = theService.comPostPublish(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *获取社区的轮播图
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void queryComImage(Subscriber<CommunityImgGson> subscriber, UuidBean bean) {

        // queryComImage, queryStoreInfo and queryAdImage all take only a UuidBean and differ only
        // in response type.
        Observable<CommunityImgGson> observable = theService.queryComImage(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *获取超市的信息
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void queryStoreInfo(Subscriber<StoreInfoGson> subscriber, UuidBean bean) {

        Observable<StoreInfoGson> observable = theService.queryStoreInfo(bean);
        toSubscribe(observable, subscriber);
    }


    /**
     *获取广告图
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void queryAdImage(Subscriber<AdImgsGson> subscriber, UuidBean bean) {

        Observable<AdImgsGson> observable = theService.queryAdImage(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *获取购物车的列表
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void getCartList(Subscriber<CartListGson> subscriber, UuidBean bean) {

        // The cart list, cart goods and cart count calls share the UuidBean request and return
        // three different response types.
        Observable<CartListGson> observable = theService.getCartList(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *获取购物车内的所有商品
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void getCartGoods(Subscriber<CartGoodsGson> subscriber, UuidBean bean) {

        Observable<CartGoodsGson> observable = theService.getCartGoods(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *获取购物车商品数量
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void getCartNum(Subscriber<CartNumGson> subscriber, UuidBean bean) {

        Observable<CartNumGson> observable = theService.getCartNum(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *业主认证
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void toOwner(Subscriber<DataNullGson> subscriber, BeOwnerBean bean) {

        Observable<DataNullGson> observable = theService.toOwner(bean);
        toSubscribe(observable, subscriber);
    }
    /**
     *获取房屋列表
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void getHouseList(Subscriber<HouseListGson> subscriber, UuidPageBean bean) {

        // Takes a UuidPageBean, as getRelation does, instead of the plain UuidBean used by the
        // other per-user queries.
        Observable<HouseListGson> observable = theService.getHouseList(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *删除房屋信息
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void delHouse(Subscriber<DataNullGson> subscriber, PkidBean bean) {

        // Deletes by a single PkidBean; delOrders and delCartGood take a PkidsBean instead.
        Observable<DataNullGson> observable = theService.delHouse(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *房屋续租绑定租客关系和添加租客关系
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void addRelation(Subscriber<DataNullGson> subscriber, UpRelationBean bean) {

        Observable<DataNullGson> observable = theService.addRelation(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *获取与租户的绑定列表
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void getRelation(Subscriber<RelationListGson> subscriber, UuidPageBean bean) {

        Observable<RelationListGson> observable = theService.getRelation(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     *删除与租客的关系
     *@param subscriber  由调用者传过来的观察者对象
     *
     * */
    public void delRelation(Subscriber<DataNullGson> subscriber, PkidBean bean) {

        Observable<DataNullGson> observable = theService.delRelation(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 添加一个订单
     * @param subscriber  由调用者传过来的观察者对象
     *
     */
    public void addOrder(Subscriber<AddOneOrderGson> subscriber, AddOrderBean bean) {

        // Unlike most write calls here, this one answers with AddOneOrderGson rather than
        // DataNullGson, so the Subscriber receives data about the new order.
        Observable<AddOneOrderGson> observable = theService.addOrder(bean);
        toSubscribe(observable, subscriber);
    }


    /**
     * 获取订单的列表
     * @param subscriber  由调用者传过来的观察者对象
     *
     */
    public void getOrderList(Subscriber<OrderListGson> subscriber, GetOrderBean bean) {

        Observable<OrderListGson> observable = theService.getOrderList(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取订单的详情
     * @param subscriber  由调用者传过来的观察者对象
     *
     */
    public void getOrderInfo(Subscriber<OrderInfoGson> subscriber, GetOrderInfoBean bean) {

        Observable<OrderInfoGson> observable = theService.getOrderInfo(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 取消订单
     * @param subscriber  由调用者传过来的观察者对象
     *
     */
    public void cancelOrder(Subscriber<DataNullGson> subscriber, CancelOrderBean bean) {

        Observable<DataNullGson> observable = theService.cancelOrder(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 在来一单
     * @param subscriber  由调用者传过来的观察者对象
     *
     */
    public void orderAgain(Subscriber<DataNullGson> subscriber, PkidBean bean) {

        Observable<DataNullGson> observable = theService.orderAgain(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 删除订单
     * @param subscriber  由调用者传过来的观察者对象
     *
     */
    public void delOrders(Subscriber<DataNullGson> subscriber, PkidsBean bean) {

        // Takes a PkidsBean, the same request type as delCartGood.
        Observable<DataNullGson> observable = theService.delOrders(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取支付宝的支付信息.
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void upPayAliType(Subscriber<AliPayTypeGson> subscriber, PayTypeBean bean) {
        // upPayAliType and upPayWxType send the same PayTypeBean but expect different response
        // types, so each needs its own Subscriber type.
        Observable<AliPayTypeGson> observable = theService.upPayAliType(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取微信支付的信息
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void upPayWxType(Subscriber<WxPayTypeGson> subscriber, PayTypeBean bean) {
        Observable<WxPayTypeGson> observable = theService.upPayWxType(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 修改支付的状态
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void upPayStatus(Subscriber<DataNullGson> subscriber, PayStatusBean bean) {
        // Nothing in this class calls this after the payment-info calls, so the caller decides
        // when to report the status.
        Observable<DataNullGson> observable = theService.upPayStatus(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 修改商品的购物车数量
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void upCartNum(Subscriber<UpGoodsNumGson> subscriber, CartGoodNum bean) {
        // The reply is an UpGoodsNumGson rather than DataNullGson.
        Observable<UpGoodsNumGson> observable = theService.upCartNum(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 清空购物车
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void clearCart(Subscriber<DataNullGson> subscriber, UuidBean bean) {
        // Clears by the user's UuidBean, while delCartGood below removes chosen items through a
        // PkidsBean.
        Observable<DataNullGson> observable = theService.clearCart(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 删除购物车内的商品
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void delCartGood(Subscriber<DataNullGson> subscriber, PkidsBean bean) {
        Observable<DataNullGson> observable = theService.delCartGood(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 添加购物车商品
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void addCartGood(Subscriber<GoodAddGson> subscriber, AddCartGoodBean bean) {
        // Answered with GoodAddGson rather than DataNullGson.
        Observable<GoodAddGson> observable = theService.addCartGood(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取商品的详细信息
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getGoodInfo(Subscriber<GoodDetailsGson> subscriber, GoodIdBean bean) {
        Observable<GoodDetailsGson> observable = theService.getGoodInfo(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取地址的列表
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getAdressList(Subscriber<AddressListGson> subscriber, UuidBean bean) {
        Observable<AddressListGson> observable = theService.getAdressList(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取默认的地址
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getDefAdress(Subscriber<DefAddressGson> subscriber, UuidBean bean) {
        Observable<DefAddressGson> observable = theService.getDefAdress(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取商品的类别
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getGoodType(Subscriber<GoodTypeGson> subscriber, UuidBean bean) {
        Observable<GoodTypeGson> observable = theService.getGoodType(bean);
        toSubscribe(observable, subscriber);
    }


    /**
     * 根据类别或获取全部的商品
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void getGoodList(Subscriber<GoodsListGson> subscriber, GetGoodsBean bean) {
        // getGoodList and searchGoods both yield GoodsListGson and differ only in their request
        // beans.
        Observable<GoodsListGson> observable = theService.getGoodList(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 搜索关键字的商品
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void searchGoods(Subscriber<GoodsListGson> subscriber, SearchGoodsBean bean) {
        Observable<GoodsListGson> observable = theService.searchGoods(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 添加收货地址
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void addAddress(Subscriber<DataNullGson> subscriber, AddressGson bean) {
        // The request is an AddressGson from the upbean package.
        Observable<DataNullGson> observable = theService.addAddress(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 设置默认的收货地址
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void setDefAddress(Subscriber<DataNullGson> subscriber, AddressPkidBean bean) {
        // setDefAddress and delAddress take the same AddressPkidBean, so one bean can drive either
        // call.
        Observable<DataNullGson> observable = theService.setDefAddress(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 删除收货地址
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void delAddress(Subscriber<DataNullGson> subscriber, AddressPkidBean bean) {
        Observable<DataNullGson> observable = theService.delAddress(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 修改收货地址
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void upAddress(Subscriber<DataNullGson> subscriber, UpAddressBean bean) {
        Observable<DataNullGson> observable = theService.upAddress(bean);
        toSubscribe(observable, subscriber);
    }

    /**
     * 上传图片
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void upImages(Subscriber<ImgUpGson> subscriber, List<Bitmap> list) {
        // Entries follow the order of list. An empty list gives "[]", and the upload is still
        // sent.
        JSONArray images = new JSONArray();
        // A null list throws right here on the calling thread, before any subscription, so the
        // Subscriber is never notified.
        for(int i =0;i<list.size();i++){
            JSONObject image = new JSONObject();
            try{
                // Base64 encoding runs on the calling thread before toSubscribe moves work to io.
                // Large bitmaps therefore block the caller, such as the main thread.
                image.put("fileImg",PhotoUtils.Bitmap2StrByBase64(list.get(i)));
            }catch (JSONException e){
                // If put throws, the object stays without its fileImg key and is still added, so
                // the server receives {} at that position.
                e.printStackTrace();
            }
            // Adding every object, even a failed one, keeps array positions matched to the list.
            // For example, two bitmaps give [{"fileImg":...},{"fileImg":...}].
            images.put(image);
        }

        // The whole array is sent as one string under the "communityImage" category.
        Observable<ImgUpGson> observable = theService.upImage("communityImage",images.toString());
        toSubscribe(observable, subscriber);
    }

    /**
     * 上传图片字符串
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void upImagesString(Subscriber<ImgUpGson> subscriber, String imgs) {

        // Sends imgs unchanged, so the caller must supply JSON text of the same shape that
        // upImages builds.
        Observable<ImgUpGson> observable = theService.upImage("communityImage",imgs);
        toSubscribe(observable, subscriber);
    }

    /**
     * 上传用户头像
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void upUseIcon(Subscriber<ImgUpGson> subscriber, List<Bitmap> list) {
        // Builds the same array as upImages, with the same empty-list, null-list and per-image
        // failure behaviour.
        JSONArray images = new JSONArray();
        for(int i =0;i<list.size();i++){

            JSONObject image = new JSONObject();
            try{
                image.put("fileImg",PhotoUtils.Bitmap2StrByBase64(list.get(i)));
            }catch (JSONException e){
                e.printStackTrace();
            }
            images.put(image);
        }

        // Same endpoint as upImages; only the category string "headIcon" differs.
        Observable<ImgUpGson> observable = theService.upImage("headIcon",images.toString());
        toSubscribe(observable, subscriber);
    }

    /**
     * 上传多张图片
     * @param subscriber 由调用者传过来的观察者对象
     */
    public void upTheImg(Subscriber<UpImgGson> subscriber, List<Bitmap> list) {
        // Same array construction again; only the service method and the response type differ from
        // upImages.
        JSONArray images = new JSONArray();
        for(int i =0;i<list.size();i++){

            JSONObject image = new JSONObject();
            try{
                image.put("fileImg",PhotoUtils.Bitmap2StrByBase64(list.get(i)));
            }catch (JSONException e){
                e.printStackTrace();
            }
            images.put(image);
        }

        // The Observable has no type argument, so passing it to toSubscribe compiles as an
        // unchecked conversion. The Subscriber receives whatever objects upTheImg emits.
        Observable observable = theService.upTheImg("communityImage",images.toString());
        // As in the other methods, the upload begins only when this subscribes, and its result
        // comes back on the main thread.
        toSubscribe(observable, subscriber);
    }
}
