/*
 * RxCache provider interface that wraps network Observables with local caching for several list
 * and config responses. Each method takes the remote Observable, plus a DynamicKey or
 * DynamicKeyGroup where entries must be told apart. It returns a Reply that carries both the data
 * and where it came from.
 */
package com.elberix.radar.module_radar.mvp.model.api;

import com.elberix.radar.module_radar.mvp.model.ClientClueResp;
import com.elberix.radar.module_radar.mvp.model.entity.LockCustomerConfigResp;
import com.elberix.radar.module_radar.mvp.model.entity.RadarFeedsResp;
import com.elberix.radar.module_radar.mvp.model.entity.WechatShareTxtResp;

import io.reactivex.Observable;
import io.rx_cache2.CacheMode;
import io.rx_cache2.CacheStrategy;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.Reply;

/**
 * Extends the common ApiCache, so providers declared there are reachable through this type as
 * well.
 */
public interface ApiCache extends com.elberix.commonservice.http.ApiCache {

    /**
     * The DynamicKeyGroup splits cached entries by a key and a group, so different filters or
     * pages get separate entries.
     */
    @CacheStrategy(CacheMode.CACHE_REMOTE)
    Observable<Reply<ClientClueResp>> cacheClientListResp(Observable<ClientClueResp> clientClueResp, DynamicKeyGroup key);

    @CacheStrategy(CacheMode.CACHE_REMOTE)
    Observable<Reply<ClientClueResp>> cacheClueListResp(Observable<ClientClueResp> clueResp, DynamicKeyGroup key);


    @CacheStrategy(CacheMode.CACHE_REMOTE)
    Observable<Reply<RadarFeedsResp>> cacheRadarFeedsResp(Observable<RadarFeedsResp> radarFeedsResp, DynamicKeyGroup key);

    @CacheStrategy(CacheMode.CACHE_REMOTE)
    Observable<Reply<LockCustomerConfigResp>> cacheLockCustomerConfigResp(Observable<LockCustomerConfigResp> lockCustomerConfigResp, DynamicKey key);

    /**
     * Takes no key, so only one cached copy of the share text exists.
     */
    @CacheStrategy(CacheMode.CACHE_REMOTE)
    Observable<Reply<WechatShareTxtResp>> cacheWechatShareTxt(Observable<WechatShareTxtResp> clientClueResp);

}
