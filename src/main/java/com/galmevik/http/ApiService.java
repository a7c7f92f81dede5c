/*
 * Declares the app's server calls for Retrofit, which generates the implementation: each method
 * POSTs to a path resolved against the Retrofit base URL and returns an RxJava Observable that
 * yields the parsed response model. Nearly every method sends a request bean as a JSON body under
 * explicit JSON Content-Type and Accept headers; two image-upload methods send form fields
 * instead, and two list calls take no arguments. Several paths are bound more than once with
 * different body or response types, so the caller picks the method whose model fits the exchange.
 */
package com.galmevik.http;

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
import com.dratanix.zhishu.ui.user.bean.UserLogin;
import com.galmevik.entity.HttpResult;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 该类描述了应用所需的Retrofit请求
 * Headers 这里是添加json形式的头部
 * Body 是传递的bean
 */

public interface ApiService {

    /**
     * The JSON body comes from converting mReq with the converter registered on the Retrofit
     * instance; the request goes out when the returned Observable is subscribed, and again on each
     * further subscription.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("appLogin.do")
    Observable<TheLoginGson> login(
            @Body UserLogin mReq
    );

    /**
     * Reuses the UserLogin bean from login, but the reply is parsed into DataNullGson like most
     * write calls here.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("register.do")
    Observable<DataNullGson> register(
            @Body UserLogin mReq
    );

    /**
     * Sends the phone bean to request a verification code; checkSms below submits the code for
     * checking.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("sendVerifyCode.do")
    Observable<GetSmsGson> getSms(
            @Body PhoneBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("checkVerifyCode.do")
    Observable<CheckSmsGson> checkSms(
            @Body CheckSmsBean mReq
    );

    /**
     * Unlike changePwd below, this path sits outside user/ and takes the UserLogin bean instead of
     * a dedicated password bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("modifyUserPassword.do")
    Observable<DataNullGson> upPwd(
            @Body UserLogin mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("user/modifiyPassword.do")
    Observable<DataNullGson> changePwd(
            @Body ChangeUserPwdBean mReq
    );

    /**
     * The lookup by user id is parsed into TheLoginGson, the same model as login and
     * getUserInfoByPhone.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("user/queryUserInfoByUserId.do")
    Observable<TheLoginGson> getUserInfo(
            @Body UuidBean mReq
    );

    /**
     * Profile changes come from UpUserBean, and the reply is parsed into DataNullGson.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("user/updateUserInfoByUserId.do")
    Observable<DataNullGson> upUserInfo(
            @Body UpUserBean mReq
    );

    /**
     * Looks the user up by mobile number, reusing PhoneBean from getSms.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("user/queryUserInfoByMobile.do")
    Observable<TheLoginGson> getUserInfoByPhone(
            @Body PhoneBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("user/modifiyMobile.do")
    Observable<DataNullGson> upUserPhone(
            @Body UpUserPhoneBean mReq
    );

    @POST("community/findAll.do")
    Observable<CommunitysInfoGson> getCommunitysList(
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("user/modifiyUserCommunityNo.do")
    Observable<DataNullGson> bindCommunity(
            @Body BindCommunityBean mReq
    );

    /**
     * Declares JSON headers yet, like getCommunitysList, sends no body bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("community/findBbsList.do")
    Observable<HomeAllItemGson> getHomeAll(
    );

    /**
     * Shares UpBbsTypeBean and CommunityListGson with getCommunityList; only the path, fault
     * versus neighborhood, differs.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("community/fault/findByPage.do")
    Observable<CommunityListGson> getRepairList(
            @Body UpBbsTypeBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("community/neighborhood/findByPage.do")
    Observable<CommunityListGson> getCommunityList(
            @Body UpBbsTypeBean mReq
    );

    /**
     * Posts a neighborhood entry, the write side of getCommunityList.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("community/neighborhood/saveNeighborhood.do")
    Observable<DataNullGson> comPostPublish(
            @Body UpBbsPostBean mReq
    );

    /**
     * Takes OnlyPkidBean, not the PkidBean used by the delete calls.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("community/findByPkId.do")
    Observable<BbsInfoGson> getBbsInfo(
            @Body OnlyPkidBean mReq
    );

    /**
     * Creates a fault entry, the write side of getRepairList.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("community/fault/saveFault.do")
    Observable<DataNullGson> repairsPublish(
            @Body RepairsPublishBean mReq
    );

    /**
     * UpBbsWordsBean comes from the bean package, not from upbean like the other request beans.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("community/reply/saveReply.do")
    Observable<DataNullGson> upBbsWords(
            @Body UpBbsWordsBean mReq
    );

    /**
     * getHouseList and delHouse below list and remove entries under the same ownerApply path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("community/ownerApply/applyOwner.do")
    Observable<DataNullGson> toOwner(
            @Body BeOwnerBean mReq
    );

    /**
     * Paged through UuidPageBean, like getRelation.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("community/ownerApply/findByPage.do")
    Observable<HouseListGson> getHouseList(
            @Body UuidPageBean mReq
    );

    /**
     * Deletes one entry by PkidBean; delRelation does the same for relations.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("community/ownerApply/deleteById.do")
    Observable<DataNullGson> delHouse(
            @Body PkidBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("community/ownerRelation/findByPage.do")
    Observable<RelationListGson> getRelation(
            @Body UuidPageBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("community/ownerRelation/saveRelation.do")
    Observable<DataNullGson> addRelation(
            @Body UpRelationBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("community/ownerRelation/deleteById.do")
    Observable<DataNullGson> delRelation(
            @Body PkidBean mReq
    );

    /**
     * The two image queries and queryStoreInfo all key on UuidBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("ad/queryAdImage.do")
    Observable<AdImgsGson> queryAdImage(
            @Body UuidBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("ad/queryCommunityImage.do")
    Observable<CommunityImgGson> queryComImage(
            @Body UuidBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/store/queryStoreLogo.do")
    Observable<StoreInfoGson> queryStoreInfo(
            @Body UuidBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("user/versionUpdating.do")
    Observable<TheVersonGson> getVerson(
            @Body UpVersonBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/good/findCategory.do")
    Observable<GoodTypeGson> getGoodType(
            @Body UuidBean mReq
    );

    /**
     * Same path as searchGoods: this one sends GetGoodsBean while searchGoods sends
     * SearchGoodsBean, and both parse into GoodsListGson.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/good/findGoodList.do")
    Observable<GoodsListGson> getGoodList(
            @Body GetGoodsBean mReq
    );

    /**
     * Returns only the cart amount; getCartGoods and getCartList fetch the contents.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/cart/findCartGoodAmount.do")
    Observable<CartNumGson> getCartNum(
            @Body UuidBean mReq
    );

    /**
     * Adding a good parses into GoodAddGson instead of DataNullGson.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/cart/addCartGood.do")
    Observable<GoodAddGson> addCartGood(
            @Body AddCartGoodBean mReq
    );

    /**
     * Same path and body as getCartList: one reply read into two different models, so use the
     * method whose model the caller expects.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/cart/findCartList.do")
    Observable<CartGoodsGson> getCartGoods(
            @Body UuidBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/cart/findCartList.do")
    Observable<CartListGson> getCartList(
            @Body UuidBean mReq
    );

    /**
     * Changes a cart line's amount via CartGoodNum; the reply is parsed into UpGoodsNumGson.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/cart/modifyCartGoodAmount.do")
    Observable<UpGoodsNumGson> upCartNum(
            @Body CartGoodNum mReq
    );

    /**
     * Removes the cart entries whose ids are in PkidsBean, whereas clearCart empties the cart for
     * a user id.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/cart/deleteCartByPkIds.do")
    Observable<DataNullGson> delCartGood(
            @Body PkidsBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/cart/clearCartGood.do")
    Observable<DataNullGson> clearCart(
            @Body UuidBean mReq
    );

    /**
     * Fetched by goods number through GoodIdBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/good/queryByGoodNo.do")
    Observable<GoodDetailsGson> getGoodInfo(
            @Body GoodIdBean mReq
    );

    /**
     * Retrofit sends paths exactly as written, capitals included, as in UpdateAddressByUserName.do
     * below.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/address/findAddressByUserName.do")
    Observable<AddressListGson> getAdressList(
            @Body UuidBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/address/findDefaultAddressByUserName.do")
    Observable<DefAddressGson> getDefAdress(
            @Body UuidBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/address/UpdateAddressByUserName.do")
    Observable<DataNullGson> upAddress(
            @Body UpAddressBean mReq
    );

    /**
     * AddressGson here is the request bean from the upbean package.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/address/AddAddressByUserName.do")
    Observable<DataNullGson> addAddress(
            @Body AddressGson mReq
    );

    /**
     * Delete and set-default share AddressPkidBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/address/deleteAddressByUserName.do")
    Observable<DataNullGson> delAddress(
            @Body AddressPkidBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/address/setDefaultAddress.do")
    Observable<DataNullGson> setDefAddress(
            @Body AddressPkidBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/good/findGoodList.do")
    Observable<GoodsListGson> searchGoods(
            @Body SearchGoodsBean mReq
    );

    /**
     * Order creation parses into AddOneOrderGson, unlike delOrders, cancelOrder and orderAgain,
     * which parse into DataNullGson.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/order/addOrder.do")
    Observable<AddOneOrderGson> addOrder(
            @Body AddOrderBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/order/findOrderList.do")
    Observable<OrderListGson> getOrderList(
            @Body GetOrderBean mReq
    );

    /**
     * Deletes several orders at once through PkidsBean, as delCartGood does for cart lines.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/order/deleteOrderByPkIds.do")
    Observable<DataNullGson> delOrders(
            @Body PkidsBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/order/cancelOrderById.do")
    Observable<DataNullGson> cancelOrder(
            @Body CancelOrderBean mReq
    );

    /**
     * Fetched by order number through GetOrderInfoBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/order/findOrderByOrderNo.do")
    Observable<OrderInfoGson> getOrderInfo(
            @Body GetOrderInfoBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/order/orderAgain.do")
    Observable<DataNullGson> orderAgain(
            @Body PkidBean mReq
    );

    /**
     * upPayWxType and upPayAliType hit the same orderPay.do with the same PayTypeBean; Retrofit
     * does not choose between them, so the caller must call the one whose reply model matches the
     * payment channel it requests.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/order/orderPay.do")
    Observable<WxPayTypeGson> upPayWxType(
            @Body PayTypeBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("mall/order/orderPay.do")
    Observable<AliPayTypeGson> upPayAliType(
            @Body PayTypeBean mReq
    );

    /**
     * Reports payment completion through PayStatusBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("mall/order/orderPayCompleted.do")
    Observable<DataNullGson> upPayStatus(
            @Body PayStatusBean mReq
    );

    @Headers({"Content-Type: application/json", "Accept: application/json"})  //需要添加头
    @POST("user/saveUserFeedback.do")
    Observable<DataNullGson> addFeedback(
            @Body UpFeedbackBean mReq
    );


    /**
     * Form-encoded, so the two strings go out as the uploadImageType and fileImg form fields
     * without the JSON headers, and Retrofit leaves out a field whose value is null; the reply is
     * wrapped in HttpResult<UpImgGson>.
     */
    @FormUrlEncoded
    @POST("uploadImage.do")
    Observable<HttpResult<UpImgGson>> upTheImg(
            @Field("uploadImageType") String type,
            @Field("fileImg") String file
    );

    /**
     * Same request as upTheImg, but the reply is parsed directly into ImgUpGson without the
     * HttpResult wrapper.
     */
    @FormUrlEncoded
    @POST("uploadImage.do")
    Observable<ImgUpGson> upImage(
            @Field("uploadImageType") String type,
            @Field("fileImg") String file
    );

}
