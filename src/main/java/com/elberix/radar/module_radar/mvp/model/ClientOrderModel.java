/*
 * Fetches a client's orders for a fragment-scoped screen by calling queryClientOrderData on the
 * Retrofit Api service with the clue id and keyword, then applying the shared scheduler
 * transformer, with no cache. The query never uses the injected Gson and Application, and
 * onDestroy releases both.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.contract.ClientOrderContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.entity.OrderEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ClientOrderModel extends BaseModel implements ClientOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClientOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nothing here checks or trims either string, so a null or empty keyword reaches the endpoint
     * as given.
     */
    @Override
    public Observable<JTResp<List<OrderEntity>>> queryClientOrders(String clueId, String keyword) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                                 .queryClientOrderData(clueId, keyword)
                                 .compose(RxHttpUtil.applyScheduler());
    }

    /**
     * Base teardown first, then both fields are nulled so the model keeps no reference to them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
