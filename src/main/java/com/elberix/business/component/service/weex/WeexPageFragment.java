/*
 * Hosts one Weex page described by a WXPageParams that arrives under "DATA". onCreate injects the
 * params and initView inflates the layout, adding a toolbar unless the config hides it. initData
 * then picks the bundle URL, optionally starts hot reload and checks CPU support. After that it
 * loads the page and applies toolbar, back-button and toolbar-button settings. Event-bus messages
 * carrying this page's instance id later update the title, colors and buttons. Taps on toolbar
 * buttons go back to the page as a navigationBarAction event. Progress and tip views follow the
 * render callbacks, and visibility hints are reported as page start and end.
 */
package com.elberix.business.component.service.weex;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.arouter.JTRouterParamCache;
import com.elberix.business.R;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.jtcommonui.weex.AbstractWeexFragment;
import com.elberix.jtcommonui.weex.WXPageConfig;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.elberix.jtcommonui.weex.hotreload.HotReloadManager;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXErrorCode;
import com.taobao.weex.ui.component.NestedContainer;
import com.taobao.weex.utils.WXSoInstallMgrSdk;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

@Route(path = "/weex/fragment")
public class WeexPageFragment extends AbstractWeexFragment
        implements WXSDKInstance.NestedInstanceInterceptor, JTBaseFragment.ToolbarBtnClickListener {
    /**
     * Protected so that a subclass inflating its own layout can assign these views; the render
     * callbacks only touch them when non-null.
     */
    protected TextView mTipView;
    protected ProgressBar mProgressBar;
    @Autowired(name = "DATA")
    WXPageParams           params;
    /**
     * Set in initData. loadToolbarBtn needs it, so toolbar-button events must not be handled
     * before initData has run.
     */
    private   Gson         mGson;
    /**
     * Used when params are missing or their bundleUrl is empty.
     */
    private String defaultPagePath = "file://assets/weex/dist/index.js";
    private HotReloadManager mHotReloadManager;
    private View             rootView;
    /**
     * The last hide state applied to the toolbar. A later title update that omits
     * navigationBarHidden reuses it.
     */
    private boolean toolbarHidden;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before the rest of creation, so getParams already returns the routed
        // value by initView and initData.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {

        rootView       = inflater.inflate(R.layout.fragment_weex_page, container, false);
        // A ViewStub can be inflated only once and then leaves the view tree. That is why
        // setToolbarShowOrHide looks the stub up again and null-checks it.
        ViewStub stub = rootView.findViewById(com.elberix.jtcommonui.R.id.vs_placeholder);
        if (shouldShowToolbar()) {
            stub.setLayoutResource(com.elberix.jtcommonui.R.layout.public_include_toolbar);
            stub.inflate();
        }
        mContainer = rootView.findViewById(R.id.container);
        mProgressBar = rootView.findViewById(R.id.progress);
        mTipView = rootView.findViewById(R.id.index_tip);
        return rootView;
    }

    /**
     * True unless params, their pageConfig and navigationBarHidden are all present and set. For
     * example, null params or a null pageConfig give true.
     */
    private boolean shouldShowToolbar() {
        return getParams() == null || getParams().pageConfig == null || !getParams().pageConfig.navigationBarHidden;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mGson = ArmsUtils.obtainAppComponentFromContext(mContext).gson();
        // Example: a bundleUrl of "" falls back to defaultPagePath. A non-empty bundleUrl is
        // parsed as given.
        mUri = Uri.parse((getParams() != null && !TextUtils.isEmpty(getParams().bundleUrl))
                ? getParams().bundleUrl
                : defaultPagePath);
        // Clears the title before any page config sets one in loadToolbar.
        setTitle("");
        // Reads getParams().Ws when params are present.
        openHotReload();
        // On an unsupported CPU the spinner is hidden and the tip shows cpu_not_support_tip.
        // Nothing is loaded and no toolbar config is applied.
        boolean support = WXSoInstallMgrSdk.isCPUSupport();
        if (!support) {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);
            }
            if (mTipView != null) {
                mTipView.setText(R.string.cpu_not_support_tip);
            }
            return;
        }
        String url = getUrl(mUri);
        // Big-data pages take their payload from JTRouterParamCache instead of from params (see
        // getJsonInitData).
        jsonInitData = getParams() == null ? null : getJsonInitData(getParams().jsonInitData);
        loadUrl(url);
        loadToolbar(getParams() == null ? null : getParams().pageConfig);
        // The back button is enabled only when params exist and hideBack is false, so null params
        // mean no back button.
        leftBackenable(getParams() != null
                && !getParams().hideBack);
        loadToolbarBtn(getParams() == null ? null : getParams().pageConfig);
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // addPageName writes the same key right after this. For example "page.js?a=1" is stored
        // here, and addPageName replaces it with "page.js".
        bundle.putString(mContext.getPackageName() + ".TAG", url);
        addPageName(url);
    }

    /**
     * openWeexPage moves oversized payloads into JTRouterParamCache under the bundleUrl and sets
     * isBigData. This method takes the payload out of that cache, so only the first read gets it.
     */
    private String getJsonInitData(String jsonInitData) {
        if (getParams() != null && getParams().isBigData) {
            return JTRouterParamCache.PARAM_CACHE.remove(getParams().bundleUrl);
        } else {
            return jsonInitData;
        }
    }

    /**
     * Stores the URL without its query under the package-name ".TAG" key. Any parsing exception is
     * only printed and does not stop initData.
     */
    private void addPageName(String url) {
        try {
            Bundle bundle = getArguments();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString(mContext.getPackageName() + ".TAG", Uri.parse(url).buildUpon().clearQuery().build() == null
                    ? url
                    : Uri.parse(url).buildUpon().clearQuery().build().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null config changes nothing. Each color is applied only when isValidColorValue accepts it. A
     * non-null title is applied even when it is empty. The toolbar's visibility is always set from
     * navigationBarHidden.
     */
    private void loadToolbar(WXPageConfig pageConfig) {
        if (pageConfig != null) {

            String backgroundColor = pageConfig.backgroundColor;
            if (isValidColorValue(backgroundColor)) {
                mContainer.setBackgroundColor(Color.parseColor(backgroundColor));
            }

            String navigationBarTitle = pageConfig.navigationBarTitle;
            if (navigationBarTitle != null) {
                setTitle(navigationBarTitle);
            }
            String navigationBarBackgroundColor = pageConfig.navigationBarBackgroundColor;
            if (isValidColorValue(navigationBarBackgroundColor)) {
                setToolbarBackgroundColor(navigationBarBackgroundColor);
            }
            String navigationBarTitleColor = pageConfig.navigationBarTitleColor;
            if (isValidColorValue(navigationBarTitleColor)) {
                setTitleColor(navigationBarTitleColor);
            }
            boolean navigationBarHidden = pageConfig.navigationBarHidden;
            setToolbarShowOrHide(navigationBarHidden);
        }
    }

    /**
     * A toolbar left uninflated in initView is inflated here the first time a config asks to show
     * it. The stub check skips inflation once the stub is gone. toolbarHidden records the request
     * before the toolbar is shown or hidden.
     */
    protected void setToolbarShowOrHide(boolean hide) {
        if (!shouldShowToolbar() && !hide) {
            ViewStub stub = rootView.findViewById(com.elberix.jtcommonui.R.id.vs_placeholder);
            if (stub != null) {
                stub.setLayoutResource(com.elberix.jtcommonui.R.layout.public_include_toolbar);
                stub.inflate();
            }
        }
        toolbarHidden = hide;
        showOrHideToolBar(!hide);
    }

    /**
     * A null or empty list leaves the current buttons as they are. Otherwise the list is wrapped
     * as {"data":[...]} and this fragment receives the taps.
     */
    private void loadToolbarBtn(WXPageConfig pageConfig) {
        List<WXPageConfig.NavigationItemsBean> btns = pageConfig == null ? null : pageConfig.navigationItems;
        boolean valid = btns != null && !btns.isEmpty();
        if (valid) {
            JsonObject jsonObject = new JsonObject();
            JsonElement jsonElement = mGson.toJsonTree(btns);
            jsonObject.add("data", jsonElement);
            setToolbarBtn(jsonObject, this);
        }
    }

    @Override
    public void onClick(View view, int index) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("index", index);
        Timber.d("index=%d", index);
        mInstance.fireEvent("_root", "navigationBarAction", params);
    }

    /**
     * Hot reload starts only when params carry a non-empty Ws address. Both callbacks switch to
     * the UI thread before touching the Weex instance. reload re-renders the current page, and
     * render loads the given bundle URL in a new instance.
     */
    private void openHotReload() {
        String serviceUri = getParams() == null ? null : getParams().Ws;
        if (!TextUtils.isEmpty(serviceUri)) {
            mHotReloadManager = new HotReloadManager(serviceUri, new HotReloadManager.ActionListener() {
                @Override
                public void reload() {
                    WeexPageFragment.this.mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ArmsUtils.makeText(mContext, "Hot reload");
                            createWeexInstance();
                            renderPage();
                        }
                    });
                }

                @Override
                public void render(final String bundleUrl) {
                    WeexPageFragment.this.mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ArmsUtils.makeText(mContext, "Render: " + bundleUrl);
                            createWeexInstance();
                            loadUrl(bundleUrl);
                        }
                    });
                }
            });
        } else {
            Timber.w("can not get hot reload config");
        }
    }

    @Override
    public void onCreateNestInstance(WXSDKInstance instance, NestedContainer container) {
        Timber.d("Nested Instance created.");
    }

    private String getUrl(Uri uri) {
        String url = uri.toString();
        String scheme = uri.getScheme();

        // Only hierarchical http/https URIs are checked. Among them, one with a non-empty _wx_tpl
        // query parameter loads that parameter's value instead. File and asset URIs such as the
        // default path come back unchanged.
        boolean compatible = uri.isHierarchical()
                && (TextUtils.equals(scheme, "http")
                || TextUtils.equals(scheme, "https"));
        if (compatible) {
            String _wx_tpl = uri.getQueryParameter("_wx_tpl");
            if (!TextUtils.isEmpty(_wx_tpl)) {
                return _wx_tpl;
            }
        }

        return url;
    }

    @Override
    protected void preRenderPage() {
        // Shows the spinner unless hidePageLoading is set.
        if (mProgressBar != null && (getParams() == null || !getParams().hidePageLoading)) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Sends the permission result on a local broadcast under the action "requestPermission",
        // carrying the request code, the permissions and the grant results.
        Intent intent = new Intent("requestPermission");
        intent.putExtra("REQUEST_PERMISSION_CODE", requestCode);
        intent.putExtra("permissions", permissions);
        intent.putExtra("grantResults", grantResults);

        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        if (mTipView != null) {
            mTipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        super.onException(instance, errCode, msg);
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        if (mTipView != null) {
            mTipView.setVisibility(View.GONE);
        }

        if (TextUtils.equals(errCode, WXErrorCode.WX_DEGRAD_ERR_NETWORK_CHECK_CONTENT_LENGTH_FAILED.getErrorCode())) {
            toast(getString(R.string.index_tip));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/home acts as back, and the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            mActivity.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mHotReloadManager exists only if openHotReload found a Ws address.
        if (mHotReloadManager != null) {
            mHotReloadManager.destroy();
        }
    }

    /**
     * Expects {"instanceId": ..., "data": {page config}}. Messages with a different instance id
     * are ignored, so only the matching page changes its toolbar.
     */
    @Subscriber(tag = WeexEventBusHub.SET_TOOLBAR_TITLE)
    public void setNavigationTitle(JSONObject message) {
        if (message == null || message.isEmpty()) {
            Timber.d("eventSetTitle params is Invalid");
            return;
        }

        String myInstanceId = mInstance.getInstanceId();
        String instanceId = message.getString("instanceId");
        if (StringUtils.equal(myInstanceId, instanceId)) {
            JSONObject data = message.getJSONObject("data");
            WXPageConfig wxPageConfig = JSON.parseObject(data.toJSONString(), WXPageConfig.class);
            // Keeps the toolbar's current visibility when the update does not mention
            // navigationBarHidden.
            if (!data.containsKey("navigationBarHidden")) {
                wxPageConfig.navigationBarHidden = toolbarHidden;
            }
            loadToolbar(wxPageConfig);
        }
    }

    /**
     * Expects {"instanceId": ..., "data": [navigation items]}. The array is parsed with fastjson
     * and wrapped in a new WXPageConfig. An empty array leaves the buttons unchanged.
     */
    @Subscriber(tag = WeexEventBusHub.SET_TOOLBAR_BTN)
    public void eventSetToolBarBtn(JSONObject message) {
        if (message == null || message.isEmpty()) {
            Timber.d("eventSetToolBarBtn params is Invalid");
            return;
        }

        String myInstanceId = mInstance.getInstanceId();
        String instanceId = message.getString("instanceId");
        if (StringUtils.equal(myInstanceId, instanceId)) {
            JSONArray json = message.getJSONArray("data");
            Type tt = new TypeReference<List<WXPageConfig.NavigationItemsBean>>() {
            }.getType();
            List<WXPageConfig.NavigationItemsBean> parseArray = JSON.parseObject(json.toJSONString(), tt);
            WXPageConfig wxPageConfig = new WXPageConfig();
            wxPageConfig.navigationItems = parseArray;
            loadToolbarBtn(wxPageConfig);
        }
    }


    /**
     * Every params read in this class goes through here, so a subclass that overrides it supplies
     * all page settings.
     */
    public WXPageParams getParams() {
        return params;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }


    protected void onVisible() {
        ServiceManager.getInstance().getEventReporter().onPageStart(this);
    }

    protected void onInvisible() {
        ServiceManager.getInstance().getEventReporter().onPageEnd(this);
    }
}
