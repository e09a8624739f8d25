/*
 * Activity-scoped model that sends education records to the server. Each of its two methods
 * obtains the module's Api Retrofit service from the repository manager, makes one call, and
 * composes RxHttpUtil.applyScheduler() onto the returned Observable. Gson and Application are
 * injected into fields after construction and cleared in onDestroy.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Education;
import com.elberix.module_mine.mvp.contract.AddEducationExperienceContract;
import com.elberix.module_mine.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * <p> 文件描述：我的 模块 个人基础学历model层 <p>
 */
@ActivityScope
public class AddEducationExperienceModel extends BaseModel implements AddEducationExperienceContract.Model {
    /**
     * Filled only after the constructor returns, so these fields are null inside the constructor.
     */
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public AddEducationExperienceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, releasing this model's references to the Gson and
        // Application objects.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<String>> updateEducations(Education reqBean) {
        // The whole Education object is handed unchanged to Api.updateEducations, and the result
        // is a String payload inside JTResp.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .updateEducations(reqBean)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> deleteEducations(String id) {
        // Only the record id is passed, so deleting needs no other Education field.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .deleteEducations(id)
                .compose(RxHttpUtil.applyScheduler());
    }
}
