/*
 * Loads the client clue list and its sort and filter configuration. Every call to queryClients
 * builds the network request. First pages go through the rx_cache2 ApiCache provider, keyed by a
 * hash of the request JSON and by the card id, while later pages are returned straight from the
 * network. querySorters and queryFilters always go through the cache with a constant key. mGson
 * builds the first-page cache key, so it must be injected before queryClients runs and is gone
 * after onDestroy.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonsdk.entity.Config;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.CacheMapper;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.entity.SorterConfigResp;
import com.elberix.commonservice.radar.SearchConfigResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.radar.module_radar.mvp.contract.ClientListContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.api.ApiCache;
import com.elberix.radar.module_radar.mvp.model.entity.FilterReq;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;

import java.util.List;

import javax.inject.Inject;

public class ClientListModel extends BaseModel implements ClientListContract.Model {
    /**
     * Serializes the filter request into the first-page cache key, and a null value here makes
     * that branch throw.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClientListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JTResp<List<ClientClueInfo>>> queryClients(FilterReq filterReq) {
        // Both branches build this request. The first-page branch hands it to the cache service
        // instead of returning it, so rx_cache2 decides whether the network call is subscribed.
        Observable observable = mRepositoryManager.obtainRetrofitService(Api.class)
                .fetchClientData(filterReq)
                .compose(RxHttpUtil.applyScheduler());
        // A null or empty nextId marks the first page. The group key is derived from the whole
        // request, so each set of filter and sort conditions gets its own entry.
        if (StringUtils.isNullOrEmpty(filterReq.nextId)) {
            // first page is served through the cache, keyed by the request and the current card
            String userId = StringUtils.defaultString(ServiceManager.getInstance().getUserService().getCardInfo().cardId);
            // For example, two first-page requests with the same filters and the same card id
            // serialize to equal JSON, give the same hashCode string and share one entry, and a
            // different card id moves the lookup to another group. CacheMapper turns the cached
            // reply into the declared type.
            return mRepositoryManager.obtainCacheService(ApiCache.class)
                    .cacheClientListResp(observable, new DynamicKeyGroup(String.valueOf(mGson.toJson(filterReq).hashCode()), userId))
                    .map(new CacheMapper<>())
                    .compose(RxHttpUtil.applyScheduler());
        } else {
            // Later pages skip the cache entirely. This mapping returns each ClientClueResp
            // unchanged and only gives it the declared JTResp<List<ClientClueInfo>> type.
            return observable.map(new Function<ClientClueResp, JTResp<List<ClientClueInfo>>>() {
                @Override
                public JTResp<List<ClientClueInfo>> apply(ClientClueResp clientClueResp) throws Exception {
                    return clientClueResp;
                }
            });
        }

    }

    @Override
    public Observable<JTResp<List<Config>>> querySorters() {
        // The key is a fixed string, not derived from a request or a card, so every call reads and
        // refreshes the same cache entry.
        Observable<SorterConfigResp> observable = mRepositoryManager.obtainRetrofitService(Api.class)
                .queryClientSortConfig()
                .compose(RxHttpUtil.applyScheduler());
        return mRepositoryManager.obtainCacheService(ApiCache.class)
                .getClientSorters(observable, new DynamicKey("clientSorters"))
                .map(new CacheMapper<>())
                .compose(RxHttpUtil.applyScheduler());
    }

    /**
     * Built the same way as querySorters but with its own fixed key. CacheMapper yields the
     * SearchConfigResp the caller expects.
     */
    @Override
    public Observable<SearchConfigResp> queryFilters() {
        Observable<SearchConfigResp> observable = mRepositoryManager.obtainRetrofitService(Api.class)
                .queryClientSearchConfig()
                .compose(RxHttpUtil.applyScheduler());
        return mRepositoryManager.obtainCacheService(ApiCache.class)
                .getClientSearchConfig(observable, new DynamicKey("clientFilters"))
                .map(new CacheMapper<>())
                .compose(RxHttpUtil.applyScheduler());

    }

    /**
     * After mGson is cleared, any first-page queryClients call would fail on the null serializer,
     * so queries must stop before teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
