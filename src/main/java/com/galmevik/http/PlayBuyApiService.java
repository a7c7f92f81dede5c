package com.galmevik.http;

import com.dratanix.zhishu.bean.ImgUpGson;
import com.dratanix.zhishu.bean.UpImgGson;
import com.galmevik.entity.HttpResult;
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

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/********************************
 * 玩购商城所有接口
 *******************************/

public interface PlayBuyApiService {
    /**
     * 用户登录
     */
    @POST("login")
    @FormUrlEncoded
    Observable<PlayUserLoginGson> login(@Field("username") String username,
                                        @Field("password") String password);
    //根据手机号码码获取验证码
    @POST("sendVerifyCode")
    @FormUrlEncoded
    Observable<PlayDataNullGson> getSms(@Field("username") String username,
                                        @Field("operationType") String operationType);
    //手机登录
    @POST("loginByVerifyCode")
    @FormUrlEncoded
    Observable<PlayUserLoginGson> loginSms(@Field("username") String username,
                                           @Field("verifyCode") String verifyCode);
    //注册
    @POST("register")
    @FormUrlEncoded
    Observable<PlayDataNullGson> register(@Field("username") String username,
                                          @Field("password") String password,
                                          @Field("verifyCode") String verifyCode);
    //忘记密码/设置密码
    @POST("resetPassword")
    @FormUrlEncoded
    Observable<PlayDataNullGson> resetPassword(@Field("username") String username,
                                               @Field("password") String password,
                                               @Field("verifyCode") String verifyCode);
    //所有商品类别
    @GET("base/category/selectCategoryList")
    Observable<PlayShopTypeGson> getGoodType();
    //所有商品列表
    @POST("base/goods/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<GetGoodsGson> getGoodsList(@Body PlayGetGoodsbean playGetGoodsbean);
    //获取商品详情
    @POST("base/goods/getGoods")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<PlayGoodInfoGson> getGoodInfo(@Body GoodsNoBean goodsNo);
    //获取商品规格
    @GET("base/specification/selectProduct/{goodsNo}")
    Observable<PlayGoodProductGson> selectProduct(@Path("goodsNo") String goodsNo);
    //加入购物车
    @POST("mall/cart/addCart")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<PlayDataNullGson> addCartGoods(@Body GoodToCartBean goodToCartBean);
    //获取购物车列表
    @POST("mall/cart/list")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<PlayCartGoodsGson> getCartGoods(@Body UuidPagesBean uuidPagesBean);
    //改变购物车商品数量
    @POST("mall/cart/editCartCount")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<CartNumUpGson> upCartNum(@Body UpCartGoodNumBean upCartGoodNumBean);
    //修改选中状态
    @POST("mall/cart/editCartCheck")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<PlayDataNullGson> editCartCheck(@Body EditCartCheckBean editCartCheckBean);
    //获取购物车商品数量
    @POST("mall/cart/editCartCheck")
    @FormUrlEncoded
    Observable<GetCartNumGson> getCartNum(@Field("memberUuid") String memberUuid);
    //购物车删除商品
    @POST("mall/cart/deteteCart")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<PlayDataNullGson> delCart(@Body UuidIdsBean uuidIdsBean);
    //用户默认地址
    @POST("member/memberAddress/queryDefaultAddressByUuid/{uuid}")
    Observable<PlayDefuAddressGson> getDefAddress(@Path("uuid") String uuid);
    //用户地址列表
    @GET("member/memberAddress/list")
    Observable<PlayAddressListGson> getAddressList(@Query("uuid") String uuid,
                                                   @Query("offset") int offset,
                                                   @Query("limit") int limit);
    //设置默认地址
    @POST("member/memberAddress/setDefaultAddress/{uuid}/{addressId}")
    Observable<PlayDataNullGson> setDefAddress(@Path("uuid") String uuid,
                                               @Path("addressId") int addressId);
    //删除地址
    @POST("member/memberAddress/remove")
    @FormUrlEncoded
    Observable<PlayDataNullGson> delAddress(@Field("addressId") int addressId);
    //添加地址
    @POST("member/memberAddress/save")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<PlayDataNullGson> addAddress(@Body PlayAddressBean playAddressBean);
    //修改地址
    @POST("member/memberAddress/update")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<PlayDataNullGson> upAddress(@Body PlayAddressBean playAddressBean);
    //订单列表
    @GET("mall/mallOrder/list")
    Observable<PlayOrderListGson> getOrderList(@Query("uuid") String uuid,
                                               @Query("offset") int offset,
                                               @Query("limit") int limit,
                                               @Query("orderStatus") String orderStatus);
    //订单详情
    @GET("mall/mallOrder/getOrderByOrderNo")
    Observable<PlayOrdeDetailGson> getOrderInfo(@Query("uuid") String uuid,
                                                @Query("orderNo") int orderNo);
    //完成订单
    @POST("mall/mallOrder/finishOrder")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<PlayDataNullGson> sureOrder(@Body UuidOrderidBean uuidOrderidBean);
    //添加订单
    @POST("mall/mallOrder/submitOrder")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<OrderSucGson> addOrder(@Body PlayAddOrderBean playAddOrderBean);
    //删除订单
    @POST("mall/mallOrder/batchRemove")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<PlayDataNullGson> delOrder(@Body PlayDelOrderBean playDelOrderBean);
    //关闭订单
    @POST("mall/mallOrder/closeOrder")
    @FormUrlEncoded
    Observable<PlayDataNullGson> closeOrder(@Field("uuid") String uuid,
                                            @Field("orderNo") String orderNo,
                                            @Field("closeReason") String closeReason);
    //修改支付方式-微信
    @POST("mall/mallOrder/modifyMallOrderPayWay")
    @FormUrlEncoded
    Observable<WXPayGson> payOrderWx(@Field("uuid") String uuid,
                                           @Field("orderNo") String orderNo,
                                           @Field("payWay") String payWay,
                                           @Field("paySource") String paySource);
    //修改支付方式-ali
    @POST("mall/mallOrder/modifyMallOrderPayWay")
    @FormUrlEncoded
    Observable<AliPayGson> payOrderAli(@Field("uuid") String uuid,
                                     @Field("orderNo") String orderNo,
                                     @Field("payWay") String payWay,
                                     @Field("paySource") String paySource);
    //获取消息列表
    @POST("base/notify/selectNotifyByMemberUuid/{memberUuid}")
    Observable<PlayMsgListGson> getMsgList(@Path("memberUuid") String memberUuid);
    //获取消息详情
    @GET("base/notify/getNotify/{notifyId}/{memberUuid}")
    Observable<PlayMsgInfoGson> getMsgInfo(@Path("notifyId") String notifyId,
                                           @Path("memberUuid") String memberUuid);
    //首页类别
    @GET("index/index/category")
    Observable<PlayHomeTypeGson>getHomeType();
    //根据类别查询首页内容
    @POST("index/index/index")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<PlayHomeItemListGson> getTypeIndex(@Body UuidTypeIdBean uuidTypeIdBean);
    //获取收藏商品列表
    @GET("member/memberCollect/list")
    Observable<GoodCollectListGson> getCollectList(@Query("uuid") String uuid,
                                                   @Query("offset") int offset,
                                                   @Query("limit") int limit);
    //收藏或者取消收藏
    @POST("member/memberCollect/save")
    Observable<PlayAddCollectGson> setCollect(@Query("uuid") String uuid,
                                     @Query("goodsNo") int goodsNo);
    //删除收藏
    @GET("member/memberCollect/list")
    Observable<PlayDataNullGson> delCollect(@Query("uuid") String uuid,
                                            @Query("ids") int ids);
    //查看浏览记录列表
    @GET("member/memberFootprint/list")
    Observable<PlayGoodHistoryGson> getHistoryList(@Query("uuid") String uuid,
                                                   @Query("offset") int offset,
                                                   @Query("limit") int limit);
    //查看更多同类推荐
    @POST("base/goods/selectLikeGoodsCategory/{goodsNo}")
    Observable<YouLikeGoodsGson> youLikeGoods(@Path("goodsNo") String goodsNo);
    //根据购物车商品猜你喜欢
    @POST("base/goods/selectLikeGoods")
    @FormUrlEncoded
    Observable<YouLikeGoodsGson> youLikeOther(@Field("uuid") String uuid);
    //查看用户信息
    @POST("member/member/queryMemberInfoByUuid/{uuid}")
    Observable<GetUserInfoGson> getUserInfo(@Path("uuid") String uuid);
    //上传用户信息
    @POST("member/member/update")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<PlayDataNullGson> upUserInfo(@Body UpUserBean upUserBean);
    //上传图片
    @POST("uploadImage.do")
    @FormUrlEncoded
    Observable<HttpResult<UpImgGson>> upTheImg(@Field("uploadImageType") String uploadImageType,
                                               @Field("fileImg") String fileImg);

    //上传头像
    @POST("member/member/uploadAvatar.do")
    @FormUrlEncoded
    Observable<ImgUpGson> upImage(@Field("uuid") String uuid,
                                  @Field("file") String fileImg);
    //游戏开始
    @POST("games/gamesRecord/playGames")
    @FormUrlEncoded
    Observable<PlayDataNullGson> gameStart(@Field("userId") String userId,
                                                @Field("gamesNo") String gamesNo,
                                                @Field("goodsNo") String goodsNo);
    //游戏是否存在
    @POST("games/games/findByGoodsNo")
    @FormUrlEncoded
    Observable<GameInfoGson> getGoodGame(@Field("goodsNo") String goodsNo);
    //游戏列表
    @POST("games/games/list")
    @FormUrlEncoded
    Observable<PlayGameListGson> getGameList(@Field("offset") int offset,
                                             @Field("limit") int limit);
    //检查是否已经签到
    @GET("integral/integralCheckIn/isCheckByToday/{uuid}")
    Observable<TodaySignGson> checkTodySign(@Path("uuid") String uuid);
    //每天签到
    @POST("integral/integralCheckIn/checkIn/{uuid}")
    Observable<PlayDataNullGson> toSign(@Path("uuid") String uuid);
    //获取本周签到记录
    @POST("integral/integralCheckIn/checkInListByWeek/{uuid}")
    Observable<MemberSignGson> getSignList(@Path("uuid") String uuid);
    //三方登录
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("theThirdRegister")
    Observable<TheThirdLoginGson> thirdLogin(@Body ThirdLoginBean thirdLoginBean);
    //第三部登录绑定手机号
    @POST("bindMobile")
    @FormUrlEncoded
    Observable<PlayDataNullGson> thirdBind(@Field("uuid") String uuid,
                                           @Field("mobile") String mobile,
                                           @Field("verifyCode") String verifyCode);
    //获取枚举类型
    @GET("base/constant/getConstantByType/{constantType}")
    Observable<ConstantGson>getConstantByType(@Path("constantType") String constantType);
}
