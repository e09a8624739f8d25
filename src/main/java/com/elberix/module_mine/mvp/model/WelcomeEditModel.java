/*
 * Model for the welcome-message editor. It reads and saves the message text through the module's
 * Retrofit Api. fetchWelcome posts an empty JSON object to the query endpoint, and updateWelcome
 * wraps the new text in a WelcomeReq for the add-or-modify endpoint. Both Observables pass through
 * RxHttpUtil.applyScheduler before being returned, and the injected Gson and Application
 * references are dropped in onDestroy.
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
import com.elberix.module_mine.mvp.contract.WelcomeEditContract;
import com.elberix.module_mine.mvp.model.api.Api;
import com.elberix.module_mine.mvp.model.entity.req.WelcomeReq;
import com.elberix.module_mine.mvp.model.entity.resp.WelcomeResp;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * 微欢迎语编辑 Model层实现
 * ================================================
 */
@ActivityScope
public class WelcomeEditModel extends BaseModel implements WelcomeEditContract.Model {
    /**
     * Package-visible for direct assignment by WelcomeEditModel_MembersInjector.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WelcomeEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy() runs. Anything reading these fields later sees
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<WelcomeResp>> fetchWelcome() {
        // The body is a new empty JsonObject, so the request is sent as {} with no filter fields.
        // The service is obtained from the repository manager on each call.
        return mRepositoryManager.obtainRetrofitService(Api.class).queryWelcome(new JsonObject()).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> updateWelcome(String text) {
        // The text goes into WelcomeReq unchanged. This method does not check for empty or null
        // text, so that is left to the caller or the server.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateWelcome(new WelcomeReq(text)).compose(RxHttpUtil.applyScheduler());
    }
}
