/*
 * Gives the page a small key-value store backed by a private SharedPreferences file named
 * sp_bridge. setStorage writes a string under a key, getStorage reads it back in the data field,
 * and removeStorage deletes it; each takes the entry name from the key field of the JSON payload.
 * Only getStorage replies to the page.
 */
package com.elberix.business.component.service.webview.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.JsonObject;

/**
 * WebView与JavaScript(Storage)交互类.<br>
 */
public class StorageJsBridge extends BaseBridge {

    /**
     * Every StorageJsBridge instance opens this same file, so entries written by one page are
     * visible to the others and persist across restarts.
     */
    private static final String SP_NAME = "sp_bridge";

    /**
     * JSON field names the page must use: key for the entry name and data for its string value.
     */
    private static final String STORAGE_KEY = "key";
    private static final String STORAGE_VALUE = "data";
    private Context mContext;
    private SharedPreferences mSharedPreferences;

    public StorageJsBridge(@NonNull WVJBWebView webView) {
        super(webView);
        // Kept so the preferences file can be opened lazily on first use.
        mContext = webView.getContext();
    }

    @Override
    protected void registerHandler(WVJBWebView webView) {
        webView.registerHandler("setStorage", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsonObject jsonObject = parse2JsonObject(data);
                // Both key and data are required, and a new value overwrites any earlier one under
                // that key; apply writes to disk asynchronously, so the handler returns before the
                // write completes.
                String key = jsonObject.get(STORAGE_KEY).getAsString();
                String value = jsonObject.get(STORAGE_VALUE).getAsString();
                getSharedPreferences().edit().putString(key, value).apply();
            }
        });
        webView.registerHandler("getStorage", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsonObject jsonObject = parse2JsonObject(data);
                String key = jsonObject.get(STORAGE_KEY).getAsString();
                // An unknown key yields null, which Gson's addProperty stores as JSON null, so the
                // page receives data: null.
                String storageValue = getSharedPreferences().getString(key, null);
                JsonObject result = new JsonObject();
                result.addProperty(STORAGE_VALUE, storageValue);
                if (function != null) {
                    function.onResult(result);
                }
            }
        });
        webView.registerHandler("removeStorage", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsonObject jsonObject = parse2JsonObject(data);
                String key = jsonObject.get(STORAGE_KEY).getAsString();
                // Removing a key that is not stored changes nothing.
                getSharedPreferences().edit().remove(key).apply();
            }
        });
    }

    /**
     * Opens the file on the first call and caches it; later calls reuse the cached instance.
     */
    private SharedPreferences getSharedPreferences() {
        if (mSharedPreferences == null) {
            mSharedPreferences = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }
}
