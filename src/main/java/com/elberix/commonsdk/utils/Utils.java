/*
 * Gives static access to the running Application, found through the framework by reflection and
 * then cached, and starts another app's launcher activity named by the two constants.
 */
package com.elberix.commonsdk.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

/**
 * 通用工具
 */
public class Utils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String WECHAT_LAUNCHER = "com.tencent.mm.ui.LauncherUI";

    /**
     * The Application lives as long as the process, so this static reference does not outlive what
     * it points to.
     */
    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    private Utils() {
    }

    /**
     * The running application, taken from the framework the first time it is asked for.
     */
    public static Application getApp() {
        if (sApp == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                sApp = (Application) activityThread.getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                Timber.e(e, "no current application");
            }
        }
        return sApp;
    }

    /**
     * 打开微信首页；未安装微信时什么也不做
     */
    public static void launchToWechat(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, WECHAT_LAUNCHER));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Starting an explicit component that is not installed throws, and the exception is
            // caught here and logged.
            Timber.w(e, "wechat is not installed");
        }
    }
}
