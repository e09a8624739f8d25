// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.integration.cache;

import android.support.annotation.Nullable;

/**
 * A small key-value cache.
 */
public interface Cache<K, V> {

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    /**
     * Makes a cache for the given use.
     */
    interface Factory {
        Cache build(CacheType type);
    }
}
