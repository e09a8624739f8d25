// Stand-in for ProgressManager (me.jessyan.progressmanager): only the members this project calls.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * No progress listener is ever registered by this project, so the builder is handed back unchanged.
 */
public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
