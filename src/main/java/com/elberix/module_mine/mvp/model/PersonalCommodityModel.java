/*
 * Activity-scoped model that issues the personal commodity requests: list, delete and shelf. Each
 * method gets the Api Retrofit service from the repository manager held by BaseModel and passes
 * the JSON params through unchanged. It then applies the shared RxHttpUtil.applyScheduler()
 * transformer before returning the Observable to the caller.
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
import com.elberix.module_mine.mvp.contract.PersonalCommodityContract;
import com.elberix.module_mine.mvp.model.api.Api;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PersonalCommodityModel extends BaseModel implements PersonalCommodityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalCommodityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After base cleanup this clears only the injected Gson and Application; the request methods
     * use mRepositoryManager, not these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<List<PersonalCommodity>>> fetchPersonalCommodityList(JsonObject params) {
        return mRepositoryManager.obtainRetrofitService(Api.class).fetchPersonalCommodityList(params).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<String>> personalCommodityDelete(JsonObject params) {
        return mRepositoryManager.obtainRetrofitService(Api.class).personalCommodityDelete(params).compose(RxHttpUtil.applyScheduler());
    }

    /**
     * Shelf and delete have the same shape, a JTResp holding a String, and differ only in which
     * Api method they call.
     */
    @Override
    public Observable<JTResp<String>> personalCommodityShelf(JsonObject params) {
        return mRepositoryManager.obtainRetrofitService(Api.class).personalCommodityShelf(params).compose(RxHttpUtil.applyScheduler());
    }
}
