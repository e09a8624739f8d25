/*
 * Model for the structure search list. searchStructure sends a StructureSearchReq through the
 * Retrofit Api service obtained from the repository manager. gsonFormat turns a single JsonObject
 * into a StructureEntity with the injected Gson. Both injected fields are set after construction
 * and cleared again in onDestroy.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_connector.mvp.contract.StructureListSearchContract;
import com.elberix.module_connector.mvp.model.api.Api;
import com.elberix.module_connector.mvp.model.entity.req.StructureSearchReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class StructureListSearchModel extends BaseModel implements StructureListSearchContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StructureListSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base cleanup, so a gsonFormat call after
        // this point fails on a null mGson.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<List<StructureEntity>>> searchStructure(StructureSearchReq req) {
        // The result is wrapped in JTResp, and RxHttpUtil.applyScheduler() is composed on before
        // the Observable reaches the caller.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .searchStructure(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public StructureEntity gsonFormat(JsonObject jsonObject) {
        return mGson.fromJson(jsonObject, StructureEntity.class);
    }
}
