// Stand-in for the Baidu mobile statistics SDK (com.baidu.mobstat): only the members this project calls.
package com.baidu.mobstat;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Statistics are not collected here: every call does nothing. */
public class StatService {
    private StatService() {
    }

    public static void start(Context context) {
    }

    public static void autoTrace(Context context) {
    }

    public static void setDebugOn(boolean debugOn) {
    }

    public static void setAppChannel(Context context, String channel, boolean saveChannel) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static void trackWebView(Context context, WebView webView, WebChromeClient webChromeClient) {
    }
}
