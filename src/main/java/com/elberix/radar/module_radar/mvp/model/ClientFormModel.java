/*
 * Fragment-scoped model that pages a customer's form entries. queryForms passes the customer id
 * and a paged request to the Api fetchFormData endpoint and returns the observable with
 * RxHttpUtil's scheduler applied.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.radar.module_radar.mvp.contract.ClientFormContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.entity.PagedUserIdReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment scope, not activity scope, ties this instance to the fragment's component.
 */
@FragmentScope
public class ClientFormModel extends BaseModel implements ClientFormContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClientFormModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JTResp<List<FormEntity>>> queryForms(String customerId, PagedUserIdReq params) {
        // Both arguments are passed through unchanged; no paging or caching happens here.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .fetchFormData(customerId, params)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected fields are cleared after the base teardown.
        this.mGson = null;
        this.mApplication = null;
    }
}
