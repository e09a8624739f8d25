/*
 * Base for native handlers on a WVJBWebView page. The constructor stores the view, takes the Gson
 * from the ArmsUtils app component, then calls registerHandler. Registration therefore runs inside
 * this constructor, before any subclass field is assigned, so subclasses should use their fields
 * only inside handlers that run later.
 */
package com.elberix.business.component.service.webview.bridge;

import android.support.annotation.NonNull;

import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;

/**
 * 原生 bridge 基类
 */
public abstract class BaseBridge {

    private WVJBWebView webView;
    private Gson gson;

    public BaseBridge(@NonNull WVJBWebView webView) {
        this.webView = webView;
        gson = ArmsUtils.obtainAppComponentFromContext(webView.getContext()).gson();
        registerHandler(webView);
    }

    protected abstract void registerHandler(WVJBWebView webView);

    public WVJBWebView getWebView() {
        return webView;
    }

    public Gson getGson() {
        return gson;
    }

    protected JsonObject parse2JsonObject(String json) {
        return getGson().fromJson(json, JsonObject.class);
    }

    protected JsonArray parse2JsonArray(String json) {
        return getGson().fromJson(json, JsonArray.class);
    }

    protected boolean hasElement(JsonObject jsonObject, String element) {
        // True only when the key exists and its value is not JSON null, so for {"a":null} the key
        // "a" gives false.
        return jsonObject.has(element) && !jsonObject.get(element).isJsonNull();
    }
}
