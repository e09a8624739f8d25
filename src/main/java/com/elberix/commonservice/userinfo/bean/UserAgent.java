/*
 * Builds a compact JSON string that identifies the client: platform, device brand and model, app
 * version, OS version and distribution channel. The channel is read once from app metadata and
 * kept in a static field for every later call.
 */
package com.elberix.commonservice.userinfo.bean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;

public class UserAgent {

    /**
     * Static, so one cached value is shared by all UserAgent instances for the life of the
     * process.
     */
    private static String channel;


    /**
     * Adds the keys in a fixed order and returns the JSON text.
     */
    public String build(Context context) {
        JsonObject json = new JsonObject();
        json.addProperty("client", "Android");
        String brand = Build.BRAND;
        // The pattern matches zero or more whitespace characters, so every space is removed, not
        // just the ends. For example, "Galaxy S9" becomes "GalaxyS9". A null value is sent as "".
        json.addProperty("brand", brand != null ? brand.trim().replaceAll("\\s*", "") : "");
        String model = Build.MODEL;
        json.addProperty("model", model != null ? model.trim().replaceAll("\\s*", "") : "");
        // Can be null or "" depending on how the version lookup in getAppVersionName ends.
        json.addProperty("appVersion", getAppVersionName(context));
        json.addProperty("sysVersion", getSysVersionName());
        json.addProperty("channel", getChannel(context));
        return json.toString();
    }

    /**
     * 获取sys 版本
     *
     * @return  eg: Android 9.0.0,level 28
     */
    private String getSysVersionName() {
        return "Android " + Build.VERSION.RELEASE + ",level " + Build.VERSION.SDK_INT;
    }


    /**
     * Only a non-null result is cached. If the metadata lookup returns null, it is tried again on
     * the next call.
     */
    private String getChannel(Context context) {
        if (channel == null) {
            channel = ArmsUtils.getMetaData(context, "channel");
        }
        return channel;
    }

    /**
     * Looks up this app's own package with flags 0 and reads its versionName.
     */
    private static String getAppVersionName(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // Gives null when the package manager returns no PackageInfo.
            return packageInfo == null ? null : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only after NameNotFoundException is caught and its stack trace printed.
        return "";
    }

}
