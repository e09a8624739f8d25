/*
 * Fragment-scoped model with one call that fetches a list of FollowUpEntity records for a stranger
 * id and a type. The call is taken from the repository manager's Api Retrofit service and composed
 * with RxHttpUtil's scheduler transformer. Gson and the Application are field-injected and are set
 * to null in onDestroy.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.contract.CustomerFollowUpContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.entity.FollowUpEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CustomerFollowUpModel extends BaseModel implements CustomerFollowUpContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CustomerFollowUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JTResp<List<FollowUpEntity>>> queryFollowUpRecord(String strangerId, String type) {
        // Both arguments are passed to the service unchanged and in the same order. No cache is
        // involved here, so every subscription goes to the network call.
        return mRepositoryManager.obtainRetrofitService(Api.class).fetchCustomerFollowUpData(strangerId, type).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
