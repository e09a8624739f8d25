/*
 * Fetches a customer's complete tag set for a fragment-scoped screen and returns it as an
 * Observable of a wrapped CustomerTagResp. The repository manager comes in through the
 * constructor. Gson and the Application are set as fields afterwards and released in onDestroy.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.entity.CustomerTagResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CustomerTagModel extends BaseModel implements CustomerTagContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CustomerTagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JTResp<CustomerTagResp>> queryCustomerAllTag(String customerId) {
        // Calls the same queryCustomerAllTag endpoint that CustomerTagManagerModel uses, passing
        // customerId where that class passes a userId. The result is returned unsubscribed, after
        // the RxHttpUtil scheduler transformer is composed on.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .queryCustomerAllTag(customerId)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
