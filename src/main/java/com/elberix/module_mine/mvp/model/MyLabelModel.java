/*
 * Activity-scoped model with two label requests. Both go through the Api Retrofit service obtained
 * from the repository manager and are composed with RxHttpUtil.applyScheduler().
 * fetchLabelTemplate forwards the caller's JTReq, while queryMyLabel builds its own argument. The
 * injected Gson and Application are not used by these methods and are cleared in onDestroy.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTReq;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.module_mine.mvp.contract.MyLabelContract;
import com.elberix.module_mine.mvp.model.api.Api;
import com.elberix.module_mine.mvp.model.entity.LabelTemplate;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyLabelModel extends BaseModel implements MyLabelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyLabelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JTResp<List<LabelTemplate>>> fetchLabelTemplate(JTReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class).fetchLabelTemplate(req).compose(RxHttpUtil.applyScheduler());
    }

    /**
     * Takes no input: a new empty JsonObject is passed to queryLabels on every call. The labels
     * come back as a list inside a JTResp.
     */
    @Override
    public Observable<JTResp<List<LabelVO>>> queryMyLabel() {
        return mRepositoryManager.obtainRetrofitService(Api.class).queryLabels(new JsonObject()).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
