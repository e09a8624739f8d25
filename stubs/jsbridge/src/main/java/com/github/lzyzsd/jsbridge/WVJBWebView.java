// Stand-in for JsBridge (com.github.lzyzsd.jsbridge, WVJB flavour): only the members this project calls.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * A web view with a two-way message bridge to its page.
 * <p>
 * Page to Java: the page calls {@code WebViewJavascriptBridge.callHandler(name, data, callback)}
 * (script put in by {@link BridgeWebViewClient}), which hands the JSON message
 * {@code {"handlerName","data","callbackId"}} to {@link #handleMessage(String)}; the registered
 * {@link BridgeHandler} answers through its {@link CallBackFunction}, which sends
 * {@code {"responseId","responseData"}} back to the page.
 * Java to page: {@link #callHandler} sends {@code {"handlerName","data","callbackId"}} and the
 * page's answer comes back as a message with that responseId.
 */
public class WVJBWebView extends WebView {

    static final String SCHEME = "wvjbscheme";
    static final String QUEUE_HAS_MESSAGE = "__wvjb_queue_message__";
    static final String INTERFACE_NAME = "WVJBInterface";

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0;"
            + "function send(m){WVJBInterface.postMessage(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){var m={handlerName:n,data:d};"
            + "if(cb){var id='js_cb_'+(++uid);callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "_handleMessageFromNative:function(m){"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){delete callbacks[m.responseId];cb(m.responseData);}return;}"
            + "var h=handlers[m.handlerName];var r=function(d){if(m.callbackId){send({responseId:m.callbackId,responseData:d});}};"
            + "if(h){h(m.data,r);}else{r(null);}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private long uniqueId;
    private ScrollCallBack scrollCallBack;

    public WVJBWebView(Context context) {
        super(context);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageInterface(), INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler; its answer goes to {@code callBack}. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JsonObject message = new JsonObject();
        message.addProperty("handlerName", handlerName);
        message.add("data", toElement(data));
        if (callBack != null) {
            String callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, callBack);
            message.addProperty("callbackId", callbackId);
        }
        sendToPage(message);
    }

    /**
     * Handles one JSON message from the page: a handler call
     * {@code {"handlerName","data","callbackId"}} or an answer {@code {"responseId","responseData"}}.
     */
    public void handleMessage(String message) {
        JsonObject json = new JsonParser().parse(message).getAsJsonObject();
        if (json.has("responseId") && !json.get("responseId").isJsonNull()) {
            CallBackFunction function = responseCallbacks.remove(json.get("responseId").getAsString());
            if (function != null) {
                // the page's null (or no answer data) reaches the handler as null
                JsonElement data = json.get("responseData");
                function.onResult(data == null || data.isJsonNull() ? null : data);
            }
            return;
        }
        final String callbackId = json.has("callbackId") && !json.get("callbackId").isJsonNull()
                ? json.get("callbackId").getAsString() : null;
        String handlerName = json.has("handlerName") ? json.get("handlerName").getAsString() : null;
        dispatchMessage(handlerName, toData(json.get("data")), new CallBackFunction() {
            @Override
            public void onResult(JsonElement data) {
                if (callbackId == null) {
                    return;
                }
                JsonObject response = new JsonObject();
                response.addProperty("responseId", callbackId);
                response.add("responseData", data == null ? JsonNull.INSTANCE : data);
                sendToPage(response);
            }
        });
    }

    /**
     * Gives a page message to the handler registered under {@code handlerName}.
     *
     * @return false when no handler is registered under that name
     */
    public boolean dispatchMessage(String handlerName, String data, CallBackFunction function) {
        BridgeHandler handler = handlerName == null ? null : messageHandlers.get(handlerName);
        if (handler == null) {
            return false;
        }
        handler.handler(data, function);
        return true;
    }

    void injectBridgeScript() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    private void sendToPage(JsonObject message) {
        final String script = "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative("
                + message + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }

    private static JsonElement toElement(String data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        try {
            return new JsonParser().parse(data);
        } catch (RuntimeException e) {
            return new com.google.gson.JsonPrimitive(data);
        }
    }

    private static String toData(JsonElement data) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
            return data.getAsString();
        }
        return data.toString();
    }

    public void setScrollCallBack(ScrollCallBack scrollCallBack) {
        this.scrollCallBack = scrollCallBack;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollCallBack != null) {
            scrollCallBack.onScrollChanged(t);
        }
    }

    /** Told the vertical scroll position whenever the page scrolls. */
    public interface ScrollCallBack {
        void onScrollChanged(int scrollY);
    }

    private class PageInterface {
        @JavascriptInterface
        public void postMessage(final String message) {
            post(new Runnable() {
                @Override
                public void run() {
                    handleMessage(message);
                }
            });
        }
    }
}
