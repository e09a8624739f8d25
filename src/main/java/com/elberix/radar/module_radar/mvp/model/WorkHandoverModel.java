/*
 * Fetches work-handover data for WorkHandoverContract. fetchWorkHandoverData passes a
 * WorkHandoverReq to the Retrofit Api service and returns a JTResp-wrapped list of ClientClueInfo
 * with the shared schedulers applied. The class carries ActivityScope, and its Gson and
 * Application fields are set after construction and cleared in onDestroy.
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
import com.elberix.radar.module_radar.mvp.contract.WorkHandoverContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.entity.WorkHandoverReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WorkHandoverModel extends BaseModel implements WorkHandoverContract.Model {


    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public WorkHandoverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JTResp<List<ClientClueInfo>>> fetchWorkHandoverData(WorkHandoverReq req) {
        // The request goes through unchanged and the response list is not inspected, so an empty
        // list or a failed JTResp reaches the caller as the server sent it.
        return mRepositoryManager.obtainRetrofitService(Api.class).fetchWorkHandoverData(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base teardown. fetchWorkHandoverData does not
        // use them.
        mGson = null;
        mApplication = null;
    }
}
