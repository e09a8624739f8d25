/*
 * Declares this module's HTTP endpoints as a Retrofit interface. Each method's annotation gives
 * the verb and path, and its parameters become the request body, query string or a header. Each
 * method returns an Observable of JTResp wrapping the decoded payload. Most writes use POST with
 * either a typed request object or a loose JsonObject, while several lookups and deletions use GET
 * with query parameters. Models obtain an implementation through the repository manager's
 * obtainRetrofitService(Api.class), as WelcomeEditModel does for the welcome query and update.
 */
package com.elberix.module_mine.mvp.model.api;

import com.google.gson.JsonObject;
import com.elberix.commonservice.http.entity.JTReq;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.userinfo.bean.CommodityReq;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.commonservice.userinfo.bean.Education;
import com.elberix.commonservice.userinfo.bean.HomeTown;
import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.commonservice.userinfo.bean.PersonalCommodity;
import com.elberix.commonservice.userinfo.bean.PersonalCommodityDetail;
import com.elberix.commonservice.userinfo.bean.PersonalCommodityReq;
import com.elberix.commonservice.userinfo.bean.RecommendGoodsReq;
import com.elberix.module_mine.mvp.model.entity.AddRecommendReq;
import com.elberix.module_mine.mvp.model.entity.CardShareEntity;
import com.elberix.module_mine.mvp.model.entity.DescTemplate;
import com.elberix.module_mine.mvp.model.entity.LabelTemplate;
import com.elberix.module_mine.mvp.model.entity.RemoveRecommendReq;
import com.elberix.module_mine.mvp.model.entity.req.BatchGetEmployeesReq;
import com.elberix.module_mine.mvp.model.entity.req.CardAudioReq;
import com.elberix.module_mine.mvp.model.entity.req.CommentDisplayReq;
import com.elberix.module_mine.mvp.model.entity.req.CommentQueryReq;
import com.elberix.module_mine.mvp.model.entity.req.CommentStickReq;
import com.elberix.module_mine.mvp.model.entity.req.PageSizeReq;
import com.elberix.module_mine.mvp.model.entity.req.WelcomeReq;
import com.elberix.module_mine.mvp.model.entity.resp.RecommendResp;
import com.elberix.module_mine.mvp.model.entity.resp.WelcomeResp;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and drops
 * any path segment the base URL carries. Some endpoints are shared. The colleague list path is
 * reached by queryColleague with a JsonObject and by queryRecommendColleagueList with a
 * PageSizeReq. The comment update path serves both stickComment and displayComment, so the body
 * type decides the change. deleteRecommendColleague sends cardId in the i-cardId header, and
 * universityNameSearch passes pageNum and pageSize as strings. Retrofit omits any query parameter
 * whose value is null.
 */
public interface Api {

    /**
     * 分享卡片
     */
    @POST("/oa-service/application/card/business/cards")
    Observable<JTResp<String>> uploadSendCard(@Body JsonObject body);

    /**
     * 查询同事推荐
     */
    @POST("/company-center/application/personal/cards/recommended/list/query")
    Observable<JTResp<List<Colleague>>> queryColleague(@Body JsonObject myNameCardReq);

    /**
     * 查询最新留言
     */
    @POST("/company-center/application/personal/card/info/comment")
    Observable<JTResp<List<Comment>>> queryComment(@Body JsonObject myNameCardReq);

    /**
     * 微信号校验
     */
    @GET("/company-center/application/personal/wechat/code/check")
    Observable<JTResp<Boolean>> checkWechatCode(@Query("wechatCodeParseStream") String wechatCodeParseStream);

    /**
     * 最新商城
     */
    @POST("/company-center/application/personal/card/info/mall")
    Observable<JTResp<List<CommodityVO>>> queryMall(@Body JsonObject myNameCardReq);

    /**
     * 学校名称模糊查询
     */
    @GET("/company-center/university/name/search")
    Observable<JTResp<List<String>>> universityNameSearch(@Query("name") String name, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 保存语音介绍
     */
    @POST("/company-center/application/personal/audio/update")
    Observable<JTResp<String>> updateAudio(@Body CardAudioReq req);

    /**
     * 标签模板
     */
    @POST("/oa-service/application/personal/label/template")
    Observable<JTResp<List<LabelTemplate>>> fetchLabelTemplate(@Body JTReq req);

    /**
     * 人像模板
     */
    @POST("/oa-service/application/personal/portrait/template")
    Observable<JTResp<List<DescTemplate>>> fetchDescTemplate(@Body JTReq req);

    /**
     * 标签列表
     */
    @POST("/company-center/application/personal/card/info/label")
    Observable<JTResp<List<LabelVO>>> queryLabels(@Body JsonObject myNameCardReq);

    /**
     * 添加推荐
     */
    @POST("/company-center/application/personal/cards/recommended/batch/add")
    Observable<JTResp<String>> addRecommendColleague(@Body BatchGetEmployeesReq recommendColleagueReq);

    /**
     * 拉取推荐列表
     */
    @POST("/company-center/application/personal/cards/recommended/list/query")
    Observable<JTResp<List<Colleague>>> queryRecommendColleagueList(@Body PageSizeReq pageSizeReq);

    /**
     * 删除推荐
     */
    @GET("/company-center/application/personal/card/recommended/delete")
    Observable<JTResp<String>> deleteRecommendColleague(@Query("cancelCardId") String cancelCardId, @Header("i-cardId") String cardId);

    /**
     * 添加/编辑学校
     */
    @POST("/company-center/application/personal/cards/educations/save")
    Observable<JTResp<String>> updateEducations(@Body Education education);

    /**
     * 删除学校
     */
    @GET("/company-center/application/personal/cards/educations/delete")
    Observable<JTResp<String>> deleteEducations(@Query("educationsId") String educationsId);

    /**
     * 添加/编辑故乡
     */
    @POST("/company-center/application/personal/cards/hometown/save")
    Observable<JTResp<String>> updateHomeTown(@Body HomeTown homeTown);

    /**
     * 删除故乡
     */
    @GET("/company-center/application/personal/cards/hometown/delete")
    Observable<JTResp<String>> deleteHomeTown(@Query("hometownId") String hometownId);

    /**
     * 查询微欢迎语
     */
    @POST("/oa-service/application/personal/welcome/query")
    Observable<JTResp<WelcomeResp>> queryWelcome(@Body JsonObject jsonObject);

    /**
     * 提交微欢迎语
     */
    @POST("/oa-service/application/personal/welcome/addOrModify")
    Observable<JTResp<String>> updateWelcome(@Body WelcomeReq welcomeReq);

    /**
     * 查询留言列表
     */
    @POST("/crm-service/application/personal/card/comment/list/query")
    Observable<JTResp<List<Comment>>> queryCommentList(@Body CommentQueryReq commentQueryReq);

    /**
     * 置顶/取消置顶留言
     */
    @POST("/crm-service/application/personal/card/comment/update")
    Observable<JTResp<String>> stickComment(@Body CommentStickReq stickReq);

    /**
     * 隐藏/显示留言
     */
    @POST("/crm-service/application/personal/card/comment/update")
    Observable<JTResp<String>> displayComment(@Body CommentDisplayReq commentDisplayReq);

    /**
     * 删除留言
     */
    @GET("/crm-service/application/personal/card/comment/delete")
    Observable<JTResp<String>> deleteComment(@Query("commentId") String commentId);

    /**
     * 分享卡片文案
     */
    @GET("/oa-service/application/personal/copywriting/template")
    Observable<JTResp<List<CardShareEntity>>> fetchCopywritings();

    /**
     * 商品列表
     */
    @POST("/product-provider/app-product/commodity/list")
    Observable<JTResp<List<CommodityVO>>> fetchCommodityList(@Body RecommendGoodsReq recommendGoodsReq);

    /**
     * 商品列表
     */
    @POST("/product-provider/app-product/commodity/list/limited")
    Observable<JTResp<List<CommodityVO>>> fetchCommodityListLimit(@Body RecommendGoodsReq recommendGoodsReq);

    /**
     * 商品列表
     */
    @POST("/product-provider/app-product/commodity/total/list")
    Observable<JTResp<List<Commodity>>> fetchCommodityTotalList(@Body CommodityReq recommendGoodsReq);

    /**
     * 获取自己推荐的商品
     */
    @POST("/product-provider/app-product/commodity/recommend/list")
    Observable<JTResp<List<Commodity>>> fetchRecommendList(@Body RecommendGoodsReq recommendGoodsReq);

    /**
     * 推荐商品
     */
    @POST("/product-provider/app-product/commodity/recommend/add")
    Observable<JTResp<RecommendResp>> addRecommendGoods(@Body RecommendGoodsReq recommendGoodsReq);

    /**
     * 取消推荐商品
     */
    @POST("/product-provider/app-product/commodity/recommend/cancel")
    Observable<JTResp<RecommendResp>> cancelRecommendGoods(@Body RecommendGoodsReq recommendGoodsReq);

    /**
     * 添加推荐记录
     */
    @POST("/product-provider/app-product/commodity/recommend/record/add")
    Observable<JTResp<String>> addRecommendRecord(@Body AddRecommendReq req);

    /**
     * 移除推荐记录
     */
    @POST("/product-provider/app-product/commodity/recommend/record/remove")
    Observable<JTResp<String>> removeRecommendRecord(@Body RemoveRecommendReq req);

    /**
     * 个人商品列表
     */
    @POST("/product-provider/app-product/personal/list")
    Observable<JTResp<List<PersonalCommodity>>> fetchPersonalCommodityList(@Body JsonObject json);

    /**
     * 查询个人商品详情
     */
    @POST("/product-provider/app-product/personal/detail")
    Observable<JTResp<PersonalCommodityDetail>> personalCommodityDetail(@Body JsonObject jsonObject);

    /**
     * 删除个人商品
     */
    @POST("/product-provider/app-product/personal/delete")
    Observable<JTResp<String>> personalCommodityDelete(@Body JsonObject jsonObject);

    /**
     * 更新个人商品上下架状态
     */
    @POST("/product-provider/app-product/personal/shelves")
    Observable<JTResp<String>> personalCommodityShelf(@Body JsonObject jsonObject);

    /**
     * 更新个人商品
     */
    @POST("/product-provider/app-product/personal/update")
    Observable<JTResp<PersonalCommodity>> personalCommodityUpdate(@Body PersonalCommodityReq req);

    /**
     * 创建个人商品
     */
    @POST("/product-provider/app-product/personal/add")
    Observable<JTResp<PersonalCommodity>> personalCommodityAdd(@Body PersonalCommodityReq req);
}
