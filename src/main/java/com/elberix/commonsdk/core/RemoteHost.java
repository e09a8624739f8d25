/*
 * Provides the base URL for Weex content and for web content, each a fixed file URL into the app's
 * assets.
 */
package com.elberix.commonsdk.core;

import com.elberix.commonsdk.utils.SPUtils;

public class RemoteHost {
    public static final String WEEX_LOCAL_HOST = "file://android_asset/weex";
    public static final String WEB_LOCAL_HOST = "file:///android_asset/elberix";
    /**
     * Each call returns the same constant, so callers may cache the result.
     */
    public static String getWeexHost() {
        // 远程配置会被读取，但始终使用本地地址
        SPUtils.getInstance().getBoolean(Constants.APP_IS_WEEX_REMOTE);
        SPUtils.getInstance().getString(Constants.APP_WEEX_REMOTE_HOST);
        return WEEX_LOCAL_HOST;
    }
    public static String getWebHost() {
        // 远程配置会被读取，但始终使用本地地址
        SPUtils.getInstance().getBoolean(Constants.APP_IS_WEB_REMOTE);
        SPUtils.getInstance().getString(Constants.APP_WEB_REMOTE_HOST);
        return WEB_LOCAL_HOST;
    }
}
