/*
 * Data layer for choosing recommended products. Two methods fetch commodity lists through the
 * Retrofit Api with RxHttpUtil's scheduler transformer applied. handlerFetchResult copies the
 * isChecked flag from a list held earlier onto a freshly fetched list. Gson and Application are
 * injected and then cleared in onDestroy.
 */
package com.elberix.module_connector.mvp.model;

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
import com.elberix.module_connector.mvp.contract.RecommendProductContract;
import com.elberix.module_connector.mvp.model.api.Api;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RecommendProductModel extends BaseModel implements RecommendProductContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecommendProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears after BaseModel's own teardown, and nothing in this class reads these fields
        // afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<List<CommodityVO>>> fetchCommodityList(RecommendGoodsReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class).fetchCommodityList(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void handlerFetchResult(List<Commodity> sourceLists, List<Commodity> targetLists) {
        // If either list is empty there is nothing to match, so it returns at once. A null list
        // throws here instead.
        if (!sourceLists.isEmpty() && !targetLists.isEmpty()) {
            for (Commodity sourceCommodity : sourceLists) {
                // Matching relies on Commodity.equals, so that method decides which items count as
                // the same. If targetLists holds duplicates, indexOf finds and updates only the
                // first one. For example, with source [A checked] and target [A', B] where A
                // equals A', A' becomes checked and B is untouched.
                if (targetLists.contains(sourceCommodity)) {
                    int index = targetLists.indexOf(sourceCommodity);
                    Commodity targetCommodity = targetLists.get(index);
                    // Target items with no match in sourceLists keep the isChecked value they
                    // arrived with.
                    targetCommodity.isChecked = sourceCommodity.isChecked;
                }
            }
        }
    }

    @Override
    public Observable<JTResp<List<Commodity>>> fetchCommodityTotalList(CommodityReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class).fetchCommodityTotalList(req)
                .compose(RxHttpUtil.applyScheduler());
    }

}
