/*
 * Activity-scoped model with two calls, both forwarded to the Api Retrofit service from the
 * repository manager. One sends an update for a client id with a JsonObject of options, and the
 * other sends a UserIdReq to markAsClient. Each call returns the service Observable after
 * RxHttpUtil's scheduler transformer has been applied. Gson and the Application are injected
 * fields and are released in onDestroy.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.UserIdReq;
import com.elberix.radar.module_radar.mvp.contract.ClueClientEditContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClueClientEditModel extends BaseModel implements ClueClientEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClueClientEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<String>> updateClientClueInfo(String clientId, JsonObject options) {
        // clientId and options are passed on unchanged. The model adds no checks of its own, so a
        // null argument reaches the service call as it is.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateClientClueInfo(clientId, options).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> markAsClient(UserIdReq options) {
        // Same shape as the update call. The UserIdReq is forwarded unchanged, and the reply
        // carries only a String payload.
        return mRepositoryManager.obtainRetrofitService(Api.class).markAsClient(options).compose(RxHttpUtil.applyScheduler());
    }
}
