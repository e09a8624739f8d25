/*
 * Runs keyword searches for clients on an activity-scoped screen. It calls searchByKeyword on the
 * Retrofit Api service with the KeywordReq and applies the shared scheduler transformer, with no
 * cache in between. The injected Gson and Application are never read by the search, and onDestroy
 * clears both.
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
import com.elberix.radar.module_radar.mvp.contract.ClientSearcherContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.entity.KeywordReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ClientSearcherModel extends BaseModel implements ClientSearcherContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClientSearcherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request object is forwarded unchanged, and the result uses the same
     * JTResp<List<ClientClueInfo>> shape as the client list query.
     */
    @Override
    public Observable<JTResp<List<ClientClueInfo>>> queryClientByKeyword(KeywordReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .searchByKeyword(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    /**
     * Calls the base teardown before nulling the fields, so the model retains neither reference
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
