/*
 * Declares the Retrofit endpoints this IM module calls. They cover quick-reply management, batch
 * customer lookup, the IM token, converting a clue into a customer, dial reporting, and paged
 * goods, form and coupon lists. Each method maps to one HTTP path and wraps the server payload in
 * JTResp. Most return RxJava Observables, so callers can chain thread and lifecycle transformers.
 * queryCustomerInfos instead returns a Retrofit Call, which the caller must execute or enqueue
 * itself. Paged bodies carry a nextId cursor: the caller sends null for the first page and copies
 * back the cursor the previous response returned, as CouponPresenter does.
 */
package com.elberix.im.module_im.mvp.model.api;

import com.google.gson.JsonObject;
import com.elberix.commonsdk.dao.JTImUserInfo;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.commonservice.im.entity.GoodsEntity;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.commonservice.radar.entity.UserIdReq;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.userinfo.bean.CommodityReq;
import com.elberix.im.module_im.mvp.model.UserIdsReq;
import com.elberix.im.module_im.mvp.model.entity.ContentIdReq;
import com.elberix.im.module_im.mvp.model.entity.CouponReq;
import com.elberix.im.module_im.mvp.model.entity.FormReq;
import com.elberix.im.module_im.mvp.model.entity.GoodsReq;
import com.elberix.im.module_im.mvp.model.entity.GroupIdReq;
import com.elberix.im.module_im.mvp.model.entity.SendCouponReq;
import com.elberix.im.module_im.mvp.model.entity.UsefulExpressionCategory;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
public interface Api {

    /**
     * 添加常用语
     */
    @POST("/oa-service/application/personal/quickreply/add")
    Observable<JTResp<JsonObject>> addUsefulExpression(@Body UsefulExpression bean);

    /**
     * 删除常用语
     */
    @DELETE("/oa-service/application/personal/quickreply/delete")
    Observable<JTResp<String>> deleteUsefulExpression(@Query("contentId") String contentId);

    /**
     * 修改常用语
     */
    @POST("/oa-service/application/personal/quickreply/update")
    Observable<JTResp<JsonObject>> modifyUsefulExpression(@Body UsefulExpression bean);

    /**
     * 批量查询客户信息
     */
    @POST("/crm-service/application/customer/info/batch")
    Call<JTResp<List<JTImUserInfo>>> queryCustomerInfos(@Body UserIdsReq idsReq);

    /**
     * 获取常用语分组
     */
    @POST("/oa-service/application/personal/quickreply/grouplist")
    Observable<JTResp<List<UsefulExpressionCategory>>> queryUsefulExpressionCategories(@Body JsonObject params);

    /**
     * 获取分组下常用语
     */
    @POST("/oa-service/application/personal/quickreply/groupinfo")
    Observable<JTResp<List<UsefulExpression>>> queryUsefulExpressionContentByCategory(@Body GroupIdReq groupIdReq);

    /**
     * 获取 IM Token
     */
    @GET("/arch-im/im/token")
    Observable<JTResp<String>> requestImToken();

    /**
     * 线索转为客户
     */
    @POST("/crm-service/application/clue/transform/customer")
    Observable<JTResp<String>> markAsClient(@Body UserIdReq signReq);


    /**
     * 拨号次数上报
     */
    @GET("/crm-service/application/customer/call/times/add")
    Observable<JTResp<String>> reportDialEvent(@Query("userId") String destId);

    /**
     * 上报最近使用的常用语
     */
    @POST("/oa-service/application/personal/quickreply/recent/save")
    Observable<JTResp<Void>> reportRecentUsefulExpression(@Body ContentIdReq req);

    /**
     * 分页获取商品
     */
    @POST("/product-provider/app-product/commodity/list/limited")
    Observable<JTResp<List<GoodsEntity>>> queryGoodsByPage(@Body GoodsReq req);

    /**
     * 获取商品
     */
    @POST("/product-provider/app-product/commodity/total/list")
    Observable<JTResp<List<Commodity>>> fetchCommodityTotalList(@Body CommodityReq commodityReq);


    /**
     * 推荐表单列表
     */
    @POST("/dispense/application/form/query")
    Observable<JTResp<List<FormEntity>>> queryFormByPage(@Body FormReq req);


    /**
     * Fetches one page of coupons. listType picks the list and nextId is the page cursor; the
     * response exts carry the cursor for the next page, or null when no page is left.
     */
    @POST("/activity-provider/app-coupon/listSpecialDiscountCouponsForAI")
    Observable<JTResp<List<CouponEntity>>> queryCouponByPage(@Body CouponReq req);

    /**
     * Issues the coupon group to destUserId. CouponPresenter treats only a true payload as success
     * and shows resp.getMsg() in every other case.
     */
    @POST("/activity-provider/app-coupon/receiveCoupon")
    Observable<JTResp<Boolean>> sendCoupon(@Body SendCouponReq req);
}
