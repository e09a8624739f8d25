/*
 * Loads the messages of a folded feed session as a list of CommonFeedsType entries, each typed
 * with FeedsType1Context, and returns the list inside a JTResp wrapper. The model is
 * activity-scoped. It gets the repository manager through its constructor and Gson and the
 * Application as injected fields, which onDestroy clears after the base teardown.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.contract.FoldFeedsDetailContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.entity.req.FeedsSessionReq;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FeedsType1Context;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FoldFeedsDetailModel extends BaseModel implements FoldFeedsDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FoldFeedsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<JTResp<List<CommonFeedsType<FeedsType1Context>>>> fetchFoldFeedsSessionData(@NonNull FeedsSessionReq req) {
        // The NonNull annotation only documents the contract; nothing here checks req. A null
        // request goes straight to the Api method. The Observable comes back with the RxHttpUtil
        // scheduler transformer applied and is not subscribed here.
        return mRepositoryManager.obtainRetrofitService(Api.class).fetchFoldFeedsSessionData(req)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
