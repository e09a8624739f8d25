/*
 * Implements the form model. fetchFormList wraps the page cursor in a FormReq and sends it through
 * the repository manager's Retrofit Api service. RxHttpUtil's scheduler transformer is applied
 * before the Observable is returned.
 */
package com.elberix.im.module_im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.im.module_im.mvp.contract.FormContract;
import com.elberix.im.module_im.mvp.model.api.Api;
import com.elberix.im.module_im.mvp.model.entity.FormReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FormModel extends BaseModel implements FormContract.Model{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FormModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected Gson and Application references after the base cleanup; fetchFormList
     * does not read them, so it is unaffected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<List<FormEntity>>> fetchFormList(String nextId) {
        // A new request object is built on each call, so separate page loads never share a
        // FormReq.
        FormReq req = new FormReq();
        // nextId is copied without a check, so a null value goes into the request as it is.
        req.nextId = nextId;
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .queryFormByPage(req)
                .compose(RxHttpUtil.applyScheduler());
    }
}
