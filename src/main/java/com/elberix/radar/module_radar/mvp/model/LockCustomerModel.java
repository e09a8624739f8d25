/*
 * Loads a LockCustomerConfigResp through a cache layer placed in front of the network call, keyed
 * by the current card id. The repository manager from BaseModel supplies both the Retrofit Api and
 * the ApiCache service. The injected Gson and Application fields are cleared again in onDestroy.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.CacheMapper;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.radar.module_radar.mvp.contract.LockCustomerContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.api.ApiCache;
import com.elberix.radar.module_radar.mvp.model.entity.LockCustomerConfigResp;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;

import javax.inject.Inject;

public class LockCustomerModel extends BaseModel implements LockCustomerContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public LockCustomerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LockCustomerConfigResp> loadConfig() {
        // The card id picks the cache entry through a DynamicKey, so switching cards does not
        // return another card's stored config.
        String cardId = ServiceManager.getInstance()
                .getUserService()
                .getCardId();

        // The network request gets its scheduler before it is handed to the cache provider, and
        // the mapped cache result gets the scheduler again before it reaches the caller.
        return mRepositoryManager.obtainCacheService(ApiCache.class)
                .cacheLockCustomerConfigResp(mRepositoryManager.obtainRetrofitService(Api.class)
                        .loadLockCustomerConfig()
                        .compose(RxHttpUtil.applyScheduler()), new DynamicKey(StringUtils.defaultString(
                        cardId)))
            .map(new CacheMapper<>())
            .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references after the base cleanup so a destroyed model no longer holds the
        // Application or Gson.
        this.mGson = null;
        this.mApplication = null;
    }

}
