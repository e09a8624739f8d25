package com.elberix.module_connector.mvp.model.api;

import com.google.gson.JsonObject;
import com.elberix.commonservice.connector.entity.ColleagueEntity;
import com.elberix.commonservice.connector.entity.DingLaterParams;
import com.elberix.commonservice.connector.entity.DynamicConfig;
import com.elberix.commonservice.connector.entity.DynamicReq;
import com.elberix.commonservice.connector.entity.DynamicResp;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.qrcode.bean.ProductInfo;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.userinfo.bean.CommodityDetailReq;
import com.elberix.commonservice.userinfo.bean.CommodityReq;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.commonservice.userinfo.bean.RecommendGoodsReq;
import com.elberix.module_connector.mvp.model.entity.req.BatchStructureQueryReq;
import com.elberix.module_connector.mvp.model.entity.req.StructureReq;
import com.elberix.module_connector.mvp.model.entity.req.StructureSearchReq;
import com.elberix.module_connector.mvp.model.entity.req.TuiReq;
import com.elberix.module_connector.mvp.model.entity.resp.EmployeeResp;
import com.elberix.module_connector.mvp.model.entity.resp.EnterpriseColumn;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 微服务 通讯录
 */

public interface Api {

    /**
     * 查询组织结构列表
     *
     * @param structureReq
     * @return
     */
    @POST("/company-center/application/company/structure/query")
    Observable<JTResp<List<StructureEntity>>> queryStructure(@Body StructureReq structureReq);

    /**
     * 查询某个节点的子节点
     *
     * @param structureReq
     * @return
     */
    @POST("/company-center/application/company/structure/child/batch/query")
    Observable<JTResp<List<ColleagueEntity>>> batchQueryStructure(@Body BatchStructureQueryReq structureReq);

    /**
     * 查询员工详情
     *
     * @param param
     * @return
     */
    @POST("/company-center/application/card/card-detail/info")
    Observable<JTResp<EmployeeResp>> queryEmployeeDetail(@Body JsonObject param);

    /**
     * 保存模块配置
     *
     * @param param
     * @return
     */
    @POST("/oa-service/system/config/briefcasecustom/insert")
    Observable<JTResp<Void>> saveModules(@Body JsonObject param);

    /**
     * 发布推送任务
     *
     * @param tuiReq
     * @return
     */
    @POST("/oa-service/application/coworkerPush/add")
    Observable<JTResp<Void>> publishTui(@Body TuiReq tuiReq);

    /**
     * 结束推送任务
     *
     * @param missionId
     * @return
     */
    @POST("/oa-service/application/coworkerPush/stop/{missionId}")
    Observable<JTResp<Void>> stopTuiTask(@Path(value = "missionId") String missionId);

    /**
     * 发布动态
     *
     * @param req
     * @return
     */
    @POST("/ai-forum/application/work/dynamic/pub")
    Observable<JTResp<DynamicResp>> publishDynamic(@Body DynamicReq req);

    /**
     * 获取企业栏目列表
     *
     * @return
     */
    @GET("/ai-forum/application/work/dynamic/programa/list")
    Observable<JTResp<List<EnterpriseColumn>>> queryEnterpriseColumns();

    /**
     * 查询动态配置
     *
     * @return
     */
    @GET("/dynamic/config/get")
    Observable<JTResp<DynamicConfig>> queryDynamicConfig();

    /**
     * 实时搜索组织架构
     *
     * @param req
     * @return
     */
    @POST("/company-center/application/company/structure/search")
    Observable<JTResp<List<StructureEntity>>> searchStructure(@Body StructureSearchReq req);

    /**
     * 商品列表
     *
     * @param req
     * @return
     */
    @POST("/product-provider/app-product/commodity/list")
    Observable<JTResp<List<CommodityVO>>> fetchCommodityList(@Body RecommendGoodsReq req);

    /**
     * 商品列表
     *
     * @param req
     * @return
     */
    @POST("/product-provider/app-product/commodity/list")
    Observable<JTResp<List<CommodityVO>>> fetchCommodityListLimit(@Body RecommendGoodsReq req);

    /**
     * 商品列表（最新）
     *
     * @param req
     * @return
     */
    @POST("/product-provider/app-product/commodity/total/list")
    Observable<JTResp<List<Commodity>>> fetchCommodityTotalList(@Body CommodityReq req);

    /**
     * 商品详情（最新）
     *
     * @param req
     * @return
     */
    @POST("/product-provider/app-product/commodity/total/detail")
    Observable<JTResp<ProductInfo>> queryCommodityDetail(@Body CommodityDetailReq req);

    /**
     * 钉钉延期处理
     *
     * @param req
     * @return
     */
    @POST("/oa-service/application/push/mission/feedback/handle-later")
    Observable<JTResp<String>> dingHandleLater(@Body DingLaterParams req);

    /**
     * 钉钉接受任务反馈状态
     *
     * @param param
     * @return
     */
    @POST("/oa-service/application/push/mission/feedback/confirm-received")
    Observable<JTResp<Void>> dingConfirm(@Body JsonObject param);
}
