/*
 * Implements the goods model with two Retrofit calls made through the repository manager's Api
 * service, each passed through RxHttpUtil's scheduler transformer. fetchGoodsList builds a
 * GoodsReq from its paging cursor and its range and sort limits. fetchCommodityTotalList forwards
 * a CommodityReq built by the caller, unchanged.
 */
package com.elberix.im.module_im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.GoodsEntity;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.userinfo.bean.CommodityReq;
import com.elberix.im.module_im.mvp.contract.GoodsContract;
import com.elberix.im.module_im.mvp.model.api.Api;
import com.elberix.im.module_im.mvp.model.entity.GoodsReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class GoodsModel extends BaseModel implements GoodsContract.Model{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup; neither query reads them, so both
     * keep working.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<List<GoodsEntity>>> fetchGoodsList(int rangeLimit, int sortLimit, String nextId) {
        // A fresh GoodsReq is built on each call, so overlapping page loads do not share a request
        // object.
        GoodsReq req = new GoodsReq();
        req.nextId = nextId;
        req.rangeLimit = rangeLimit;
        req.sortLimit = sortLimit;
        // The goods query returns GoodsEntity items, while the view contract's onDataLoaded takes
        // Commodity items, which is what the second query returns.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .queryGoodsByPage(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<Commodity>>> fetchCommodityTotalList(CommodityReq req) {
        // Unlike fetchGoodsList, the caller owns this request, so every filter field comes from
        // the CommodityReq it built.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .fetchCommodityTotalList(req)
                .compose(RxHttpUtil.applyScheduler());
    }
}
