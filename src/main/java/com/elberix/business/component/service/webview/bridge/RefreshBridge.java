/*
 * Lets the page drive the pull-to-refresh layout around the WebView and set the fragment's
 * bottom-reach distance, through three named handlers registered in registerHandler.
 */
package com.elberix.business.component.service.webview.bridge;

import android.support.annotation.NonNull;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elberix.business.component.service.webview.JTWebViewFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * <pre>
 *     desc   : 刷新事件处理
 * </pre>
 */
public class RefreshBridge extends BaseBridge{

    private SmartRefreshLayout refreshLayout;
    private JTWebViewFragment fragment;
    public RefreshBridge(@NonNull WVJBWebView webView,SmartRefreshLayout refreshLayout, JTWebViewFragment fragment) {
        super(webView);
        this.refreshLayout = refreshLayout;
        this.fragment = fragment;
    }

    @Override
    protected void registerHandler(final WVJBWebView bridgeWebView) {
        bridgeWebView.registerHandler("startPullDownRefresh", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Scrolls the WebView to the top before autoRefresh starts the refresh. The reply
                // is left to DefaultHandler's own handler.
                bridgeWebView.getView().scrollTo(0,0);
                refreshLayout.autoRefresh();
                super.handler(data, function);
            }
        });

        bridgeWebView.registerHandler("stopPullDownRefresh", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Ends a refresh started by startPullDownRefresh or by a pull gesture, then
                // confirms success to the page.
                refreshLayout.finishRefresh();
                if (function != null) {
                    function.onResult(successMsg());
                }
            }
        });
        //页面 onReachBottomDistance
        bridgeWebView.registerHandler("onReachBottomDistance", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsonObject jsonObject = parse2JsonObject(data);
                // A missing payload, or a missing or null distance, returns without calling back.
                // Otherwise the integer distance goes to the fragment, so {"distance": 50} sets 50
                // and then replies with success.
                JsonElement distanceElement = jsonObject == null ? null : jsonObject.get("distance");
                if (distanceElement == null || distanceElement.isJsonNull()) {
                    return;
                }
                int distance = distanceElement.getAsInt();
                fragment.setDistance(distance);
                if (function != null){
                    function.onResult(successMsg());
                }
            }
        });
    }
}
