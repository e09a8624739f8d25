/*
 * Wraps one remote query, the automatic tag description lookup, as an RxJava Observable for a
 * caller to subscribe to. The repository manager comes in through the constructor. Gson and the
 * Application are set into fields after construction and cleared again in onDestroy.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagDescContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CustomerTagDescModel extends BaseModel implements CustomerTagDescContract.Model{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CustomerTagDescModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<JTResp<String>> queryAutomaticTagDesc(String salerId, String tagId, String autoTagType) {
        // The three ids pass through unchanged in the order salerId, tagId, autoTagType. The
        // Observable is only assembled here, and nothing in this class subscribes to it.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .queryAutomaticTagDesc(salerId,tagId, autoTagType)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
