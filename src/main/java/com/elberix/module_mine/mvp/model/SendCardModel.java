/*
 * Model for the send-card screen. Its one request posts to the module Api's uploadSendCard
 * endpoint through the Retrofit service from the repository manager, with the shared RxHttpUtil
 * scheduler transformer applied. The injected Gson and Application are released in onDestroy.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_mine.mvp.contract.SendCardContract;
import com.elberix.module_mine.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SendCardModel extends BaseModel implements SendCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SendCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The body is a newly built, empty JsonObject, so the request carries no caller-supplied data.
     * A new object is created for every call, and the result is a JTResp wrapping a string.
     */
    @Override
    public Observable<JTResp<String>> uploadSendCard() {
        return mRepositoryManager.obtainRetrofitService(Api.class).uploadSendCard(new JsonObject()).compose(RxHttpUtil.applyScheduler());
    }
}
