// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.integration.cache;

/**
 * What a cache is used for, and so how many entries it keeps.
 */
public enum CacheType {
    /** The app-wide extras of AppComponent.extras(). */
    EXTRAS(500),
    /** One per activity, from IActivity.provideCache(). */
    ACTIVITY_CACHE(80),
    /** One per fragment, from IFragment.provideCache(). */
    FRAGMENT_CACHE(80);

    private final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
