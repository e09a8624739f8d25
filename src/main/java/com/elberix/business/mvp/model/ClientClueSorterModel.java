/*
 * Supplies the customer and clue sort and filter configs to the presenter, each read through a
 * cache. Each method pairs a Retrofit call from Api with a cache method from ApiCache: it builds
 * the network observable and passes it as the source to the cache method, together with a
 * DynamicKey that names the data set. It then maps the cached result through CacheMapper into a
 * JTResp and applies RxHttpUtil's schedulers. The four methods differ only in endpoint, cache
 * method and key.
 */
package com.elberix.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.business.model.api.Api;
import com.elberix.business.mvp.contract.ClientClueSorterContract;
import com.elberix.commonsdk.entity.Config;
import com.elberix.commonsdk.entity.SearchConfig;
import com.elberix.commonservice.http.ApiCache;
import com.elberix.commonservice.http.CacheMapper;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;

import java.util.List;

import javax.inject.Inject;

public class ClientClueSorterModel extends BaseModel implements ClientClueSorterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClientClueSorterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected fields on destroy leaves the model holding no reference to the
        // Application once its screen is gone.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<List<Config>>> queryCustomerSorters() {
        // Only assembled here; no request is made until the cache method's observable is
        // subscribed to by the presenter.
        Observable source = mRepositoryManager.obtainRetrofitService(Api.class)
                .queryClientSortConfig()
                .compose(RxHttpUtil.applyScheduler());
        // The key clientSorters gives this list its own cache entry, so customer sorters never
        // overwrite clue sorters stored under clueSorters. Renaming a key leaves data cached under
        // the old name unreachable.
        return mRepositoryManager.obtainCacheService(ApiCache.class).getClientSorters(source, new DynamicKey("clientSorters"))
                .map(new CacheMapper<>())
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<SearchConfig>>> queryCustomerFilters() {
        Observable source = mRepositoryManager.obtainRetrofitService(Api.class)
                .queryClientSearchConfig()
                .compose(RxHttpUtil.applyScheduler());
        // Same pattern as queryCustomerSorters, with the customer search endpoint and the key
        // clientFilters.
        return mRepositoryManager.obtainCacheService(ApiCache.class).getClientSearchConfig(source, new DynamicKey("clientFilters"))
                .map(new CacheMapper<>())
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<Config>>> queryClueSorters() {
        Observable source = mRepositoryManager.obtainRetrofitService(Api.class).queryClueSortConfig()
                .compose(RxHttpUtil.applyScheduler());
        return mRepositoryManager.obtainCacheService(ApiCache.class).getClueSorters(source, new DynamicKey("clueSorters"))
                .map(new CacheMapper<>())
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<SearchConfig>>> queryClueFilters() {
        Observable source = mRepositoryManager.obtainRetrofitService(Api.class).queryClueSearchConfig()
                .compose(RxHttpUtil.applyScheduler());
        return mRepositoryManager.obtainCacheService(ApiCache.class).getClueSearchConfig(source, new DynamicKey("clueFilters"))
                .map(new CacheMapper<>())
                .compose(RxHttpUtil.applyScheduler());
    }
}
