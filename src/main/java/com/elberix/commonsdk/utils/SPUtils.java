/*
 * Wraps one SharedPreferences file per name and caches each wrapper in a static map, so repeated
 * getInstance calls with the same name return the same object. Files are opened in private mode
 * through the application from Utils.getApp. Writes go through save, which applies in the
 * background unless the caller asks for a synchronous commit, and only the string and boolean puts
 * offer that choice.
 */
package com.elberix.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences 工具，一个文件名对应一个实例
 */
public final class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";
    /**
     * Guarded by the synchronized getInstance(String); the no-argument overload delegates to it,
     * so every access to this map is synchronized.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static synchronized SPUtils getInstance(String spName) {
        if (StringUtils.isBlank(spName)) {
            // Names that StringUtils.isBlank accepts fall back to the default file, so they share
            // one instance with getInstance().
            spName = DEFAULT_NAME;
        }
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(@NonNull String key, String value) {
        put(key, value, false);
    }

    /**
     * @param isCommit true writes synchronously (commit), false in the background (apply)
     */
    public void put(@NonNull String key, String value, boolean isCommit) {
        save(sp.edit().putString(key, value), isCommit);
    }

    public String getString(@NonNull String key) {
        // A missing key reads as an empty string rather than null.
        return getString(key, "");
    }

    public String getString(@NonNull String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void put(@NonNull String key, int value) {
        save(sp.edit().putInt(key, value), false);
    }

    /**
     * -1 when the key is absent.
     */
    public int getInt(@NonNull String key) {
        return sp.getInt(key, -1);
    }

    public void put(@NonNull String key, long value) {
        save(sp.edit().putLong(key, value), false);
    }

    public long getLong(@NonNull String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public void put(@NonNull String key, boolean value) {
        put(key, value, false);
    }

    public void put(@NonNull String key, boolean value, boolean isCommit) {
        save(sp.edit().putBoolean(key, value), isCommit);
    }

    /**
     * false when the key is absent.
     */
    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(@NonNull String key) {
        save(sp.edit().remove(key), false);
    }

    private static void save(SharedPreferences.Editor editor, boolean isCommit) {
        if (isCommit) {
            // commit writes to disk before returning and reports success, which is ignored here;
            // apply updates memory at once and writes asynchronously.
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
