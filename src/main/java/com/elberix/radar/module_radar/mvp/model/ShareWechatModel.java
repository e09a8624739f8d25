/*
 * Supplies the share text for ShareWechatContract. queryWechatShareTxt gets the request from the
 * repository manager's Retrofit service and hands it to a cache service, then maps that service's
 * result and returns it as an Observable. Gson and Application are set after construction and
 * cleared in onDestroy.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.CacheMapper;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.radar.module_radar.mvp.contract.ShareWechatContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.api.ApiCache;
import com.elberix.radar.module_radar.mvp.model.entity.WechatShareTxtResp;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ShareWechatModel extends BaseModel implements ShareWechatContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareWechatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<WechatShareTxtResp> queryWechatShareTxt() {
        // The network Observable gets the shared schedulers before it goes into the cache
        // service's cacheWechatShareTxt. The mapped result gets them again before it is returned.
        // CacheMapper turns the cache service's output into the WechatShareTxtResp that callers
        // receive.
        return mRepositoryManager.obtainCacheService(ApiCache.class)
                .cacheWechatShareTxt(mRepositoryManager.obtainRetrofitService(Api.class).queryWechatShareTxt()
                        .compose(RxHttpUtil.applyScheduler()))
                .map(new CacheMapper<>())
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown. None of the methods shown read
        // them.
        mGson = null;
        mApplication = null;
    }
}
