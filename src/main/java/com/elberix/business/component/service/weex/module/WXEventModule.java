/*
 * Weex module registered as "event" that gives scripts logging, the user token and URL navigation.
 * openURL never opens anything itself. It wraps the address in a JSON object with a "url" field,
 * and for web-style schemes it picks a route by file extension. It then passes the object to the
 * router service along with the instance's UI context.
 */
package com.elberix.business.component.service.weex.module;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.weex.WXBaseModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import timber.log.Timber;

public class WXEventModule extends WXBaseModule {
    public static final String MODULE_NAME = "event";

    @JSMethod
    public void printLog(String text) {
        Timber.d("text=%s", text);
    }

    /**
     * Runs off the UI thread and reports the user service's token with status "success".
     */
    @JSMethod(uiThread = false)
    public void getToken(@Nullable JSCallback callback) {
        String token = ServiceManager.getInstance().getUserService()
                .getToken();
        handleResult(callback, "success", token);
    }

    @JSMethod
    public void openURL(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        JsonObject jsonObject = new JsonObject();
        // Only http, https and file get extension-based routing, and any other scheme, or none, is
        // forwarded as a bare url. The extension test runs on the whole string, so an address with
        // "?v=1" after ".js" falls through to the generic branch.
        if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
            if (url.endsWith(".js")) {
                jsonObject.addProperty("url", "radar://weex/open");
                JsonObject params = new JsonObject();
                params.addProperty("bundleUrl", uri.toString());
                jsonObject.add("params", params);
                Context context = mWXSDKInstance.getUIContext();
                // Without a UI context the request is dropped with no feedback to the script, and
                // the same holds in every branch below.
                if (context != null) {
                    ServiceManager.getInstance().getRouterService().handlerRouter(jsonObject.toString(), context);
                }
            } else if (url.endsWith(".html")) {
                // A .html address goes to the web route, with the address in params.path.
                jsonObject.addProperty("url", "radar://web/open");
                JsonObject params = new JsonObject();
                params.addProperty("path", uri.toString());
                jsonObject.add("params", params);
                Context context = mWXSDKInstance.getUIContext();
                if (context != null) {
                    ServiceManager.getInstance().getRouterService().handlerRouter(jsonObject.toString(), context);
                }
            } else {
                jsonObject.addProperty("url", uri.toString());
                Context context = mWXSDKInstance.getUIContext();
                if (context != null) {
                    ServiceManager.getInstance().getRouterService().handlerRouter(jsonObject.toString(), context);
                }
            }
        } else {
            jsonObject.addProperty("url", uri.toString());
            Context context = mWXSDKInstance.getUIContext();
            if (context != null) {
                ServiceManager.getInstance().getRouterService().handlerRouter(jsonObject.toString(), context);
            }
        }
    }
}
