/*
 * Retrofit interface declaring this module's HTTP endpoints, with an implementation generated by
 * Retrofit at runtime. Each method maps one path under a backend service prefix to an RxJava 2
 * Flowable or Observable, so no request is sent until that stream is subscribed. Most responses
 * are wrapped in JTResp or a named subclass of it. Paged calls use two schemes: a nextId cursor
 * (PagedReq, FilterReq) or pageNum/pageSize (PageSizeReq).
 */
package com.elberix.radar.module_radar.mvp.model.api;

import com.google.gson.JsonObject;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.entity.SorterConfigResp;
import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.commonservice.radar.SearchConfigResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.CustomerTag;
import com.elberix.commonservice.radar.entity.UserIdReq;
import com.elberix.commonservice.userinfo.bean.CardStatisticalVO;
import com.elberix.commonservice.userinfo.bean.SmartMessageModel;
import com.elberix.commonservice.userinfo.bean.StatisticReportVO;
import com.elberix.radar.module_radar.mvp.model.ClientClueResp;
import com.elberix.radar.module_radar.mvp.model.entity.CheckUserInfoResp;
import com.elberix.radar.module_radar.mvp.model.entity.CustomerTagGroup;
import com.elberix.radar.module_radar.mvp.model.entity.CustomerTagResp;
import com.elberix.radar.module_radar.mvp.model.entity.FilterReq;
import com.elberix.radar.module_radar.mvp.model.entity.FollowUpEntity;
import com.elberix.radar.module_radar.mvp.model.entity.FollowUpReq;
import com.elberix.radar.module_radar.mvp.model.entity.InteractionEntity;
import com.elberix.radar.module_radar.mvp.model.entity.InteractionReq;
import com.elberix.radar.module_radar.mvp.model.entity.KeywordReq;
import com.elberix.radar.module_radar.mvp.model.entity.LockCustomerConfigResp;
import com.elberix.radar.module_radar.mvp.model.entity.MuteReq;
import com.elberix.radar.module_radar.mvp.model.entity.OrderEntity;
import com.elberix.radar.module_radar.mvp.model.entity.PageSizeReq;
import com.elberix.radar.module_radar.mvp.model.entity.PagedUserIdReq;
import com.elberix.radar.module_radar.mvp.model.entity.PhoneStatus;
import com.elberix.radar.module_radar.mvp.model.entity.RadarFeedsResp;
import com.elberix.radar.module_radar.mvp.model.entity.ShowAllPagedReq;
import com.elberix.radar.module_radar.mvp.model.entity.WechatShareTxtResp;
import com.elberix.radar.module_radar.mvp.model.entity.WorkHandoverReq;
import com.elberix.radar.module_radar.mvp.model.entity.req.CustomerTagManagerReq;
import com.elberix.radar.module_radar.mvp.model.entity.req.CustomerTagReq;
import com.elberix.radar.module_radar.mvp.model.entity.req.FeedsSessionReq;
import com.elberix.radar.module_radar.mvp.model.entity.req.PhoneStatusReq;
import com.elberix.radar.module_radar.mvp.model.entity.req.ThumbMissionUpReq;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FeedsType1Context;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Endpoints span the crm-service, im-service, dispense, order-provider, ai-bi-data-center,
 * oa-service, statistics and company-center prefixes, so a path change must keep its prefix.
 */
public interface Api {

    /**
     * 校验手机号
     */
    @POST("/crm-service/customer/check/phone")
    Flowable<JTResp<List<PhoneStatus>>> queryPhoneStatus(@Body PhoneStatusReq phones);

    /**
     * The mobile number goes in the query string, and the result's status codes are named in
     * CheckUserInfoStatus.CheckStatus.
     */
    @GET("/crm-service/customer/check/userInfo")
    Observable<JTResp<CheckUserInfoResp>> checkUserInfo(@Query("mobile") String mobile);

    /**
     * The {path} segment is replaced by the path argument, and Retrofit encodes that value by
     * default, so a slash inside it is escaped rather than adding a segment.
     */
    @GET("/crm-service/application/{path}/get")
    Observable<JTResp<ClientClueInfo>> fetchClientClueInfo(@Path("path") String path, @Query("userId") String userId);

    /**
     * Takes a raw Gson JsonObject as the body, so the fields sent are exactly the ones the caller
     * puts into it.
     */
    @POST("/crm-service/application/{path}/update")
    Observable<JTResp<String>> updateClientClueInfo(@Path("path") String path, @Body JsonObject jsonObject);

    /**
     * Uses the /dispense prefix and pages by the nextId cursor for one userId.
     */
    @POST("/dispense/application/{path}/form/list")
    Observable<JTResp<List<FormEntity>>> fetchFormData(@Path("path") String path, @Body PagedUserIdReq pagedUserIdReq);

    /**
     * InteractionReq sends lastVisitDate together with the userId and nextId paging fields.
     */
    @POST("/im-service/application/{path}/interactive")
    Observable<JTResp<List<InteractionEntity>>> fetchInteractionData(@Path("path") String path, @Body InteractionReq interactionReq);

    /**
     * Returns ClientClueResp itself rather than a JTResp, the same type as fetchClueData, which
     * lets ApiCache cache both lists.
     */
    @POST("/crm-service/application/customer/list/search")
    Observable<ClientClueResp> fetchClientData(@Body FilterReq filterReq);

    @POST("/crm-service/application/index/relationship/search")
    Observable<JTResp<List<ClientClueInfo>>> searchByKeyword(@Body KeywordReq keywordReq);

    /**
     * The showAll flag in ShowAllPagedReq selects all entries or only unread ones.
     */
    @POST("/im-service/application/customer/interactive/follow")
    Observable<JTResp<List<FollowUpEntity>>> fetchClientFollowUpData(@Body ShowAllPagedReq req);

    /**
     * Customer search and sort configs come from two separate calls; clues have a matching pair
     * below.
     */
    @GET("/crm-service/application/config/customer/search")
    Observable<SearchConfigResp> queryClientSearchConfig();

    @GET("/crm-service/application/config/customer/sort")
    Observable<SorterConfigResp> queryClientSortConfig();

    @POST("/crm-service/application/index/clues")
    Observable<ClientClueResp> fetchClueData(@Body FilterReq filterReq);

    @GET("/crm-service/application/config/clue/search")
    Observable<SearchConfigResp> queryClueSearchConfig();

    @GET("/crm-service/application/config/clue/sort")
    Observable<SorterConfigResp> queryClueSortConfig();

    /**
     * Both paging values go in the query string, and Retrofit leaves out a null nextId, which is
     * how a first-page request can be sent.
     */
    @GET("/im-service/application/customer/interactive/all/follow")
    Observable<JTResp<List<FollowUpEntity>>> fetchCustomerFollowUpData(@Query("userId") String userId, @Query("nextId") String nextId);

    /**
     * The userId is placed in the URL path and paged by the nextId query.
     */
    @GET("/order-provider/order/api/{userId}/order")
    Observable<JTResp<List<OrderEntity>>> queryClientOrderData(@Path("userId") String userId, @Query("nextId") String nextId);

    /**
     * Returns manual and automatic tags split into two groups in CustomerTagResp.
     */
    @GET("/ai-bi-data-center/customLabel/findAllUserLabels")
    Observable<JTResp<CustomerTagResp>> queryCustomerAllTag(@Query("userId") String userId);


    @GET("/ai-bi-data-center/customLabel/findByGroupType")
    Observable<JTResp<List<CustomerTag>>> queryUserCustomerTag(@Query("userId") String userId);

    /**
     * 获取自动标签文案
     */
    @GET("/crm-service/application/label/tip")
    Observable<JTResp<String>> queryAutomaticTagDesc(@Query("userId") String userId, @Query("labelId") String labelId, @Query("labelName") String labelName);

    /**
     * 保存自定义标签
     */
    @POST("/ai-bi-data-center/customLabel/insertBatchUserLabels")
    Observable<JTResp<String>> saveCustomerTagData(@Query("userId") String userId, @Body CustomerTagManagerReq customerTagManagerReq);

    /**
     * WorkHandoverReq pages by nextId and filters by outCardId.
     */
    @POST("/crm-service/application/work/handover/customer/page/query")
    Observable<JTResp<List<ClientClueInfo>>> fetchWorkHandoverData(@Body WorkHandoverReq workHandoverReq);

    @GET("/crm-service/application/customer/call/times/add")
    Observable<JTResp<String>> reportDialEvent(@Query("userId") String userId);

    /**
     * Customers and clues are muted through different paths, but both take a MuteReq with its
     * maskMessagePush flag.
     */
    @POST("/crm-service/application/customer/shield/user")
    Observable<JTResp<String>> muteClient(@Body MuteReq req);

    @POST("/crm-service/application/clue/shield")
    Observable<JTResp<String>> muteClue(@Body MuteReq req);

    /**
     * FollowUpReq sends remarkType 3 unless the caller overrides it.
     */
    @POST("/crm-service/application/customer/followUp")
    Observable<JTResp<String>> followUpClient(@Body FollowUpReq followUpReq);

    /**
     * JTResp<Void> means only the status part of the response is used.
     */
    @POST("/oa-service/application/push/mission/clickPraise")
    Observable<JTResp<Void>> thumbMissionUp(@Body ThumbMissionUpReq thumbMissionUpReq);

    @POST("/im-service/im/feeds/feeds-fold/list")
    Observable<JTResp<List<CommonFeedsType<FeedsType1Context>>>> fetchFoldFeedsSessionData(@Body FeedsSessionReq feedsSessionReq);

    /**
     * Paged by pageNum and pageSize, and returns RadarFeedsResp so ApiCache can cache it.
     */
    @POST("/im-service/im/feeds/feeds-fold/session/list")
    Observable<RadarFeedsResp> fetchRadarFeeds(@Body PageSizeReq pageSizeReq);

    @GET("/statistics/application/card/statistics")
    Observable<JTResp<CardStatisticalVO>> queryStatistics();

    /**
     * Declared as POST, but it sends no body.
     */
    @POST("/statistics/application/customerPush/ai/report")
    Observable<JTResp<StatisticReportVO>> queryStatisticReport();

    /**
     * Returns the named LockCustomerConfigResp so the cache layer can store it.
     */
    @GET("/crm-service/lockcustomer/describe")
    Observable<LockCustomerConfigResp> loadLockCustomerConfig();

    /**
     * Converts the clue identified by userIdReq into a customer.
     */
    @POST("/crm-service/application/clue/transform/customer")
    Observable<JTResp<String>> markAsClient(@Body UserIdReq userIdReq);

    @GET("/oa-service/application/wechat/share")
    Observable<WechatShareTxtResp> queryWechatShareTxt();

    @GET("/oa-service/application/personal/label/library")
    Observable<JTResp<List<CustomerTagGroup>>> queryCardCustomerTag();

    @POST("/ai-bi-data-center/cardLabelLibrary/add")
    Observable<JTResp<CustomerTag>> createCardCustomerTag(@Body CustomerTagReq req);

    /**
     * Like updateClientClueInfo, the body is a free-form JsonObject.
     */
    @POST("/crm-service/customer/save/userInfo")
    Observable<JTResp<String>> addUserInfo(@Body JsonObject req);

    @GET("/company-center/card-smart-message-model")
    Observable<JTResp<SmartMessageModel>> querySmartMsgStatus();

}
