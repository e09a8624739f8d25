/*
 * Activity-scoped model for two hometown requests. updateHomeTown sends a HomeTown object and
 * deleteHomeTown sends an id. Each goes through the Api Retrofit service from the repository
 * manager, with RxHttpUtil.applyScheduler() composed on, and returns the server reply as a JTResp
 * of String.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.HomeTown;
import com.elberix.module_mine.mvp.contract.MyHometownContract;
import com.elberix.module_mine.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyHometownModel extends BaseModel implements MyHometownContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyHometownModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JTResp<String>> updateHomeTown(HomeTown homeTown) {
        return mRepositoryManager.obtainRetrofitService(Api.class).updateHomeTown(homeTown).compose(RxHttpUtil.applyScheduler());
    }

    /**
     * The id is forwarded exactly as given; this method performs no check of its own.
     */
    @Override
    public Observable<JTResp<String>> deleteHomeTown(String id) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteHomeTown(id).compose(RxHttpUtil.applyScheduler());
    }

    /**
     * Once this runs, both injected fields are null, so no later code may read them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
