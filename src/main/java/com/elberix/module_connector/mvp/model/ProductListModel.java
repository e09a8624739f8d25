/*
 * Model for a commodity list. fetchCommodityTotalList loads commodities through Retrofit with
 * RxHttpUtil.applyScheduler composed. handlerFetchResult copies one commodity's checked flag onto
 * the equal entries of a loaded list. The injected Gson and Application are cleared in onDestroy.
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
import com.elberix.module_connector.mvp.contract.ProductListContract;
import com.elberix.module_connector.mvp.model.api.Api;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Description: 分销商品列表（Model）
 */
@ActivityScope
public class ProductListModel extends BaseModel implements ProductListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references so the scoped model holds none after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 对比商品，置选中状态
     */
    @Override
    public void handlerFetchResult(Commodity commodity, List<Commodity> targetList) {

        // A null commodity or an empty list returns at once; targetList itself has to be non-null.
        if (commodity == null || targetList.isEmpty()) {
            return;
        }

        for (Commodity temp : targetList) {
            // Matching goes through Commodity.equals, so a match need not be the same object. The
            // flag is written to the element that indexOf returns for it.
            if (temp.equals(commodity)) {
                targetList.get(targetList.indexOf(temp)).isChecked = commodity.isChecked;
            }
        }
    }

    /**
     * Passes the request unchanged to the fetchCommodityTotalList endpoint.
     */
    @Override
    public Observable<JTResp<List<Commodity>>> fetchCommodityTotalList(CommodityReq commodityReq) {
        return mRepositoryManager.obtainRetrofitService(Api.class).fetchCommodityTotalList(commodityReq)
                .compose(RxHttpUtil.applyScheduler());
    }
}
