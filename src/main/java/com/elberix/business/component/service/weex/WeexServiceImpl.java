/*
 * Implements WeexService. It builds WXPageParams for a bundle URL, fills in page config through
 * JTWeexUtils, and either creates a Weex fragment by ARouter route or opens a full Weex page.
 * Before routing, init payloads that are too large are moved into JTRouterParamCache, where
 * WeexPageFragment reads them back. Messages for Weex pages are posted on the default EventBus.
 */
package com.elberix.business.component.service.weex;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elberix.arouter.JTRouterParamCache;
import com.elberix.business.component.service.weex.util.JTWeexUtils;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.weex.WeexService;
import com.elberix.jtcommonui.weex.AbstractWeexFragment;
import com.elberix.jtcommonui.weex.WXPageParams;

import org.simple.eventbus.EventBus;

@Route(path = "/weex/service/weex", name = "WEEX相关服务")
public class WeexServiceImpl implements WeexService {

    /**
     * Set by init. The fragment factory methods pass it to loadPageConfigToParams, so init must
     * come first.
     */
    private Context mContext;
    /**
     * 200 * 1024 = 204800 bytes of jsonInitData before the payload is moved into the cache.
     */
    private static final int MAX_PARAMS_LENGTH = 200 * 1024;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    public void configWeexHost() {
    }

    @Override
    public AbstractWeexFragment newWeexFragment(String bundleUrl) {
        WXPageParams wxPageParams = new WXPageParams();
        wxPageParams.bundleUrl = bundleUrl;
        return newWeexFragment(wxPageParams);
    }

    @Override
    public AbstractWeexFragment newWeexFragment(WXPageParams wxPageParams) {
        JTWeexUtils.loadPageConfigToParams(mContext, wxPageParams);
        // "/weex/fragment" is WeexPageFragment's route. The result of navigation() is cast to the
        // fragment base type.
        return (AbstractWeexFragment) ARouter.getInstance().build("/weex/fragment")
                .withObject("DATA", wxPageParams).navigation();
    }

    @Override
    public AbstractWeexFragment newWeexFragmentWithConfig(String bundleUrl) {
        WXPageParams wxPageParams = new WXPageParams();
        wxPageParams.hideBack = true;
        wxPageParams.bundleUrl = bundleUrl;
        JTWeexUtils.loadPageConfigToParams(mContext, wxPageParams);
        return (AbstractWeexFragment) ARouter.getInstance().build("/weex/fragment")
                .withObject("DATA", wxPageParams).navigation();
    }

    @Override
    public AbstractWeexFragment newTuiFragment() {//工作台
        WXPageParams wxPageParams = new WXPageParams();
        wxPageParams.hideBack = true;
        wxPageParams.bundleUrl = RouterHub.WEEX_PAGE_HOMEWORK;
        JTWeexUtils.loadPageConfigToParams(mContext, wxPageParams);
        return (AbstractWeexFragment) ARouter.getInstance().build("/weex/WXTuiFragment")
                .withObject("DATA", wxPageParams).navigation();
    }

    @Override
    public AbstractWeexFragment newCustomerListFragment() {
        WXPageParams wxPageParams = new WXPageParams();
        wxPageParams.hideBack = true;
        wxPageParams.bundleUrl = RouterHub.WEEX_CUSTOMER_LIST;
        JTWeexUtils.loadPageConfigToParams(mContext, wxPageParams);
        return (AbstractWeexFragment) ARouter.getInstance().build("/weex/fragment")
                .withObject("DATA", wxPageParams).navigation();
    }

    @Override
    public void openWeexPage(Context context, String bundleUrl) {
        WXPageParams wxPageParams = new WXPageParams();
        wxPageParams.bundleUrl = bundleUrl;
        openWeexPage(context, wxPageParams);
    }

    @Override
    public void openWeexPage(Context context, WXPageParams params) {
        JTWeexUtils.loadPageConfigToParams(context, params);

        // Example: a 300 KB payload is over the limit. It is stored under its bundleUrl, isBigData
        // is set to true, and jsonInitData is emptied before routing. getBytes measures bytes in
        // the platform's default charset, not characters.
        if (params != null && StringUtils.isNotEmpty(params.jsonInitData) && params.jsonInitData.getBytes().length > MAX_PARAMS_LENGTH) {
            JTRouterParamCache.PARAM_CACHE.put(params.bundleUrl, params.jsonInitData);
            params.isBigData = true;
            params.jsonInitData = "";
        }

        // Transition pages are made transparent and lose the navigation bar, then open through the
        // transparency activity route. All other pages use "/ui/weex/main".
        if (params != null && params.pageConfig != null && params.pageConfig.needTransition) {
            params.pageConfig.backgroundColor = "#00000000";
            params.pageConfig.navigationBarHidden = true;
            ARouter.getInstance().build("/weex/WXTransparencyActivity")
                    .withObject("DATA", params).navigation(context);
        } else {
            ARouter.getInstance().build("/ui/weex/main")
                    .withObject("DATA", params).navigation(context);
        }
    }

    @Override
    public void postMessageToWeex(String key, JsonElement data) {
        JsonObject rootObj = new JsonObject();
        rootObj.addProperty("key", key);
        rootObj.add("message", data);
        EventBus.getDefault().post(rootObj, "radar/webView/postMessage");
    }

    @Override
    public void postMessageToWeex(String key) {
        postMessageToWeex(key, new JsonObject());
    }
}
