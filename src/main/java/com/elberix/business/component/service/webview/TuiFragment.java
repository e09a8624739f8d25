/*
 * Specialized web view fragment with its own layout and a fixed URL from RouterHub.WEB_HOMEWORK,
 * with toolbar and progress turned off. On top of the inherited bridge setup and scroll handling
 * it adds a floating button that opens the app manage screen, a right toolbar action that opens
 * openTuiMain, a guide dialog shown once and an event-bus hook that scrolls to the top and
 * reloads.
 */
package com.elberix.business.component.service.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.elberix.business.R;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.WriteArticleParams;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.simple.eventbus.Subscriber;

@Route(path = "/webview/TuiFragment")
public class TuiFragment extends JTWebViewFragment {

    FloatingActionButton floatButton;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the parent's layout, which therefore must contain R.id.floatButton for initData
        // to find.
        return inflater.inflate(R.layout.layout_web_tui, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The parent runs first so its view and parameter wiring exist; back is then turned off,
        // overriding whatever initParams set from params.
        super.initData(savedInstanceState);
        floatButton = (FloatingActionButton) mRootView.findViewById(R.id.floatButton);
        floatButton.setOnClickListener(new FloatButtonClickListener());
        leftBackenable(false);
        setToolbarRightText("推记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceManager.getInstance().getConnectorService().openTuiMain(mContext);
            }
        });
        String key = "tui_guide_1.8.0";
        // The guide shows while the flag in the "first_key" preferences is missing or true, and
        // the flag is cleared right after, so it appears once per install.
        if (SPUtils.getInstance("first_key").getBoolean(key, true)) {
            TuiGuideDialog tuiGuideDialog = new TuiGuideDialog(mContext);
            tuiGuideDialog.show();
            SPUtils.getInstance("first_key").put(key, false);
        }
    }

    @Override
    protected void initWebView(WebView webView, WebChromeClient webChromeClient) {
        super.initWebView(webView, webChromeClient);
    }

    @Override
    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected boolean shouldShowProgress() {
        return false;
    }

    @Override
    protected String getUrl() {
        // The URL is fixed and ignores params.path, although the inherited addPageName still reads
        // params.path.
        return RouterHub.WEB_HOMEWORK;
    }

    private class FloatButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/connector/AppManageActivity")
                    .navigation(mActivity());
        }
    }

    private void openWriteArticle() {
        WriteArticleParams params = new WriteArticleParams();
        // Builds parameters with from set to "1" and an empty article id before opening the
        // write-article screen.
        params.from = "1";
        params.articleId = "";
        ServiceManager.getInstance().getConnectorService().openWriteArticle(mActivity, params);
    }

    private void openDynamic() {
        ServiceManager.getInstance().getDynamicService().openPublishDynamic();
    }

    private void openTui() {
        ServiceManager.getInstance().getConnectorService().openPublishTui(mActivity, null);
    }

    @Subscriber(tag = "radar/TuiFragment/refresh")
    public void refresh(JsonObject jsonObject) {
        // Scrolls to the top before reloading so the page restarts at its start; the subscriber
        // uses the bus's default thread mode.
        webView.getView().scrollTo(0, 0);
        webView.reload();
    }
}
