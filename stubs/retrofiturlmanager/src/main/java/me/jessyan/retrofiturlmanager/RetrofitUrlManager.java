// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): only the members this project calls.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

/**
 * No request of this project asks for another base URL, so the builder is handed back unchanged.
 */
public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
