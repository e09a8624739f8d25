/*
 * Declares the web-view contract as an ARouter provider: opening pages, creating web fragments and
 * posting typed messages into loaded web content.
 */
package com.elberix.commonservice.webview.service;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonElement;
import com.elberix.commonservice.connector.entity.WriteArticleParams;
import com.elberix.jtcommonui.webview.AbstractWebViewFragment;
import com.elberix.jtcommonui.webview.WebParams;

/**
 * web view 模块
 *
 */
public interface WebViewService extends IProvider {


    /**
     * Overloaded with a plain-URL version below. This one takes full WebParams.
     */
    void openWebViewPage(Context context, WebParams webParams);

    /**
     * Returns a fragment for the caller to host, instead of opening a page.
     */
    AbstractWebViewFragment newWebViewFragment(WebParams webParams);

    AbstractWebViewFragment newWebViewFragment(String webUrl);

    Fragment newTuiFragment();

    void openWebViewPage(Context context, String url);

    /**
     * Sends only a type. The overload below also sends a JSON payload.
     */
    void postMessageToWeb(String type);

    void postMessageToWeb(String type, JsonElement data);

    AbstractWebViewFragment writeArticleFragment(WriteArticleParams params);
}
