/*
 * Declares the Retrofit HTTP endpoints for this module: login and SMS code, token refresh and
 * logout, switching company, listing companies, reading and updating the business card, and
 * several account setting and authorisation queries. Every method returns an RxJava Observable of
 * a JTResp envelope, so callers subscribe and read getData() from it. Form-encoded POSTs send
 * individual fields. The card and authorisation calls send a Gson JsonObject as the request body.
 */
package com.elberix.module_userinfo.mvp.model.api;

import com.google.gson.JsonObject;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.MallSettingResp;
import com.elberix.commonservice.userinfo.bean.MiniProgramInfo;
import com.elberix.module_userinfo.mvp.model.CompanyEntity;
import com.elberix.module_userinfo.mvp.model.TokenResp;
import com.elberix.module_userinfo.mvp.model.UserApplyRecordResp;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit builds the implementation of this interface at runtime. Through its RxJava adapter,
 * each returned Observable sends its request only when it is subscribed to.
 */
public interface Api {

    /**
     * The phone argument fills the {phone} path segment, which Retrofit URL-encodes by default.
     * The response data is the registration review record for that number.
     */
    @GET("/oa-service/application/registelogin/info/get/{phone}")
    Observable<JTResp<UserApplyRecordResp>> getReviewStatus(@Path("phone") String phone);

    /**
     * 修改绑定企业
     */
    @FormUrlEncoded
    @POST("/arch-login-center/card/app/login/switch")
    Observable<JTResp<TokenResp>> changeCompany(@Field("companyId") String companyId,
                                                @Field("token") String token);

    /**
     * 刷新Token
     */
    @FormUrlEncoded
    @POST("/arch-login-center/card/app/refresh")
    Observable<JTResp<TokenResp>> refreshToken(@Field("token") String token);

    /**
     * 获取企业列表
     */
    @FormUrlEncoded
    @POST("/arch-login-center/card/app/list")
    Observable<JTResp<List<CompanyEntity>>> fetchCompanyList(@Field("tel") String tel, @Field("code") String code);

    /**
     * 验证码接口
     */
    @FormUrlEncoded
    @POST("/arch-login-center/card/app/tel/code")
    Observable<JTResp<Void>> sendSms(@Field("tel") String tel);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/arch-login-center/card/app/login")
    Observable<JTResp<TokenResp>> login(
            @Field("tel") String tel,
            @Field("code") String code,
            @Field("companyId") String companyId
    );

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("/arch-login-center/card/app/logout")
    Observable<JTResp<String>> logout(@Field("token") String token);

    /**
     * 获取名片
     */
    @POST("/company-center/application/personal/card/info/main")
    Observable<JTResp<CardInfo>> fetchCardInfo(@Body JsonObject params);

    /**
     * Takes no parameters, so nothing in the request itself selects which mall settings come back.
     */
    @GET("/product-manage/mallsetting/detailSetting")
    Observable<JTResp<MallSettingResp>> queryMallSetting();

    /**
     * The status arrives as a bare Integer in the envelope's data field, and this interface gives
     * no meaning to its values.
     */
    @GET("/crm-service/company/phone/check/switch")
    Observable<JTResp<Integer>> queryCompanyPhoneCheckStatus();

    /**
     * Unlike fetchCompanyList, this call needs neither a phone number nor a code. It returns the
     * lighter CompanyEntity.CompanyBase items rather than full CompanyEntity objects.
     */
    @GET("/company-center/application/card/companys")
    Observable<JTResp<List<CompanyEntity.CompanyBase>>> queryCompanyList();
    /**
     * 更新名片 V2
     */
    @POST("/company-center/application/personal/card/update/V2")
    Observable<JTResp<Void>> updateCardInfo(@Body JsonObject params);


    /**
     * 查询公众号是否授权相关权限
     */
    @POST("company-center/application/personal/card/info/wechat-subscription-auth-status")
    Observable<JTResp<JsonObject>> queryAuthStatus(@Body JsonObject body);

    /**
     * 查询是否有小程序授权信息
     */
    @GET("/wxauth/applet/miniprogram/info")
    Observable<JTResp<MiniProgramInfo>> queryMiniProgramInfo();
}
