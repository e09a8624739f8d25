// Stand-in for JsBridge (com.github.lzyzsd.jsbridge, WVJB flavour): only the members this project calls.
package com.github.lzyzsd.jsbridge;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

/**
 * Puts the bridge script into each loaded page and takes page messages sent as
 * {@code wvjbscheme://__wvjb_queue_message__/<url-encoded JSON message>} URLs.
 */
public class BridgeWebViewClient extends WebViewClient {

    private final WVJBWebView webView;

    public BridgeWebViewClient(WVJBWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        if (url != null && url.startsWith(WVJBWebView.SCHEME + "://")) {
            String prefix = WVJBWebView.SCHEME + "://" + WVJBWebView.QUEUE_HAS_MESSAGE + "/";
            if (url.startsWith(prefix)) {
                webView.handleMessage(Uri.decode(url.substring(prefix.length())));
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridgeScript();
    }
}
