/*
 * Activity-scoped model that sends add and modify requests for a UsefulExpression through the
 * Retrofit Api service from the repository manager. Both calls pass the UsefulExpression unchanged
 * to the Api and return its Observable of a JsonObject response after composing it with
 * RxHttpUtil.applyScheduler(). Gson and Application arrive by field injection after construction
 * and are nulled in onDestroy.
 */
package com.elberix.im.module_im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionEditorContract;
import com.elberix.im.module_im.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UsefulExpressionEditorModel extends BaseModel implements UsefulExpressionEditorContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UsefulExpressionEditorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JTResp<JsonObject>> addUsefulExpression(UsefulExpression req) {
        // Each call asks the repository manager for the Api service again instead of keeping it in
        // a field.
        return mRepositoryManager.obtainRetrofitService(Api.class).addUsefulExpression(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<JsonObject>> modifyUsefulExpression(UsefulExpression req) {
        return mRepositoryManager.obtainRetrofitService(Api.class).modifyUsefulExpression(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
