/*
 * Fragment-scoped model that supplies a list of ClientClueInfo records together with the filter
 * and sort options for that list. Each method builds a Retrofit call from the repository manager.
 * Filters and sorters always pass through the ApiCache RxCache provider under fixed keys, while
 * the clue list is cached only when no nextId is given. Cached streams go through CacheMapper and
 * then the scheduler transformer a second time, and the list result is finally typed back as
 * JTResp of a ClientClueInfo list.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonsdk.entity.Config;
import com.elberix.commonsdk.entity.SearchConfig;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.CacheMapper;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.radar.module_radar.mvp.contract.ClueListContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.api.ApiCache;
import com.elberix.radar.module_radar.mvp.model.entity.FilterReq;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ClueListModel extends BaseModel implements ClueListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClueListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<List<ClientClueInfo>>> fetchClue(FilterReq options) {
        // The raw Observable type lets this variable be reassigned to the cached stream below
        // without generic checks. The map at the end then restores the declared type.
        Observable observable = mRepositoryManager.obtainRetrofitService(Api.class).fetchClueData(options).compose(RxHttpUtil.applyScheduler());
        // Only requests whose nextId is null or empty use the cache. Any request that carries a
        // nextId uses the network stream alone.
        if (StringUtils.isNullOrEmpty(options.nextId)) {
            // The card id is made part of the cache key, so cached lists for different card ids
            // are kept apart. The null check keeps a missing CardInfo from throwing at this point.
            CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
            String cardId = StringUtils.defaultString(cardInfo == null ? null : cardInfo.cardId);
            // String.valueOf turns a null nextId into the text "null". The network stream is
            // handed to the cache provider rather than subscribed here, and CacheMapper maps the
            // cache reply before the scheduler transformer is applied again.
            observable = mRepositoryManager.obtainCacheService(ApiCache.class).cacheClueListResp(observable, new DynamicKeyGroup(String.valueOf(options.nextId), cardId)).map(new CacheMapper<>()).compose(RxHttpUtil.applyScheduler());
        }

        // Every emission is cast to ClientClueResp, which the function returns as JTResp of a
        // ClientClueInfo list. An emission of any other type would end the stream with a
        // ClassCastException error.
        return observable.map(new Function<ClientClueResp, JTResp<List<ClientClueInfo>>>() {
            @Override
            public JTResp<List<ClientClueInfo>> apply(ClientClueResp clueResp) throws Exception {
                return clueResp;
            }
        });
    }

    @Override
    public Observable<JTResp<List<SearchConfig>>> fetchClueFilters() {
        Observable observable = mRepositoryManager.obtainRetrofitService(Api.class).queryClueSearchConfig().compose(RxHttpUtil.applyScheduler());
        // Filters always go through the cache under the constant key "clueFilters". Unlike the
        // list cache, this key does not include the card id.
        return mRepositoryManager.obtainCacheService(ApiCache.class).getClueSearchConfig(observable, new DynamicKey("clueFilters"))
                .map(new CacheMapper<>()).compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<List<Config>>> fetchClueSorters() {
        Observable observable = mRepositoryManager.obtainRetrofitService(Api.class).queryClueSortConfig().compose(RxHttpUtil.applyScheduler());
        // Follows the same cache-then-map pattern as the filters, using the key "clueSorters".
        return mRepositoryManager.obtainCacheService(ApiCache.class).getClueSorters(observable, new DynamicKey("clueSorters"))
                .map(new CacheMapper<>()).compose(RxHttpUtil.applyScheduler());
    }
}
