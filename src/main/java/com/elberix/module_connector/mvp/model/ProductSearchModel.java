/*
 * Model for searching commodities by keyword. queryProductListByKey sends the request to the
 * fetchCommodityListLimit endpoint with RxHttpUtil.applyScheduler composed. handlerNetResult flags
 * the entries of one list that also appear in another as recommended. The injected Gson and
 * Application are cleared in onDestroy.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.commonservice.userinfo.bean.RecommendGoodsReq;
import com.elberix.module_connector.mvp.contract.ProductSearchContract;
import com.elberix.module_connector.mvp.model.api.Api;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ProductSearchModel extends BaseModel implements ProductSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the request unchanged to the fetchCommodityListLimit endpoint.
     */
    @Override
    public Observable<JTResp<List<CommodityVO>>> queryProductListByKey(RecommendGoodsReq recommendGoodsReq) {
        return mRepositoryManager.obtainRetrofitService(Api.class).fetchCommodityListLimit(recommendGoodsReq)
                .compose(RxHttpUtil.applyScheduler());
    }

    /**
     * 搜索结果置上推荐已选标记
     */
    @Override
    public void handlerNetResult(List<CommodityVO> sourceList, List<CommodityVO> targetList) {

        // Returns at once if either list is empty; both lists must be non-null.
        if (sourceList.size() == 0 || targetList.size() == 0) {
            return;
        }

        // Each sourceList item found in targetList by equals sets recommendArticleProduct to 1 on
        // the element indexOf returns. Entries of targetList with no match keep their value.
        // Example: source [A] and target [A, B] mark only A.
        for (CommodityVO temp : sourceList) {
            if (targetList.contains(temp)) {
                targetList.get(targetList.indexOf(temp)).recommendArticleProduct = 1;
            }
        }
    }
}
