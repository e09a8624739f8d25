/*
 * Declares the cached lookups for search and sorter configuration, split into client and clue
 * variants. Each method takes the network Observable that loads the data and a DynamicKey holding
 * the channel id, so results are stored per channel. Results come back wrapped in a Reply, which
 * CacheMapper unwraps.
 */
package com.elberix.commonservice.http;

import com.elberix.commonservice.http.entity.SorterConfigResp;
import com.elberix.commonservice.radar.SearchConfigResp;

import io.reactivex.Observable;
import io.rx_cache2.CacheMode;
import io.rx_cache2.CacheStrategy;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;

public interface ApiCache {

  /**
   * Same inputs as getClueSearchConfig, but it is a separate provider, so client and clue entries
   * for one channel are cached apart.
   */
  @CacheStrategy(CacheMode.CACHE_REMOTE)
  Observable<Reply<SearchConfigResp>> getClientSearchConfig(Observable<SearchConfigResp> appChannelCache, DynamicKey channelId);
  @CacheStrategy(CacheMode.CACHE_REMOTE)
  Observable<Reply<SorterConfigResp>> getClientSorters(Observable<SorterConfigResp> appChannelCache, DynamicKey channelId);

  /**
   * The key is the channel id, so each channel gets its own cached entry under this provider.
   */
  @CacheStrategy(CacheMode.CACHE_REMOTE)
  Observable<Reply<SearchConfigResp>> getClueSearchConfig(Observable<SearchConfigResp> appChannelCache, DynamicKey channelId);
  @CacheStrategy(CacheMode.CACHE_REMOTE)
  Observable<Reply<SorterConfigResp>> getClueSorters(Observable<SorterConfigResp> appChannelCache, DynamicKey channelId);

}
