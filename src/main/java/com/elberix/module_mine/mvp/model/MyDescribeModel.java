/*
 * Activity-scoped model with one request, fetchDescTemplate. It gets the Api Retrofit service from
 * the inherited repository manager, forwards the JTReq and applies RxHttpUtil.applyScheduler() to
 * the Observable. Gson and Application are injected but not read here, and onDestroy nulls them
 * after calling super.onDestroy().
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTReq;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_mine.mvp.contract.MyDescribeContract;
import com.elberix.module_mine.mvp.model.api.Api;
import com.elberix.module_mine.mvp.model.entity.DescTemplate;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyDescribeModel extends BaseModel implements MyDescribeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyDescribeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nothing is requested until the caller subscribes. The template list comes back inside a
     * JTResp.
     */
    @Override
    public Observable<JTResp<List<DescTemplate>>> fetchDescTemplate(JTReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class).fetchDescTemplate(req).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
