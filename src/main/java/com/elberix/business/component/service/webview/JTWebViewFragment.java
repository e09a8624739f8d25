/*
 * Routed web view fragment that configures itself from an injected WebParams object, registers the
 * JS bridge handlers and forwards native events (pull-down refresh, toolbar taps, reaching the
 * bottom, unread radar counts) to page handlers through callHandler. Params must be injected in
 * onCreate before the base class lifecycle runs, and initData resolves a cached path when
 * isBigData before wiring refresh and scroll callbacks. The scroll fields keep enough state that
 * each change in content height triggers at most one bottom notification.
 */
package com.elberix.business.component.service.webview;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.integration.EventBusManager;
import com.elberix.arouter.JTRouterParamCache;
import com.elberix.business.component.service.webview.bridge.EventReporterBridge;
import com.elberix.business.component.service.webview.bridge.HttpRequestJsBridge;
import com.elberix.business.component.service.webview.bridge.IMBridge;
import com.elberix.business.component.service.webview.bridge.ImageJsBridge;
import com.elberix.business.component.service.webview.bridge.ModalJsBridge;
import com.elberix.business.component.service.webview.bridge.NavigateJsBridge;
import com.elberix.business.component.service.webview.bridge.RefreshBridge;
import com.elberix.business.component.service.webview.bridge.ShareJsBridge;
import com.elberix.business.component.service.webview.bridge.StorageJsBridge;
import com.elberix.business.component.service.webview.bridge.TabBarBadgeBridge;
import com.elberix.business.component.service.webview.bridge.UserInfoJsBridge;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.jtcommonui.webview.AbstractWebViewFragment;
import com.elberix.jtcommonui.webview.WebParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

@Route(path = "/webview/fragment")
public class JTWebViewFragment extends AbstractWebViewFragment implements OnRefreshListener, WVJBWebView.ScrollCallBack {

    /**
     * Filled by ARouter from the "DATA" extra; when it is null the should* methods fall back to
     * the base class defaults.
     */
    @Autowired(name = "DATA")
    WebParams params;
    private NavigateJsBridge navigateJsBridge;

    @Override
    protected boolean shouldShowToolbar() {
        if (params != null) {
            return params.shouldShowToolbar;
        }
        return super.shouldShowToolbar();
    }

    @Override
    protected boolean shouldShowSearchBar() {
        if (params != null) {
            return params.shouldShowSearchbar;
        }
        return super.shouldShowSearchBar();
    }

    @Override
    protected boolean shouldShowProgress() {
        if (params != null) {
            // Local asset pages never show the progress bar, whatever hideProgress says.
            if (params.path.startsWith("file:///android_asset")) {
                return false;
            } else {
                return !params.hideProgress;
            }
        }
        return super.shouldShowProgress();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so params is already set when the base lifecycle
        // starts.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.initView(inflater, container, savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (params != null && params.isBigData) {
            // With isBigData, path holds a cache key; the real URL is taken out of
            // JTRouterParamCache and removed, before super.initData, so any getUrl call during it
            // returns the resolved path.
            params.path = JTRouterParamCache.PARAM_CACHE.remove(params.path);
        }
        super.initData(savedInstanceState);
        initParams();
        addPageName();
    }

    private void addPageName() {
        try {
            Bundle extra = getArguments();
            if (extra == null) {
                extra = new Bundle();
            }
            String TAG = mContext.getPackageName() + ".TAG";
            Uri uri = Uri.parse(params.path).buildUpon().clearQuery().build();
            extra.putString(TAG, uri != null ? uri.toString() : getUrl());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    protected void initParams() {
        // Back is enabled unless params is missing or hideBack is set; pull-down refresh is on
        // only when enablePullDownRefresh is set.
        boolean canGoBack = params != null && !params.hideBack;
        leftBackenable(canGoBack);
        refreshLayout.setEnableRefresh(params != null && params.enablePullDownRefresh);
        refreshLayout.setOnRefreshListener(this);
        webView.setScrollCallBack(this);
    }


    @Override
    protected String getUrl() {
        return params.path;
    }


    @Override
    protected void registerHandler(WVJBWebView webView) {
        // Only the NavigateJsBridge instance is kept, so onDestroy can unregister it from the
        // event bus; the other bridges are not referenced again here.
        new EventReporterBridge(webView);
        navigateJsBridge = new NavigateJsBridge(webView, this);
        new HttpRequestJsBridge(webView);
        new ImageJsBridge(webView);
        new UserInfoJsBridge(webView);
        new StorageJsBridge(webView);
        new TabBarBadgeBridge(webView, this);
        new ShareJsBridge(webView, this);
        new ModalJsBridge(webView, this);
        new IMBridge(webView);
        new RefreshBridge(webView, refreshLayout, this);
    }

    @Subscriber(tag = "radar/webView/unread", mode = ThreadMode.MAIN)
    public void onRadarUnRead(JsonObject jsonObject) {
        // Runs on the main thread and passes the event JSON to the page's getUnreadRadarCount
        // handler; the reply is ignored.
        webView.callHandler("getUnreadRadarCount", jsonObject.toString(), new CallBackFunction() {
            @Override
            public void onResult(JsonElement data) {
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Sends an empty JSON object "{}" to the page's onPullDownRefresh handler.
        webView.callHandler("onPullDownRefresh", new JsonObject().toString(), new CallBackFunction() {
            @Override
            public void onResult(JsonElement data) {
            }
        });
    }

    public void setToolbarBtn(JsonObject jsonObject) {
        setToolbarBtn(jsonObject, btnClickListener);
    }

    /**
     * A tap is forwarded as {"index": n} to the page's navigationBarAction handler.
     */
    public JTBaseFragment.ToolbarBtnClickListener btnClickListener = new JTBaseFragment.ToolbarBtnClickListener() {
        @Override
        public void onClick(View view, int index) {
            JsonObject resp = new JsonObject();
            resp.addProperty("index", index);
            webView.callHandler("navigationBarAction", resp.toString(), new CallBackFunction() {
                @Override
                public void onResult(JsonElement data) {

                }
            });
        }
    };

    /**
     * Content height recorded at the last bottom notification; 0 means the trigger is re-armed.
     */
    private float currentContentHeight;
    private int distance = 50;
    private boolean hasDistance = true;

    // wvjb webview srcoll callback
    // wvjb webview 滚动回调
    @Override
    public void onScrollChanged(int scrollY) {
        if (!hasDistance) {
            return;
        }
        // Content height times scale gives view pixels, e.g. 2000 at scale 1.5 is 3000; a view 800
        // high at scrollY 2160 sits at 2960, leaving 40, which is within the default 50.
        float contentHeight = webView.getContentHeight() * webView.getScale();
        float currentPosition = webView.getView().getMeasuredHeight() + scrollY;
        float distanceToBottom = contentHeight - currentPosition;
        boolean isContentChange = currentContentHeight != contentHeight; //是否是页面长度改变

        boolean isNearBottom = distanceToBottom <= distance;  //距离底部的距离
        // Scrolled away from the bottom with unchanged height resets the state so the next arrival
        // fires again.
        if (!isNearBottom && !isContentChange) {
            currentContentHeight = 0;  //reset state
        }
        // Fires only when the height differs from the recorded one, so resting at the bottom
        // without new content notifies once.
        if (isNearBottom && isContentChange) {
            currentContentHeight = contentHeight;
            onReachBottom(distanceToBottom);
        }
    }

    /**
     * 距离底部指定位置 默认50px
     *
     * @param distance
     */
    public void setDistance(int distance) {
        hasDistance = true;
        // The threshold never drops below 10px, e.g. setDistance(3) stores 10; this also turns the
        // scroll check on.
        this.distance = Math.max(distance, 10);
    }

    //拉到底部
    public void onReachBottom(float distanceToBottom) {
        Timber.d("WebView onReachBottom");
        // The distance goes to the page as a decimal string, e.g. "40.0".
        webView.callHandler("onReachBottom", String.valueOf(distanceToBottom), new CallBackFunction() {
            @Override
            public void onResult(JsonElement data) {
            }
        });
    }

    @Override
    public void showLoading(String message) {
        // Loading UI is delegated only when the host is a JTBaseActivity; otherwise nothing is
        // shown.
        if (mActivity instanceof JTBaseActivity) {
            mActivity.showLoading(message);
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity instanceof JTBaseActivity) {
            mActivity.hideLoading();
        }
    }


    @Override
    public void onDestroy() {
        // Unregistering stops the bus from delivering events to the navigate bridge once this
        // fragment is destroyed.
        super.onDestroy();
        if (navigateJsBridge != null) {
            EventBusManager.getInstance().unregister(navigateJsBridge);
        }
    }
}
