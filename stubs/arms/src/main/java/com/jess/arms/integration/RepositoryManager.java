// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

/**
 * Creates each service once from the app's Retrofit and RxCache and keeps it.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final RxCache mRxCache;
    /**
     * Services stay in these maps for the life of the app with no size limit. MVPArms keeps them
     * in a bounded cache built by its Cache.Factory.
     */
    private final Map<Class<?>, Object> mRetrofitServiceCache = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> mCacheServiceCache = new ConcurrentHashMap<>();

    public RepositoryManager(Retrofit retrofit, RxCache rxCache) {
        this.mRetrofit = retrofit;
        this.mRxCache = rxCache;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object instance = mRetrofitServiceCache.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            mRetrofitServiceCache.put(service, instance);
        }
        return (T) instance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainCacheService(@NonNull Class<T> cache) {
        Object instance = mCacheServiceCache.get(cache);
        if (instance == null) {
            instance = mRxCache.using(cache);
            mCacheServiceCache.put(cache, instance);
        }
        return (T) instance;
    }
}
