/*
 * Activity-scoped model for personal commodity records, with add, update and detail calls. Each
 * call obtains the Api Retrofit service from the repository manager, makes one request, and
 * composes RxHttpUtil.applyScheduler() onto the Observable. Add and update both take a
 * PersonalCommodityReq and return a PersonalCommodity inside JTResp. Detail takes a raw JsonObject
 * and returns a PersonalCommodityDetail. Gson and Application are injected into fields and nulled
 * in onDestroy.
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
import com.elberix.commonservice.userinfo.bean.PersonalCommodity;
import com.elberix.commonservice.userinfo.bean.PersonalCommodityDetail;
import com.elberix.commonservice.userinfo.bean.PersonalCommodityReq;
import com.elberix.module_mine.mvp.contract.AddPersonalCommodityContract;
import com.elberix.module_mine.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddPersonalCommodityModel extends BaseModel implements AddPersonalCommodityContract.Model {
    /**
     * Set after the constructor returns, so these fields are null during construction.
     */
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public AddPersonalCommodityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after super.onDestroy releases this model's references to the injected objects.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<PersonalCommodity>> personalCommodityAdd(PersonalCommodityReq beans) {
        // Takes the same request type as personalCommodityUpdate; the two differ only in which Api
        // method they call.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .personalCommodityAdd(beans)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<PersonalCommodity>> personalCommodityUpdate(PersonalCommodityReq beans) {
        // The request object is passed unchanged, and the response carries the resulting
        // PersonalCommodity inside JTResp.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .personalCommodityUpdate(beans)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<PersonalCommodityDetail>> personalCommodityDetail(JsonObject json) {
        // The JsonObject goes to the Api exactly as the caller built it, so its keys must match
        // what that Api method expects; nothing here checks them.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .personalCommodityDetail(json)
                .compose(RxHttpUtil.applyScheduler());
    }
}
