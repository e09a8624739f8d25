/*
 * Data layer for publishing a dynamic post and loading the data around it. Each request method
 * gets the Retrofit Api service from the inherited repository manager, issues one call, and
 * composes RxHttpUtil's scheduler transformer onto the Observable before returning it. The
 * injected Gson and Application are cleared in onDestroy, and none of the request methods here
 * read them.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.connector.entity.DynamicConfig;
import com.elberix.commonservice.connector.entity.DynamicReq;
import com.elberix.commonservice.connector.entity.DynamicResp;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_connector.mvp.contract.PublishDynamicContract;
import com.elberix.module_connector.mvp.model.api.Api;
import com.elberix.module_connector.mvp.model.entity.resp.EnterpriseColumn;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PublishDynamicModel extends BaseModel implements PublishDynamicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublishDynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the references after BaseModel's own teardown, so any later use of these fields
        // in this model sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<DynamicResp>> publishDynamic(String dynamicContent, List<String> imgsPath, String commodityId) {
        // Builds the request from the arguments. imgsPath is stored as the same list reference,
        // not a copy, and commodityId goes into programaId.
        DynamicReq dynamicReq = new DynamicReq();
        dynamicReq.content = dynamicContent;
        dynamicReq.images = imgsPath;
        // This overload always sends isPub as 1. A caller that needs another value builds its own
        // DynamicReq and uses the overload below.
        dynamicReq.isPub = 1;
        dynamicReq.programaId = commodityId;
        return mRepositoryManager.obtainRetrofitService(Api.class).publishDynamic(dynamicReq)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<DynamicResp>> publishDynamic(DynamicReq dynamicReq) {
        // Sends the caller's request as given, with whatever isPub and other fields it already
        // carries.
        return mRepositoryManager.obtainRetrofitService(Api.class).publishDynamic(dynamicReq)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<EnterpriseColumn>>> queryEnterpriseColumns() {
        return mRepositoryManager.obtainRetrofitService(Api.class).queryEnterpriseColumns()
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<DynamicConfig>> queryDynamicConfig() {
        return mRepositoryManager.obtainRetrofitService(Api.class).queryDynamicConfig()
                .compose(RxHttpUtil.applyScheduler());
    }
}
