/*
 * Activity-scoped model that turns three colleague calls into RxJava Observables. Each method
 * obtains the Api Retrofit service from the repository manager passed to BaseModel, calls the
 * matching endpoint and composes RxHttpUtil.applyScheduler() onto the result. The injected Gson
 * and Application fields are not read by these methods and are cleared in onDestroy.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.module_mine.mvp.contract.MyColleagueContract;
import com.elberix.module_mine.mvp.model.api.Api;
import com.elberix.module_mine.mvp.model.entity.req.BatchGetEmployeesReq;
import com.elberix.module_mine.mvp.model.entity.req.PageSizeReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyColleagueModel extends BaseModel implements MyColleagueContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyColleagueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request is sent only when the returned Observable is subscribed. The colleague list
     * arrives wrapped in a JTResp.
     */
    @Override
    public Observable<JTResp<List<Colleague>>> queryRecommendColleagueList(PageSizeReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class).queryRecommendColleagueList(req).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> addRecommendColleague(BatchGetEmployeesReq req) {
        return mRepositoryManager.obtainRetrofitService(Api.class).addRecommendColleague(req).compose(RxHttpUtil.applyScheduler());
    }

    /**
     * Both IDs are passed unchanged to the endpoint, in the order employeeId then
     * colleagueEmployeeId.
     */
    @Override
    public Observable<JTResp<String>> deleteRecommendColleague(String employeeId,String colleagueEmployeeId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteRecommendColleague(employeeId,colleagueEmployeeId).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
