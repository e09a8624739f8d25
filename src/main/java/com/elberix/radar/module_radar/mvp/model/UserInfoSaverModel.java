/*
 * Wraps two user-info endpoints of the Retrofit Api service for UserInfoSaverContract.
 * checkUserInfo sends the tel string and addUserInfo sends a JsonObject, and each returns a
 * JTResp-wrapped Observable with the shared schedulers applied. Neither method checks its input,
 * so a null or empty tel or info reaches the Api service unchanged.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.contract.UserInfoSaverContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.entity.CheckUserInfoResp;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserInfoSaverModel  extends BaseModel implements UserInfoSaverContract.Model{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserInfoSaverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JTResp<CheckUserInfoResp>> checkUserInfo(String tel) {
        // The Retrofit service comes from the repository manager on every call instead of being
        // kept in a field.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .checkUserInfo(tel)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> addUserInfo(JsonObject info) {
        // The JsonObject goes out as given. The JTResp<String> reply is not unwrapped here, so
        // callers must check it themselves.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .addUserInfo(info)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown. Neither request method uses
        // them.
        mGson = null;
        mApplication = null;
    }
}
