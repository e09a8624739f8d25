/*
 * Model for client clue actions: reporting a dial event, marking a user as a client and muting a
 * clue. Each method looks up the Api Retrofit service from the repository manager, calls one
 * endpoint, applies RxHttpUtil's scheduler transformer and returns the composed observable to the
 * caller.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.UserIdReq;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.entity.MuteReq;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Carries no scope annotation, unlike the other models here.
 */
public class ClientClueModel extends BaseModel implements ClientClueContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClientClueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JTResp<String>> reportDialEvent(String params) {
        // The service is fetched on each call; the scheduler transformer is applied before return,
        // so subscribers get the threading RxHttpUtil defines.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .reportDialEvent(params)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> setAsClient(UserIdReq params) {
        // The contract name setAsClient maps to the markAsClient endpoint.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .markAsClient(params)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> muteClue(MuteReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .muteClue(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected fields are cleared after the base teardown.
        this.mGson = null;
        this.mApplication = null;
    }
}
