// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex;

import android.os.Handler;
import android.os.Looper;

import com.taobao.weex.adapter.IDrawableLoader;
import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.adapter.IWXJSExceptionAdapter;
import com.taobao.weex.adapter.URIAdapter;
import com.taobao.weex.ui.WXRenderManager;

/** Holds the adapters given at initialisation and runs tasks on the UI thread. */
public class WXSDKManager {
    private static final WXSDKManager INSTANCE = new WXSDKManager();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private InitConfig initConfig = new InitConfig.Builder().build();
    private final WXRenderManager renderManager = new WXRenderManager();

    public static WXSDKManager getInstance() {
        return INSTANCE;
    }

    void setInitConfig(InitConfig config) {
        if (config != null) {
            initConfig = config;
        }
    }

    public WXRenderManager getWXRenderManager() {
        return renderManager;
    }

    public void postOnUiThread(Runnable runnable, long delayMillis) {
        // Posts the task unwrapped, so an exception it throws reaches the main thread; Weex wraps
        // UI tasks with WXThread.secure, which logs the exception instead.
        uiHandler.postDelayed(runnable, delayMillis);
    }

    public IWXImgLoaderAdapter getIWXImgLoaderAdapter() {
        return initConfig.getImgAdapter();
    }

    public IDrawableLoader getDrawableLoader() {
        return initConfig.getDrawableLoader();
    }

    public IWXJSExceptionAdapter getIWXJSExceptionAdapter() {
        return initConfig.getJSExceptionAdapter();
    }

    public URIAdapter getURIAdapter() {
        return initConfig.getURIAdapter();
    }

    public IWXHttpAdapter getIWXHttpAdapter() {
        return initConfig.getHttpAdapter();
    }
}
