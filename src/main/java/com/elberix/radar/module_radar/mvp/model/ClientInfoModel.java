/*
 * Activity-scoped model for a single client or clue record and for muting a client. Both fetch
 * methods call the same Api endpoint, fetchClientClueInfo, and differ only in the first argument,
 * PATH_CLIENT or PATH_CLUE. Every call applies RxHttpUtil's scheduler transformer.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.radar.module_radar.mvp.contract.ClientClueInfoContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.entity.MuteReq;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClientInfoModel extends BaseModel implements ClientClueInfoContract.Model {
    /**
     * Selector values passed as the first argument of fetchClientClueInfo: "customer" for
     * fetchClientInfo, "clue" for fetchClueInfo.
     */
    public static final String PATH_CLIENT = "customer";
    public static final String PATH_CLUE = "clue";

    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public ClientInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JTResp<ClientClueInfo>> fetchClientInfo(String params) {
        // Example: fetchClientInfo(id) becomes fetchClientClueInfo("customer", id); the params
        // string is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .fetchClientClueInfo(PATH_CLIENT, params)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<ClientClueInfo>> fetchClueInfo(String params) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .fetchClientClueInfo(PATH_CLUE, params)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> muteClient(MuteReq params) {
        // Uses the muteClient endpoint, separate from muteClue on ClientClueModel, with the same
        // MuteReq type.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .muteClient(params)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
