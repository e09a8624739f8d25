/*
 * Supplies the customer and clue sort and filter configs to the presenter, each read through a
 * cache. Each method pairs a Retrofit call from Api with a cache method from ApiCache: it builds
 * the network observable and passes it as the source to the cache method, together with a
 * DynamicKey that names the data set. It then maps the cached result through CacheMapper into a
 * JTResp and applies RxHttpUtil's schedulers. The four methods differ only in endpoint, cache
 * method and key.
 */
package com.elberix.business.model.api;

import com.google.gson.JsonObject;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.entity.SorterConfigResp;
import com.elberix.commonservice.qrcode.bean.QrCodeReq;
import com.elberix.commonservice.radar.SearchConfigResp;
import com.elberix.commonservice.wechat.bean.ShareEventReq;
import com.elberix.jtcommonui.weex.WXPageConfig;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Api {

    /**
     * geTui data report
     *
     * @param params params
     */
    @POST("/arch-im/im/attach/dataReport")
    Observable<JTResp<String>> geTuiDataReport(@Body JsonObject params);

    /**
     * geTui delete data report
     *
     * @param params params
     */
    @POST("/arch-im/im/attach/delDataReport")
    Observable<JTResp<String>> geTuiDelDataReport(@Body JsonObject params);

    /**
     * 通用的网络请求
     *
     * @param url       网络请求地址
     * @param headerMap 头部请求参数（万能，可添加任意数据）
     * @param fieldMap  请求参数（万能，可添加任意数据）
     * @return 返回结果
     */
    @GET
    Observable<Response<ResponseBody>> get(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> fieldMap);

    /**
     * 通用的网络请求
     *
     * @param url       网络请求地址
     * @param headerMap 头部请求参数（万能，可添加任意数据）
     * @param fieldMap  请求参数（万能，可添加任意数据）
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> postForm(@Url String url, @HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> fieldMap);

    /**
     * 通用的网络请求
     *
     * @param url       网络请求地址
     * @param headerMap 头部请求参数（万能，可添加任意数据）
     * @param params    json参数（万能，可添加任意数据）
     * @return 返回结果
     */
    @POST
    Observable<Response<ResponseBody>> post(@Url String url, @HeaderMap Map<String, String> headerMap, @Body JsonObject params);

    /**
     * 通用的网络请求
     *
     * @param url       网络请求地址
     * @param headerMap 头部请求参数（万能，可添加任意数据）
     * @param fieldMap  请求参数（万能，可添加任意数据）
     * @return 返回结果
     */
    @DELETE
    Observable<Response<ResponseBody>> delete(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> fieldMap);

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Observable<Response<ResponseBody>> downloadFile(@Url String url);

    /**
     * 识别名片接口
     *
     * @param json     返回json格式1 返回xml格式0
     * @param lang     识别语言，0简体中文 1英文 2繁体中文 3日韩
     * @param size     图的大小（暂时不用）
     * @return 返回结果
     */
    @Streaming
    @Multipart
    @POST("https://bcr2.intsig.net/BCRService/BCR_Crop")
    Observable<Response<ResponseBody>> recognizeBusinessCard(@Query("PIN") String pin
            , @Query("user") String user
            , @Query("pass") String pass
            , @Query("json") int json
            , @Query("lang") int lang
            , @Query("size") long size
            , @Part MultipartBody.Part image);

    /**
     * Filter definitions for the clue list, read by ClientClueSorterModel.queryClueFilters and
     * cached there under the key clueFilters.
     */
    @GET("/crm-service/application/config/clue/search")
    Observable<SearchConfigResp> queryClueSearchConfig();

    /**
     * Sort options for the clue list, read by queryClueSorters and cached under clueSorters.
     */
    @GET("/crm-service/application/config/clue/sort")
    Observable<SorterConfigResp> queryClueSortConfig();

    /**
     * Filter definitions for the customer list, read by queryCustomerFilters and cached under
     * clientFilters.
     */
    @GET("/crm-service/application/config/customer/search")
    Observable<SearchConfigResp> queryClientSearchConfig();

    /**
     * Sort options for the customer list, read by queryCustomerSorters and cached under
     * clientSorters.
     */
    @GET("/crm-service/application/config/customer/sort")
    Observable<SorterConfigResp> queryClientSortConfig();

    /**
     * 获取二维码
     */
    @POST("/dispense/application/qrcode/query")
    Observable<JTResp<String>> fetchQrCode(@Body QrCodeReq req);

    /**
     * 一键提醒
     */
    @POST("/oa-service/application/push/mission/quickNotice")
    Observable<JTResp<Void>> remindAll(@Body Map<String, String> params);

    /**
     * 一键点赞
     */
    @POST("/oa-service/application/push/mission/clickPraise")
    Observable<JTResp<Void>> praiseAll(@Body Map<String, String> params);

    /**
     * 获取Weex页面配置
     */
    @Headers("I-Set-Timeout: 1")
    @GET
    Observable<Response<WXPageConfig>> getWXPageConfig(@Url String url);

    /**
     * 分享事件上报
     */
    @POST("/action/application/action/event/employee/share")
    Observable<JTResp<String>> shareEvent(@Body ShareEventReq req);
}
