// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): only the members this project calls.
package com.netease.nim.uikit.extend.config;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/** App-wide IM state: application context, logged-in account, notification settings. */
public class NIMCache {
    private static Context context;
    private static String account;
    private static final StatusBarNotificationConfig notificationConfig = new StatusBarNotificationConfig();

    private NIMCache() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        NIMCache.context = context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NIMCache.account = account;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }
}
