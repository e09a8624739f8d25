/*
 * Registers handlers that let the page configure the host fragment's toolbar and read or clear
 * counters held by the main service. The counter reads reply with a success object that carries a
 * count field, while the clear and toolbar calls reply with a plain success object. These handlers
 * check that a callback was supplied before replying.
 */
package com.elberix.business.component.service.webview.bridge;

import android.support.annotation.NonNull;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.JsonObject;
import com.elberix.business.component.service.webview.JTWebViewFragment;
import com.elberix.commonservice.ServiceManager;

/**
 * WebView与JavaScript(TabBarBadge)交互类<br/>
 */
public class TabBarBadgeBridge extends BaseBridge {
    /**
     * May be null; setNavigationBar then skips the toolbar update but still replies with success.
     */
    JTWebViewFragment jtWebViewFragment;
    public TabBarBadgeBridge(@NonNull WVJBWebView webView , JTWebViewFragment jtWebViewFragment) {
        super(webView);
        this.jtWebViewFragment = jtWebViewFragment;
    }

    @Override
    protected void registerHandler(WVJBWebView webView) {
        webView.registerHandler("setTabBarBadge", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });
        webView.registerHandler("clearUnreadRadarCount", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });
        webView.registerHandler("setNavigationBar", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The whole parsed payload goes to setToolbarBtn, so the fields it needs are set
                // by that fragment method.
                JsonObject jsonObject = parse2JsonObject(data);
                if (jtWebViewFragment != null) {
                    jtWebViewFragment.setToolbarBtn(jsonObject);
                }
                if (function != null) function.onResult(successMsg());
            }
        });
        webView.registerHandler("getCompanyApplyCount", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The count is read synchronously from the main service and added to the success
                // object, so a value of 3 gives the success fields plus count 3.
                int applyCount =
                        ServiceManager.getInstance().getMainService().getCompanyApplyCount();
                JsonObject jsonObject = successMsg();
                jsonObject.addProperty("count", applyCount);
                if (function != null) function.onResult(jsonObject);
            }
        });
        webView.registerHandler("getAppraiseCount", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Same reply shape as getCompanyApplyCount, with the value read from
                // getAppraiseCount.
                int count =
                        ServiceManager.getInstance().getMainService().getAppraiseCount();

                JsonObject jsonObject = successMsg();
                jsonObject.addProperty("count", count);
                if (function != null) function.onResult(jsonObject);
            }
        });
        webView.registerHandler("clearCompanyApplyCount", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Clears the company apply counter in the main service; a later
                // getCompanyApplyCount reports whatever that service then holds.
                ServiceManager.getInstance().getMainService().clearCompanyApplyCount();
                if (function != null) function.onResult(successMsg());
            }
        });
    }

}
