/*
 * initData looks up the views in mRootView and applies the subclass's show/hide choices. It then
 * turns off refresh and load-more, hands the WebView and a progress client to initWebView, lets
 * the subclass register bridge handlers, and loads getUrl() last, so handlers exist before the
 * first page loads. Back presses step through the WebView history before the host acts. onDestroy
 * detaches and destroys the WebView and clears the field, after which back presses fall through.
 */
package com.elberix.jtcommonui.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.jess.arms.di.component.AppComponent;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * web 页面 fragment 的基类：工具栏、搜索栏、加载进度条、下拉刷新和 js bridge 的 WebView。
 * <p>
 * The layout from {@link #initView} must hold the views with ids public_web_view,
 * public_web_refresh, public_web_progress and public_web_search_bar (the last three may be
 * missing). Subclasses give the url and register their bridges.
 */
public abstract class AbstractWebViewFragment extends JTBaseFragment implements FragmentKeyEvent {

    protected WVJBWebView webView;
    protected SmartRefreshLayout refreshLayout;
    protected ProgressBar progressBar;

    /**
     * Empty: the fragment takes nothing from the component.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.public_fragment_web_view, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        webView = mRootView.findViewById(R.id.public_web_view);
        refreshLayout = mRootView.findViewById(R.id.public_web_refresh);
        progressBar = mRootView.findViewById(R.id.public_web_progress);
        // showOrHideToolBar belongs to the base class; the subclass only decides through
        // shouldShowToolbar.
        showOrHideToolBar(shouldShowToolbar());
        View searchBar = mRootView.findViewById(R.id.public_web_search_bar);
        if (searchBar != null) {
            searchBar.setVisibility(shouldShowSearchBar() ? View.VISIBLE : View.GONE);
        }
        if (progressBar != null) {
            // A bar hidden here stays hidden during loading, because the progress client checks
            // shouldShowProgress again.
            progressBar.setVisibility(shouldShowProgress() ? View.VISIBLE : View.GONE);
        }
        if (refreshLayout != null) {
            // Both pulls start disabled, whatever the layout declares.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
        // The progress client arrives as a parameter, so an override of initWebView that doesn't
        // call super loses the progress updates.
        initWebView(webView, new ProgressChromeClient());
        registerHandler(webView);
        webView.loadUrl(getUrl());
    }

    /**
     * @return the address the WebView loads
     */
    protected abstract String getUrl();

    /**
     * Registers the js bridge handlers on the WebView; nothing by default.
     */
    protected void registerHandler(WVJBWebView webView) {
    }

    /**
     * Only sets the chrome client; subclasses override it to add settings.
     */
    protected void initWebView(WebView webView, WebChromeClient webChromeClient) {
        webView.setWebChromeClient(webChromeClient);
    }

    protected boolean shouldShowToolbar() {
        return true;
    }

    protected boolean shouldShowSearchBar() {
        return false;
    }

    protected boolean shouldShowProgress() {
        return true;
    }

    /**
     * Back goes back in the page history first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled; any other key returns false and the host processes it.
        return keyCode == KeyEvent.KEYCODE_BACK && onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when there is no history or the WebView is already gone; WebViewActivity
        // then finishes.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent before destroy, and the field is cleared, so
            // a later onBackPressed sees null and returns false.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the load progress and hides the bar when the page is loaded.
     */
    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar hides, and below 100 it shows again, for example when a new page
            // starts. The shouldShowProgress check keeps a bar the subclass hid from reappearing.
            if (progressBar != null && shouldShowProgress()) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        }
    }
}
