/*
 * Network-facing model for the goods-recommendation screen. Each method asks the repository
 * manager for the module's Retrofit Api service and calls the endpoint of the same name with the
 * caller's request. It then applies the shared RxHttpUtil scheduler transformer and returns the
 * resulting Observable. Responses come wrapped in JTResp and carry commodity lists, a
 * RecommendResp or a plain string. The model holds no state between calls beyond the injected Gson
 * and Application, which onDestroy clears.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.userinfo.bean.CommodityReq;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.commonservice.userinfo.bean.RecommendGoodsReq;
import com.elberix.module_mine.mvp.contract.RecommendGoodsContract;
import com.elberix.module_mine.mvp.model.api.Api;
import com.elberix.module_mine.mvp.model.entity.AddRecommendReq;
import com.elberix.module_mine.mvp.model.entity.RemoveRecommendReq;
import com.elberix.module_mine.mvp.model.entity.resp.RecommendResp;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RecommendGoodsModel extends BaseModel implements RecommendGoodsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecommendGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clearing the fields does not touch the repository manager. Any request method called after
     * this still reaches mRepositoryManager through the base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service is looked up again on every call rather than stored in a field. Both CommodityVO
     * list methods take the same RecommendGoodsReq and differ only in which endpoint they hit.
     */
    @Override
    public Observable<JTResp<List<CommodityVO>>> fetchCommodityList(RecommendGoodsReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .fetchCommodityList(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    /**
     * Same request and result types as fetchCommodityList. The response is whatever the limit
     * endpoint returns for that request.
     */
    @Override
    public Observable<JTResp<List<CommodityVO>>> fetchCommodityListLimit(RecommendGoodsReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .fetchCommodityListLimit(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    /**
     * Yields Commodity entries rather than CommodityVO, so a screen showing both this list and the
     * commodity list handles two element types.
     */
    @Override
    public Observable<JTResp<List<Commodity>>> fetchRecommendList(RecommendGoodsReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .fetchRecommendList(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    /**
     * Adding and cancelling take the same request type and RecommendResp result. Which operation
     * happens depends only on the endpoint called, since nothing here alters the request.
     */
    @Override
    public Observable<JTResp<RecommendResp>> addRecommendGoods(RecommendGoodsReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .addRecommendGoods(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<RecommendResp>> cancelRecommendGoods(RecommendGoodsReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .cancelRecommendGoods(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    /**
     * The record calls take their own request types, AddRecommendReq and RemoveRecommendReq,
     * instead of RecommendGoodsReq, and return a string payload.
     */
    @Override
    public Observable<JTResp<String>> addRecommendRecord(AddRecommendReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .addRecommendRecord(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> removeRecommendRecord(RemoveRecommendReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .removeRecommendRecord(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    /**
     * The one method here that takes a CommodityReq. Like fetchRecommendList, it yields Commodity
     * entries.
     */
    @Override
    public Observable<JTResp<List<Commodity>>> fetchCommodityTotalList(CommodityReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .fetchCommodityTotalList(req)
                .compose(RxHttpUtil.applyScheduler());
    }
}
