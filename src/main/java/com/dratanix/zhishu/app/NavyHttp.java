/*
 * Routes each app request to the shared HttpMethods instance, so screens pass a response listener
 * and a Context and never deal with the transport directly. Every method wraps the listener and
 * Context in a new NavyProgressSubscriber and passes it as the first argument to the matching
 * HttpMethods call. Some methods first build a small request bean from plain strings, two fill a
 * cancel bean with a fixed reason, and the rest pass the caller's bean on unchanged. All methods
 * return void, so a response reaches the caller only through the onNextListener, typed with that
 * request's Gson response class.
 */
package com.dratanix.zhishu.app;

import android.content.Context;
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
import com.dratanix.zhishu.ui.user.bean.UserLogin;
import com.galmevik.http.HttpMethods;
import com.galmevik.subscribers.NavyProgressSubscriber;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.util.List;

/**
 * Holds no fields and only static methods, so nothing is shared between calls here; each call
 * creates its own subscriber, and two requests started together each get a separate one.
 */
public class NavyHttp {
    /**
     * @param onNextListener 数据请求回调
     * @param mContext 上下文对象
     * @param phone 账号
     * @param pwd 密码
     */
    public static void toLogin(SubscriberOnNextListener<TheLoginGson> onNextListener, Context mContext, String phone, String pwd) {
        // Phone and password are packed into a UserLogin; register and upPwd build the same type,
        // so a change to UserLogin's constructor or fields changes all three requests.
        HttpMethods.getInstance().login(new NavyProgressSubscriber<>(onNextListener, mContext), new UserLogin(phone, pwd));
    }

    /**
     * @param onNextListener 数据请求回调
     * @param mContext 上下文对象
     */
    public static void getVerson(SubscriberOnNextListener<TheVersonGson> onNextListener, Context mContext) {
        // Sends a freshly constructed UpVersonBean with no arguments, so the request carries only
        // whatever that bean holds by default.
        HttpMethods.getInstance().getVerson(new NavyProgressSubscriber<>(onNextListener, mContext), new UpVersonBean());
    }

    /*获取首页所有数据*/
    public static void getHomeAll(SubscriberOnNextListener<HomeAllItemGson> onNextListener, Context mContext) {
        // Takes no request body at all, only the subscriber; getCommunitysList below is the only
        // other method built this way.
        HttpMethods.getInstance().getHomeAll(new NavyProgressSubscriber<>(onNextListener, mContext));
    }

    /*社区资讯列表*/
    public static void getCommunityList(SubscriberOnNextListener<CommunityListGson> onNextListener, Context mContext, UpBbsTypeBean bean) {
        // Takes the same UpBbsTypeBean and returns the same CommunityListGson as getRepairList, so
        // one list adapter and listener type can serve both; they differ only in which HttpMethods
        // call they make.
        HttpMethods.getInstance().getCommunityList(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }

    /*帖子详情*/
    public static void getBbsInfo(SubscriberOnNextListener<BbsInfoGson> onNextListener, Context mContext, OnlyPkidBean bean) {
        // The OnlyPkidBean is forwarded as given; the caller must fill in the post id before
        // calling, since nothing is set or checked here.
        HttpMethods.getInstance().getBbsInfo(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }

    /*发表帖子评论*/
    public static void upBbsWords(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, UpBbsWordsBean bean) {
        // Returns DataNullGson, like most write requests in this class, so the listener's onNext
        // serves only as a completion signal and carries no useful payload.
        HttpMethods.getInstance().upBbsWords(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }

    /*绑定社区*/
    public static void bindCommunity(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, BindCommunityBean bean) {
        // The BindCommunityBean is passed through untouched.
        HttpMethods.getInstance().bindCommunity(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }

    /*维修列表*/
    public static void getRepairList(SubscriberOnNextListener<CommunityListGson> onNextListener, Context mContext, UpBbsTypeBean bean) {
        // Shares its bean and response types with getCommunityList but hits a separate HttpMethods
        // endpoint.
        HttpMethods.getInstance().getRepairList(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }

    /*获取社区列表*/
    public static void getCommunitysList(SubscriberOnNextListener<CommunitysInfoGson> onNextListener, Context mContext) {
        HttpMethods.getInstance().getCommunitysList(new NavyProgressSubscriber<>(onNextListener, mContext));
    }

    /*注册*/
    public static void register(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, String phone, String pwd) {
        // Reuses UserLogin for registration, so a new account is sent in exactly the same shape as
        // a login.
        HttpMethods.getInstance().register(new NavyProgressSubscriber<>(onNextListener, mContext), new UserLogin(phone, pwd));
    }

    /*获取验证码*/
    public static void getSms(SubscriberOnNextListener<GetSmsGson> onNextListener, Context mContext, String phone) {
        // Wraps the single phone string in a PhoneBean; getUserInfoByPhone takes an already built
        // PhoneBean instead.
        HttpMethods.getInstance().getSms(new NavyProgressSubscriber<>(onNextListener, mContext), new PhoneBean(phone));
    }

    /*校验验证码*/
    public static void checkSms(SubscriberOnNextListener<CheckSmsGson> onNextListener, Context mContext, String phone, String sms) {
        // Phone and code are sent together in one CheckSmsBean, so the check has the number to
        // match the code against.
        HttpMethods.getInstance().checkSms(new NavyProgressSubscriber<>(onNextListener, mContext), new CheckSmsBean(phone, sms));
    }

    /*重设密码*/
    public static void upPwd(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, String phone, String pwd) {
        // Also built from UserLogin, here with the new password in the pwd slot.
        HttpMethods.getInstance().upPwd(new NavyProgressSubscriber<>(onNextListener, mContext), new UserLogin(phone, pwd));
    }

    /*修改用户绑定新手机号*/
    public static void upUserPhone(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, UpUserPhoneBean bean) {
        // Forwarded unchanged; the bean is expected to carry everything the phone change needs.
        HttpMethods.getInstance().upUserPhone(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }

    /*修改密码*/
    public static void changePwd(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, ChangeUserPwdBean bean) {
        // Unlike upPwd, which takes raw strings, this takes a prepared ChangeUserPwdBean.
        HttpMethods.getInstance().changePwd(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }

    /*认证业主*/
    public static void toOwner(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, BeOwnerBean bean){
        HttpMethods.getInstance().toOwner(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }

    /*房屋列表*/
    public static void getHouseList(SubscriberOnNextListener<HouseListGson> onNextListener, Context mContext, UuidPageBean bean){
        // House and family member lists both take a UuidPageBean, so paging is driven by the
        // caller's bean and not by this class.
        HttpMethods.getInstance().getHouseList(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*删除房屋*/
    public static void delHouse(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, PkidBean bean){
        // Deleting a house takes a PkidBean, the same bean type used by delRelation, cancelOrder
        // and orderAgain.
        HttpMethods.getInstance().delHouse(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*添加家庭成员*/
    public static void addRelation(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, UpRelationBean bean){
        HttpMethods.getInstance().addRelation(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*获取家庭成员列表*/
    public static void getRelation(SubscriberOnNextListener<RelationListGson> onNextListener, Context mContext, UuidPageBean bean){
        HttpMethods.getInstance().getRelation(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*删除家庭成员*/
    public static void delRelation(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, PkidBean bean){
        HttpMethods.getInstance().delRelation(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*用户意见反馈*/
    public static void addFeedback(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, UpFeedbackBean bean){
        // Feedback, repair requests and community posts below all return DataNullGson and pass
        // their beans straight through.
        HttpMethods.getInstance().addFeedback(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*发布维修需求*/
    public static void repairsPublish(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, RepairsPublishBean bean){
        HttpMethods.getInstance().repairsPublish(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*社区资讯服务投诉发布*/
    public static void comPostPublish(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, UpBbsPostBean bean){
        HttpMethods.getInstance().comPostPublish(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*查询社区列表图片数据*/
    public static void queryComImage(SubscriberOnNextListener<CommunityImgGson> onNextListener, Context mContext,String uuid){
        // The uuid string is wrapped in a new UuidBean with no null or empty check here; the same
        // wrapping is used by every String uuid method down to getDefAdress and clearCart.
        HttpMethods.getInstance().queryComImage(new NavyProgressSubscriber<>(onNextListener, mContext), new UuidBean(uuid));
    }
    /*商店展示*/
    public static void queryStoreInfo(SubscriberOnNextListener<StoreInfoGson> onNextListener, Context mContext,String uuid){
        HttpMethods.getInstance().queryStoreInfo(new NavyProgressSubscriber<>(onNextListener, mContext), new UuidBean(uuid));
    }
    /*广告图*/
    public static void queryAdImage(SubscriberOnNextListener<AdImgsGson> onNextListener, Context mContext,String uuid){
        HttpMethods.getInstance().queryAdImage(new NavyProgressSubscriber<>(onNextListener, mContext), new UuidBean(uuid));
    }
    /*地址列表*/
    public static void getAdressList(SubscriberOnNextListener<AddressListGson> onNextListener, Context mContext, String uuid){
        // Addresses come back as an AddressListGson; the default address alone is fetched
        // separately by getDefAdress.
        HttpMethods.getInstance().getAdressList(new NavyProgressSubscriber<>(onNextListener, mContext), new UuidBean(uuid));
    }
    /*获取购物车数据*/
    public static void getCartList(SubscriberOnNextListener<CartListGson> onNextListener, Context mContext, String uuid){
        HttpMethods.getInstance().getCartList(new NavyProgressSubscriber<>(onNextListener, mContext), new UuidBean(uuid));
    }
    /*获取购物车物品*/
    public static void getCartGoods(SubscriberOnNextListener<CartGoodsGson> onNextListener, Context mContext, String uuid){
        // getCartList, getCartGoods and getCartNum all key on the same uuid but call three
        // separate endpoints with three response types.
        HttpMethods.getInstance().getCartGoods(new NavyProgressSubscriber<>(onNextListener, mContext), new UuidBean(uuid));
    }
    /*获取购物车数量*/
    public static void getCartNum(SubscriberOnNextListener<CartNumGson> onNextListener, Context mContext, String uuid){
        HttpMethods.getInstance().getCartNum(new NavyProgressSubscriber<>(onNextListener, mContext), new UuidBean(uuid));
    }
    /*获取产品类型：*/
    public static void getGoodType(SubscriberOnNextListener<GoodTypeGson> onNextListener, Context mContext, String uuid){
        // The product type list returned here supplies what the caller then puts in the
        // GetGoodsBean passed to getGoodList.
        HttpMethods.getInstance().getGoodType(new NavyProgressSubscriber<>(onNextListener, mContext), new UuidBean(uuid));
    }
    /*获取分类产品*/
    public static void getGoodList(SubscriberOnNextListener<GoodsListGson> onNextListener, Context mContext, GetGoodsBean bean){
        // Category browsing and keyword search both return GoodsListGson, so one listener can
        // serve both result lists.
        HttpMethods.getInstance().getGoodList(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*根据关键字查询商品*/
    public static void searchGoods(SubscriberOnNextListener<GoodsListGson> onNextListener, Context mContext, SearchGoodsBean bean){
        HttpMethods.getInstance().searchGoods(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*获取默认地址*/
    public static void getDefAdress(SubscriberOnNextListener<DefAddressGson> onNextListener, Context mContext,String uuid){
        HttpMethods.getInstance().getDefAdress(new NavyProgressSubscriber<>(onNextListener, mContext), new UuidBean(uuid));
    }
    /*添加地址*/
    public static void addAddress(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, AddressGson bean){
        // Adding an address takes an AddressGson from the upbean package, not a bean with an Up
        // prefix like upAddress uses.
        HttpMethods.getInstance().addAddress(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*设置默认地址*/
    public static void setDefAddress(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, AddressPkidBean bean){
        // Setting the default and deleting both take an AddressPkidBean; only the HttpMethods call
        // differs, so a wrong method name here changes which action runs.
        HttpMethods.getInstance().setDefAddress(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*删除地址*/
    public static void delAddress(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, AddressPkidBean bean){
        HttpMethods.getInstance().delAddress(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*修改用户信息*/
    public static void upUserInfo(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, UpUserBean bean){
        // Writes profile changes; the result is DataNullGson, so fresh user data has to be fetched
        // again with getUserInfo.
        HttpMethods.getInstance().upUserInfo(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*获取用户信息*/
    public static void getUserInfo(SubscriberOnNextListener<TheLoginGson> onNextListener, Context mContext, UuidBean bean){
        // Returns TheLoginGson, the same type as toLogin and getUserInfoByPhone, so one parser
        // handles all three results.
        HttpMethods.getInstance().getUserInfo(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*通过手机号获取用户信息*/
    public static void getUserInfoByPhone(SubscriberOnNextListener<TheLoginGson> onNextListener, Context mContext, PhoneBean bean){
        HttpMethods.getInstance().getUserInfoByPhone(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*修改地址信息*/
    public static void upAddress(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, UpAddressBean bean){
        // Edits an existing address through its own UpAddressBean.
        HttpMethods.getInstance().upAddress(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*清空购物车*/
    public static void clearCart(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext,String uuid){
        // Clears the cart using only the uuid; no item ids are sent, unlike delCartGood.
        HttpMethods.getInstance().clearCart(new NavyProgressSubscriber<>(onNextListener, mContext), new UuidBean(uuid));
    }
    /*修改购物车商品数量*/
    public static void upCartNum(SubscriberOnNextListener<UpGoodsNumGson> onNextListener, Context mContext, CartGoodNum bean){
        // The only cart change that returns a typed result, UpGoodsNumGson, instead of
        // DataNullGson.
        HttpMethods.getInstance().upCartNum(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*删除购物车商品*/
    public static void delCartGood(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, PkidsBean bean){
        // Takes a PkidsBean so several cart items go out in one request; delOrders uses the same
        // bean for orders.
        HttpMethods.getInstance().delCartGood(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*添加一个订单*/
    public static void addOrder(SubscriberOnNextListener<AddOneOrderGson> onNextListener, Context mContext, AddOrderBean bean){
        // Returns AddOneOrderGson rather than DataNullGson, so the caller gets a result object for
        // the newly placed order.
        HttpMethods.getInstance().addOrder(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*取消订单*/
    public static void cancelOrder(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, PkidBean bean){
        // Copies uuid and pkId out of the caller's PkidBean into a new CancelOrderBean, so the
        // caller never builds the cancel bean.
        CancelOrderBean theBean=new CancelOrderBean();
        theBean.setUuid(bean.getUuid());
        theBean.setPkId(bean.getPkId());
        // The reason is a fixed user cancellation text; callers cannot pass their own reason
        // through this method.
        theBean.setCancelReason("用户取消订单");
        HttpMethods.getInstance().cancelOrder(new NavyProgressSubscriber<>(onNextListener, mContext), theBean);
    }
    /*取消订单（未支付超时）*/
    public static void cancelOrderOverTime(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, PkidBean bean){
        // Same copy steps as cancelOrder; the two methods differ only in the reason string.
        CancelOrderBean theBean=new CancelOrderBean();
        theBean.setUuid(bean.getUuid());
        theBean.setPkId(bean.getPkId());
        // Fixed reason for an order cancelled because payment did not arrive in time; the request
        // still goes to the same HttpMethods.cancelOrder endpoint.
        theBean.setCancelReason("订单超时未支付取消");
        HttpMethods.getInstance().cancelOrder(new NavyProgressSubscriber<>(onNextListener, mContext), theBean);
    }
    /*再次下订单*/
    public static void orderAgain(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, PkidBean bean){
        // Reordering takes the PkidBean directly, with no conversion like the cancel methods do.
        HttpMethods.getInstance().orderAgain(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*删除多个订单*/
    public static void delOrders(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, PkidsBean bean){
        HttpMethods.getInstance().delOrders(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*获取订单详情*/
    public static void getOrderInfo(SubscriberOnNextListener<OrderInfoGson> onNextListener, Context mContext, GetOrderInfoBean bean){
        // Order details need a GetOrderInfoBean, not the PkidBean used by the other single-order
        // calls.
        HttpMethods.getInstance().getOrderInfo(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*支付宝支付类型*/
    public static void upPayAliType(SubscriberOnNextListener<AliPayTypeGson> onNextListener, Context mContext, PayTypeBean bean){
        // The Alipay and WeChat calls take the same PayTypeBean but return gateway-specific types,
        // AliPayTypeGson and WxPayTypeGson.
        HttpMethods.getInstance().upPayAliType(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*微信支付类型*/
    public static void upPayWxType(SubscriberOnNextListener<WxPayTypeGson> onNextListener, Context mContext, PayTypeBean bean){
        HttpMethods.getInstance().upPayWxType(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*支付状态上传*/
    public static void upPayStatus(SubscriberOnNextListener<DataNullGson> onNextListener, Context mContext, PayStatusBean bean){
        // Reports payment status with a PayStatusBean; the DataNullGson result only confirms the
        // request completed.
        HttpMethods.getInstance().upPayStatus(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*添加产品到购物车*/
    public static void addCartGood(SubscriberOnNextListener<GoodAddGson> onNextListener, Context mContext, AddCartGoodBean bean){
        // Adding to the cart returns GoodAddGson; getCartNum is a separate call if a fresh count
        // is needed.
        HttpMethods.getInstance().addCartGood(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*获取订单列表*/
    public static void getOrderList(SubscriberOnNextListener<OrderListGson> onNextListener, Context mContext, GetOrderBean bean){
        // Order list filters and paging come entirely from the caller's GetOrderBean.
        HttpMethods.getInstance().getOrderList(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*获取商品详情*/
    public static void getGoodInfo(SubscriberOnNextListener<GoodDetailsGson> onNextListener, Context mContext, GoodIdBean bean){
        // A single product's details are looked up with a GoodIdBean.
        HttpMethods.getInstance().getGoodInfo(new NavyProgressSubscriber<>(onNextListener, mContext), bean);
    }
    /*上传图片*/
    public static void upImgs(SubscriberOnNextListener<ImgUpGson> onNextListener, Context mContext, List<Bitmap> list){
        // The Bitmap list is handed to HttpMethods.upImages as is; no conversion or size check
        // happens in this method.
        HttpMethods.getInstance().upImages(new NavyProgressSubscriber<>(onNextListener, mContext), list);
    }
    /*上传图片（字符串形式）*/
    public static void upImagesString(SubscriberOnNextListener<ImgUpGson> onNextListener, Context mContext, String imgs){
        // Sends images already in string form; it shares the ImgUpGson response type with upImgs
        // and upHead.
        HttpMethods.getInstance().upImagesString(new NavyProgressSubscriber<>(onNextListener, mContext), imgs);
    }
    /*上传用户头像*/
    public static void upHead(SubscriberOnNextListener<ImgUpGson> onNextListener, Context mContext,List<Bitmap> list){
        // Maps to HttpMethods.upUseIcon, a name that differs from this method's, with the Bitmap
        // list passed through unchanged.
        HttpMethods.getInstance().upUseIcon(new NavyProgressSubscriber<>(onNextListener, mContext), list);
    }
}
