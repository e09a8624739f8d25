/*
 * Activity-scoped model that sends a delete request for a useful expression through the Retrofit
 * Api service obtained from the repository manager, and returns the Observable after composing it
 * with RxHttpUtil.applyScheduler(). Its Gson and Application fields are filled by field injection
 * after construction and cleared in onDestroy.
 */
package com.elberix.im.module_im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionDetailContract;
import com.elberix.im.module_im.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UsefulExpressionDetailModel extends BaseModel implements UsefulExpressionDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UsefulExpressionDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JTResp<String>> deleteUsefulExpression(String req) {
        // The req string goes to the Api method exactly as given, with no checking here.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteUsefulExpression(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
