/*
 * Reads device and app properties for the systemInfo part of an event: model, brand, app version
 * name, screen size in pixels, density and OS version. Context-dependent lookups go through the
 * context held by the Avengers singleton, so they need that singleton to have a context.
 */
package com.elberix.android.avengers.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.elberix.android.avengers.Avengers;

/**
 * des:   设备信息 system_info
 * 终端版本 version //APP版本
 * 设备信息，里面的信息包括brand model screenWidth(屏幕宽度) screenHeight pixelRatio system(系统版本)
 */

public class SysUtils {

    private SysUtils() {
    }

    /**
     * 手机型号
     */
    public static String getModel() {
        String str = Build.MODEL;
        // Removes every whitespace character, not only the ends; e.g. "Model X 2" becomes
        // "ModelX2".
        str = (str != null) ? str.trim().replaceAll("\\s*", "") : "";
        return str;
    }

    /**
     * 手机品牌
     */
    public static String getBrand() {
        String str = Build.BRAND;
        str = (str != null) ? str.trim().replaceAll("\\s*", "") : "";
        return str;
    }

    /**
     * 获取应用当前版本名称
     */
    public static String getVersion() {
        return getAppVersionName(Avengers.getInstance().getContext().getPackageName());
    }

    /**
     * 获取应用当前版本名称
     */
    private static String getAppVersionName(String pkgName) {

        // Returns "" when the package is not found, null if getPackageInfo returns null, and
        // otherwise versionName, which can itself be null.
        String versionName = "";
        try {
            PackageInfo pi = Avengers.getInstance().getContext().getPackageManager().getPackageInfo(pkgName, 0);
            if (pi == null) {
                return null;
            }
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        // Without a WindowManager it falls back to the resources' display metrics.
        final WindowManager wm = (WindowManager) getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getApp().getResources().getDisplayMetrics().widthPixels;
        }
        final Point point = new Point();
        // From API 17, getRealSize reports the full display including system bars, while getSize
        // on older releases may exclude some decor. Both follow the current orientation, so width
        // and height swap on rotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }

    /**
     * 获取屏幕高度
     *
     */
    public static int getScreenHeight() {
        final WindowManager wm = (WindowManager) getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getApp().getResources().getDisplayMetrics().heightPixels;
        }
        final Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }

    /**
     * 获取屏幕像素比
     *
     */
    public static float getScreenDensity() {
        DisplayMetrics dm = getApp().getResources().getDisplayMetrics();
        // Density is the scale against a 160 dpi baseline, e.g. 3.0 on a 480 dpi screen.
        return dm.density;
    }

    private static Context getApp() {
        return Avengers.getInstance().getContext();
    }

    public static String getSysVersionName() {
        // The format is "Android <release>,level <sdk int>", with no space after the comma.
        return "Android "+ Build.VERSION.RELEASE+",level " +Build.VERSION.SDK_INT;
    }
}
