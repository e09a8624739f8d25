/*
 * Sends one follow-up record for a client and returns the server's reply as an Observable of a
 * String-typed JTResp. The activity-scoped model receives the repository manager through its
 * constructor and Gson and the Application as fields. onDestroy clears those fields after calling
 * the base teardown.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.contract.FollowUpClientContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.entity.FollowUpReq;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FollowUpClientModel extends BaseModel implements FollowUpClientContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FollowUpClientModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JTResp<String>> followUpClient(FollowUpReq followUpReq) {
        // The FollowUpReq passes to the endpoint unchanged; the RxHttpUtil scheduler transformer
        // is composed on, and subscribing is left to the caller.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .followUpClient(followUpReq)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
}
}
