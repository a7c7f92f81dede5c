/*
 * Retrofit endpoint declarations for login, registration, verification codes, password change,
 * repair and neighborhood posts, and image upload. Every method returns an Observable, so calls
 * can run through an Rx pipeline. Most replies are wrapped in HttpResult with the payload type as
 * its parameter.
 */
package com.galmevik.http;

import com.dratanix.zhishu.bean.SmsDownBean;
import com.dratanix.zhishu.bean.TheLoginGson;
import com.dratanix.zhishu.bean.UpImgGson;
import com.dratanix.zhishu.bean.upbean.CheckSmsBean;
import com.dratanix.zhishu.bean.upbean.PhoneBean;
import com.dratanix.zhishu.bean.upbean.RepairsPublishBean;
import com.dratanix.zhishu.bean.upbean.UpBbsPostBean;
import com.dratanix.zhishu.ui.user.bean.UserLogin;
import com.galmevik.entity.HttpResult;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface RywApiService {


    /**
     * 用户登陆
     * @param bean
     * @return
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"}
    )
    @POST("appLogin.do")
    Observable<TheLoginGson> login(@Body  UserLogin bean);

    /**
     * Like login, the JSON calls fix the Content-Type and Accept headers and send their bean as
     * the request body. register and upPwd reuse the UserLogin bean that login sends.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"}
    )
    @POST("register.do")
    Observable<HttpResult<Object>>  register(@Body  UserLogin bean);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"}
    )
    @POST("sendVerifyCode.do")
    Observable<HttpResult<SmsDownBean>>  getSms(@Body  PhoneBean bean);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"}
    )
    @POST("checkVerifyCode.do")
    Observable<HttpResult<Object>>  checkSms(@Body  CheckSmsBean bean);


    @Headers({"Content-Type: application/json",
            "Accept: application/json"}
    )
    @POST("modifyUserPassword.do")
    Observable<HttpResult<Object>>  upPwd(@Body  UserLogin bean);


    @Headers({"Content-Type: application/json",
            "Accept: application/json"}
    )
    @POST("community/fault/saveFault.do")
    Observable<HttpResult<Object>>  repairsPublish(@Body  RepairsPublishBean bean);
    /**
     * Form-encoded rather than JSON: the two fields travel as url-encoded name=value pairs, so the
     * image must already be a string before the call.
     */
    @FormUrlEncoded
    @POST("uploadImage.do")
    Observable<HttpResult<UpImgGson>>  upTheImg(@Field("uploadImageType")String uploadImageType,@Field("fileImg")String fileImg);

    /**
     * Same path, fields and reply type as upTheImg, so the two behave identically on the wire.
     */
    @FormUrlEncoded
    @POST("uploadImage.do")
    Observable<HttpResult<UpImgGson>>  upImage(@Field("uploadImageType")String uploadImageType,@Field("fileImg")String fileImg);


    @Headers({"Content-Type: application/json",
            "Accept: application/json"}
    )
    @POST("community/neighborhood/saveNeighborhood.do")
    Observable<HttpResult<Object>>  comPostPublish(@Body  UpBbsPostBean bean);

}
