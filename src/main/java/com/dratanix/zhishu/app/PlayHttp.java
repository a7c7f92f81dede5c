/*
 * Exposes the app's server requests as static one-line entry points. Each method wraps the
 * caller's SubscriberOnNextListener and Context in a new NavyProgressSubscriber, typed to the
 * expected response bean, then hands that subscriber and the remaining arguments unchanged to the
 * matching method on the PlayBuyHttpMethods singleton. The class keeps no state of its own and
 * fetches the singleton again on every call, so it demands no call order and no setup beyond what
 * getInstance provides. Every method returns void, so results reach the caller only through the
 * listener.
 */
package com.dratanix.zhishu.app;

import android.content.Context;
import android.graphics.Bitmap;

import com.dratanix.zhishu.bean.ImgUpGson;
import com.galmevik.http.PlayBuyHttpMethods;
import com.galmevik.subscribers.NavyProgressSubscriber;
import com.galmevik.subscribers.SubscriberOnNextListener;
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
import com.qualetix.shopapp.bean.upbean.PlayAddOrderBean;
import com.qualetix.shopapp.bean.upbean.PlayAddressBean;
import com.qualetix.shopapp.bean.upbean.PlayDelOrderBean;
import com.qualetix.shopapp.bean.upbean.UpCartGoodNumBean;
import com.qualetix.shopapp.bean.upbean.UuidIdsBean;
import com.qualetix.shopapp.bean.upbean.UuidOrderidBean;
import com.qualetix.shopapp.bean.upbean.UuidTypeIdBean;

/**
 * Holds only static forwarding methods and no fields. A new subscriber is built per request, so
 * one listener can be handed to several calls without them sharing a subscriber object.
 */
public class PlayHttp {


    /**
     * userName and password are both Strings, so swapping them at a call site still compiles. The
     * order here must match login's parameter order.
     */
    public static void toLogin(SubscriberOnNextListener<PlayUserLoginGson> onNextListener, Context mContext, String userName, String password) {
        PlayBuyHttpMethods.getInstance().login(new NavyProgressSubscriber<PlayUserLoginGson>(onNextListener, mContext), userName, password);
    }

    /**
     * Differs from getRegisterSms only in the PlayBuyHttpMethods method it reaches. Both take just
     * a mobile String and report through a PlayDataNullGson listener, so the same listener type
     * serves either.
     */
    public static void getSms(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, String mobile) {
        PlayBuyHttpMethods.getInstance().getSms(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), mobile);

    }

    /**
     * The mobile value is forwarded as given, with no format or null check at this level.
     */
    public static void getRegisterSms(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, String mobile) {
        PlayBuyHttpMethods.getInstance().getRegisterSms(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), mobile);

    }

    /**
     * Takes three String parameters in the order username, password, verifyCode, and passes them
     * to register in that same order. A reordering on either side would compile without complaint.
     */
    public static void toRegister(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, String username, String password, String verifyCode) {
        PlayBuyHttpMethods.getInstance().register(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), username, password, verifyCode);
    }

    /**
     * Uses the same three-String shape as toRegister, but in the order mobile, newPassword,
     * verifyCode. Callers reusing code from one for the other must keep the positions straight.
     */
    public static void resetPassword(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, String mobile, String newPassword, String verifyCode) {
        PlayBuyHttpMethods.getInstance().resetPassword(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), mobile, newPassword, verifyCode);

    }

    /**
     * The single key String selects what the server returns in the ConstantGson response. No value
     * is interpreted here.
     */
    public static void getConstantByType(SubscriberOnNextListener<ConstantGson> onNextListener, Context mContext, String key) {
        PlayBuyHttpMethods.getInstance().getConstantByType(new NavyProgressSubscriber<ConstantGson>(onNextListener, mContext), key);

    }

    /**
     * The single Bitmap is passed to upUseIcon as is. Any scaling or
     * compression must happen before this call or inside PlayBuyHttpMethods.
     */
    public static void upHead(SubscriberOnNextListener<ImgUpGson> onNextListener, Context mContext, Bitmap bitmap, String uuid) {
        PlayBuyHttpMethods.getInstance().upUseIcon(new NavyProgressSubscriber<ImgUpGson>(onNextListener, mContext), bitmap, uuid);

    }

    /**
     * The UpUserBean is passed by reference as given. Any field filling must be done before this
     * call.
     */
    public static void upUserInfo(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, UpUserBean bean) {
        PlayBuyHttpMethods.getInstance().upUserInfo(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), bean);

    }

    /**
     * Keyed by uuid, the same String identifier that most account, cart, order, collect, message
     * and sign calls below take as their first request argument.
     */
    public static void getUserInfo(SubscriberOnNextListener<GetUserInfoGson> onNextListener, Context mContext, String uuid) {
        PlayBuyHttpMethods.getInstance().getUserInfo(new NavyProgressSubscriber<GetUserInfoGson>(onNextListener, mContext), uuid);

    }

    /**
     * Unlike the other account calls, the request travels as one ThirdLoginBean object, and the
     * response type is TheThirdLoginGson rather than PlayUserLoginGson.
     */
    public static void thirdLogin(SubscriberOnNextListener<TheThirdLoginGson> onNextListener, Context mContext, ThirdLoginBean bean) {
        PlayBuyHttpMethods.getInstance().thirdLogin(new NavyProgressSubscriber<TheThirdLoginGson>(onNextListener, mContext), bean);

    }

    /**
     * uuid, mobile and verifyCode are all Strings and are forwarded positionally, so their order
     * must match thirdBind's signature exactly.
     */
    public static void thirdBind(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, String uuid, String mobile, String verifyCode) {
        PlayBuyHttpMethods.getInstance().thirdBind(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), uuid, mobile, verifyCode);

    }

    /**
     * begin and num are forwarded unchanged. Zero, negative or oversized values reach
     * PlayBuyHttpMethods exactly as the caller passed them.
     */
    public static void getGameList(SubscriberOnNextListener<PlayGameListGson> onNextListener, Context mContext, int begin, int num) {
        PlayBuyHttpMethods.getInstance().getGameList(new NavyProgressSubscriber<PlayGameListGson>(onNextListener, mContext), begin, num);

    }

    /**
     * Three Strings in the order uuid, handNo, goodsNo. handNo is the same kind of String that
     * getGoodGame takes, and goodsNo matches getGoodInfo's String form.
     */
    public static void gameStart(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, String uuid, String handNo, String goodsNo) {
        PlayBuyHttpMethods.getInstance().gameStart(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), uuid, handNo, goodsNo);

    }

    /**
     * Needs no request argument beyond the listener and Context. The same holds for getHomeType.
     */
    public static void getGoodType(SubscriberOnNextListener<PlayShopTypeGson> onNextListener, Context mContext) {
        PlayBuyHttpMethods.getInstance().getGoodType(new NavyProgressSubscriber<PlayShopTypeGson>(onNextListener, mContext));

    }

    /**
     * All list filters travel inside the PlayGetGoodsbean, which this method neither reads nor
     * alters.
     */
    public static void getGoodsList(SubscriberOnNextListener<GetGoodsGson> onNextListener, Context mContext, PlayGetGoodsbean bean) {
        PlayBuyHttpMethods.getInstance().getGoodsList(new NavyProgressSubscriber<GetGoodsGson>(onNextListener, mContext), bean);

    }

    /**
     * goodsNo is a String here, while delCollect and setCollect take it as an int. A caller moving
     * between these calls must convert the value itself, since nothing here does.
     */
    public static void getGoodInfo(SubscriberOnNextListener<PlayGoodInfoGson> onNextListener, Context mContext, String uuid, String goodsNo) {
        PlayBuyHttpMethods.getInstance().getGoodInfo(new NavyProgressSubscriber<PlayGoodInfoGson>(onNextListener, mContext), uuid, goodsNo);

    }

    public static void getGoodGame(SubscriberOnNextListener<GameInfoGson> onNextListener, Context mContext, String handNo) {
        PlayBuyHttpMethods.getInstance().getGoodGame(new NavyProgressSubscriber<GameInfoGson>(onNextListener, mContext), handNo);

    }

    /**
     * Uses the same uuid plus begin/num shape as getCartGoods, getCollectList and getHistoryList.
     * Only the target method and response type differ.
     */
    public static void getAddressList(SubscriberOnNextListener<PlayAddressListGson> onNextListener, Context mContext, String uuid, int begin, int num) {
        PlayBuyHttpMethods.getInstance().getAddressList(new NavyProgressSubscriber<PlayAddressListGson>(onNextListener, mContext), uuid, begin, num);

    }

    /**
     * addAddress and upAddress take the same PlayAddressBean type and the same PlayDataNullGson
     * listener. Which server action runs depends only on which of the two is called.
     */
    public static void addAddress(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, PlayAddressBean bean) {
        PlayBuyHttpMethods.getInstance().addAddress(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), bean);

    }

    public static void upAddress(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, PlayAddressBean bean) {
        PlayBuyHttpMethods.getInstance().upAddress(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), bean);

    }

    /**
     * Returns a PlayDefuAddressGson for the given uuid. Changing which address is the default is
     * done separately through setDefAddress.
     */
    public static void getDefAddress(SubscriberOnNextListener<PlayDefuAddressGson> onNextListener, Context mContext, String uuid) {
        PlayBuyHttpMethods.getInstance().getDefAddress(new NavyProgressSubscriber<PlayDefuAddressGson>(onNextListener, mContext), uuid);

    }

    /**
     * Identifies the address by its int userAddressId alone, with no uuid, unlike setDefAddress,
     * which sends both.
     */
    public static void delAddress(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, int userAddressId) {
        PlayBuyHttpMethods.getInstance().delAddress(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), userAddressId);

    }

    public static void setDefAddress(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, String uuid, int userAddressId) {
        PlayBuyHttpMethods.getInstance().setDefAddress(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), uuid, userAddressId);

    }

    /**
     * Reads cart contents, whereas getCartNum, further down, asks only for a count and returns a
     * different response type.
     */
    public static void getCartGoods(SubscriberOnNextListener<PlayCartGoodsGson> onNextListener, Context mContext, String uuid, int begin, int num) {
        PlayBuyHttpMethods.getInstance().getCartGoods(new NavyProgressSubscriber<PlayCartGoodsGson>(onNextListener, mContext), uuid, begin, num);

    }

    /**
     * Cart-changing calls (addCartGoods, delCart, upCartNum, editCartCheck) each take a dedicated
     * request bean rather than loose arguments. upCartNum alone answers with its own CartNumUpGson
     * instead of PlayDataNullGson.
     */
    public static void addCartGoods(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, GoodToCartBean bean) {
        PlayBuyHttpMethods.getInstance().addCartGoods(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), bean);

    }

    /**
     * Answers with an OrderSucGson rather than the empty-data type used by the other order
     * actions.
     */
    public static void addOrder(SubscriberOnNextListener<OrderSucGson> onNextListener, Context mContext, PlayAddOrderBean bean) {
        PlayBuyHttpMethods.getInstance().addOrder(new NavyProgressSubscriber<OrderSucGson>(onNextListener, mContext), bean);

    }

    public static void delCart(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, UuidIdsBean bean) {
        PlayBuyHttpMethods.getInstance().delCart(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), bean);

    }

    public static void upCartNum(SubscriberOnNextListener<CartNumUpGson> onNextListener, Context mContext, UpCartGoodNumBean bean) {
        PlayBuyHttpMethods.getInstance().upCartNum(new NavyProgressSubscriber<CartNumUpGson>(onNextListener, mContext), bean);

    }

    public static void editCartCheck(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, EditCartCheckBean bean) {
        PlayBuyHttpMethods.getInstance().editCartCheck(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), bean);

    }

    public static void getCartNum(SubscriberOnNextListener<GetCartNumGson> onNextListener, Context mContext, String uuid) {
        PlayBuyHttpMethods.getInstance().getCartNum(new NavyProgressSubscriber<GetCartNumGson>(onNextListener, mContext), uuid);

    }

    /**
     * Named offset and limit here where the other paged calls say begin and num. Both are
     * forwarded the same way. status is a String and is passed without validation.
     */
    public static void getOrderList(SubscriberOnNextListener<PlayOrderListGson> onNextListener, Context mContext, String uuid, int offset, int limit, String status) {
        PlayBuyHttpMethods.getInstance().getOrderList(new NavyProgressSubscriber<PlayOrderListGson>(onNextListener, mContext), uuid, offset, limit, status);

    }

    /**
     * closeOrder identifies the order by a String orderNo plus a free-text reason. All three
     * Strings are positional, so a swapped reason and orderNo would still compile.
     */
    public static void closeOrder(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, String uuid, String orderNo, String reason) {
        PlayBuyHttpMethods.getInstance().closeOrder(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), uuid, orderNo, reason);

    }

    public static void sureOrder(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, UuidOrderidBean bean) {
        PlayBuyHttpMethods.getInstance().sureOrder(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), bean);

    }

    /**
     * Looks the order up by a numeric id, unlike closeOrder, payOrderAli and payOrderWx, which
     * take a String orderNo. Nothing here converts between the two.
     */
    public static void getOrderInfo(SubscriberOnNextListener<PlayOrdeDetailGson> onNextListener, Context mContext, String uuid, int id) {
        PlayBuyHttpMethods.getInstance().getOrderInfo(new NavyProgressSubscriber<PlayOrdeDetailGson>(onNextListener, mContext), uuid, id);

    }

    public static void delOrder(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, PlayDelOrderBean bean) {
        PlayBuyHttpMethods.getInstance().delOrder(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), bean);

    }

    /**
     * payOrderAli and payOrderWx share the same uuid and orderNo arguments and differ only in
     * target method and response type (AliPayGson versus WXPayGson). Choosing the payment channel
     * therefore means choosing which of the two to call.
     */
    public static void payOrderAli(SubscriberOnNextListener<AliPayGson> onNextListener, Context mContext, String uuid, String orderNo) {
        PlayBuyHttpMethods.getInstance().payOrderAli(new NavyProgressSubscriber<AliPayGson>(onNextListener, mContext), uuid, orderNo);

    }

    public static void payOrderWx(SubscriberOnNextListener<WXPayGson> onNextListener, Context mContext, String uuid, String orderNo) {
        PlayBuyHttpMethods.getInstance().payOrderWx(new NavyProgressSubscriber<WXPayGson>(onNextListener, mContext), uuid, orderNo);

    }

    /**
     * youLikeGoods is keyed by goodsNo, while youLikeOther below is keyed by uuid. Both answer
     * with YouLikeGoodsGson, so one listener can handle either.
     */
    public static void youLikeGoods(SubscriberOnNextListener<YouLikeGoodsGson> onNextListener, Context mContext, String goodsNo) {
        PlayBuyHttpMethods.getInstance().youLikeGoods(new NavyProgressSubscriber<YouLikeGoodsGson>(onNextListener, mContext), goodsNo);

    }

    public static void youLikeOther(SubscriberOnNextListener<YouLikeGoodsGson> onNextListener, Context mContext, String uuid) {
        PlayBuyHttpMethods.getInstance().youLikeOther(new NavyProgressSubscriber<YouLikeGoodsGson>(onNextListener, mContext), uuid);

    }

    public static void getHomeType(SubscriberOnNextListener<PlayHomeTypeGson> onNextListener, Context mContext) {
        PlayBuyHttpMethods.getInstance().getHomeType(new NavyProgressSubscriber<PlayHomeTypeGson>(onNextListener, mContext));

    }

    /**
     * The UuidTypeIdBean carries the request fields for this call, and the PlayHomeItemListGson
     * result comes back through the listener.
     */
    public static void getTypeIndex(SubscriberOnNextListener<PlayHomeItemListGson> onNextListener, Context mContext, UuidTypeIdBean bean) {
        PlayBuyHttpMethods.getInstance().getTypeIndex(new NavyProgressSubscriber<PlayHomeItemListGson>(onNextListener, mContext), bean);

    }

    /**
     * Keyed only by goodsNo as a String, with no uuid.
     */
    public static void selectProduct(SubscriberOnNextListener<PlayGoodProductGson> onNextListener, Context mContext, String goodsNo) {
        PlayBuyHttpMethods.getInstance().selectProduct(new NavyProgressSubscriber<PlayGoodProductGson>(onNextListener, mContext), goodsNo);

    }

    public static void getCollectList(SubscriberOnNextListener<GoodCollectListGson> onNextListener, Context mContext, String uuid, int begin, int num) {
        PlayBuyHttpMethods.getInstance().getCollectList(new NavyProgressSubscriber<GoodCollectListGson>(onNextListener, mContext), uuid, begin, num);

    }

    public static void getHistoryList(SubscriberOnNextListener<PlayGoodHistoryGson> onNextListener, Context mContext, String uuid, int begin, int num) {
        PlayBuyHttpMethods.getInstance().getHistoryList(new NavyProgressSubscriber<PlayGoodHistoryGson>(onNextListener, mContext), uuid, begin, num);

    }

    /**
     * delCollect and setCollect take the same uuid and int goodsNo. The remove call reports
     * through PlayDataNullGson, while the add call returns a PlayAddCollectGson.
     */
    public static void delCollect(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, String uuid, int goodsNo) {
        PlayBuyHttpMethods.getInstance().delCollect(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), uuid, goodsNo);

    }

    public static void setCollect(SubscriberOnNextListener<PlayAddCollectGson> onNextListener, Context mContext, String uuid, int goodsNo) {
        PlayBuyHttpMethods.getInstance().setCollect(new NavyProgressSubscriber<PlayAddCollectGson>(onNextListener, mContext), uuid, goodsNo);

    }

    public static void getMsgList(SubscriberOnNextListener<PlayMsgListGson> onNextListener, Context mContext, String uuid) {
        PlayBuyHttpMethods.getInstance().getMsgList(new NavyProgressSubscriber<PlayMsgListGson>(onNextListener, mContext), uuid);

    }

    /**
     * The message id is a String here, and uuid precedes it. Both are Strings, so their order is
     * kept only by the call site.
     */
    public static void getMsgInfo(SubscriberOnNextListener<PlayMsgInfoGson> onNextListener, Context mContext, String uuid, String id) {
        PlayBuyHttpMethods.getInstance().getMsgInfo(new NavyProgressSubscriber<PlayMsgInfoGson>(onNextListener, mContext), uuid, id);

    }

    /**
     * getSignList, toSign and checkTodySign each take only a uuid and differ in the target method
     * and in their response types: MemberSignGson, PlayDataNullGson and TodaySignGson.
     */
    public static void getSignList(SubscriberOnNextListener<MemberSignGson> onNextListener, Context mContext, String uuid) {
        PlayBuyHttpMethods.getInstance().getSignList(new NavyProgressSubscriber<MemberSignGson>(onNextListener, mContext), uuid);

    }

    public static void toSign(SubscriberOnNextListener<PlayDataNullGson> onNextListener, Context mContext, String uuid) {
        PlayBuyHttpMethods.getInstance().toSign(new NavyProgressSubscriber<PlayDataNullGson>(onNextListener, mContext), uuid);

    }

    /**
     * The method name is kept exactly as PlayBuyHttpMethods spells it, since the call here must
     * match that method's name.
     */
    public static void checkTodySign(SubscriberOnNextListener<TodaySignGson> onNextListener, Context mContext, String uuid) {
        PlayBuyHttpMethods.getInstance().checkTodySign(new NavyProgressSubscriber<TodaySignGson>(onNextListener, mContext), uuid);

    }

}
