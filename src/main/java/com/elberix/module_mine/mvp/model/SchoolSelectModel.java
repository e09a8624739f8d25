/*
 * Model for the school-selection screen. Its single request method looks up university names for a
 * location through the module Api service, obtained from the repository manager on each call, and
 * applies the shared RxHttpUtil scheduler transformer. The injected Gson and Application are kept
 * only until onDestroy clears them.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_mine.mvp.contract.SchoolSelectContract;
import com.elberix.module_mine.mvp.model.api.Api;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SchoolSelectModel extends BaseModel implements SchoolSelectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SchoolSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The province, city and area ids are forwarded unchanged and in that order. Nothing here
     * checks for null or empty ids, so how a missing id affects the search is up to the endpoint.
     * The result is a JTResp wrapping a list of name strings.
     */
    @Override
    public Observable<JTResp<List<String>>> universityNameSearch(String provinceId, String cityId, String areaId) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .universityNameSearch(provinceId, cityId, areaId)
                .compose(RxHttpUtil.applyScheduler());
    }
}
