/*
 * Routes web-page requests through ARouter: it opens a page as an activity, creates web fragments
 * with preset WebParams, and posts messages to web pages over an event bus. Opening a page, or
 * creating a fragment from a URL, first checks whether the path is a limited function and stops
 * silently if the share-article permission check fails. Paths longer than the byte limit are
 * shortened before routing, with the full string kept in a shared cache keyed by the shortened
 * URL. The fragment-from-URL path relies on the context stored by init().
 */
package com.elberix.business.component.service.webview;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elberix.arouter.JTRouterParamCache;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.WriteArticleParams;
import com.elberix.commonservice.rolepermission.LimitedFunc;
import com.elberix.commonservice.webview.service.WebViewService;
import com.elberix.jtcommonui.webview.AbstractWebViewFragment;
import com.elberix.jtcommonui.webview.WebParams;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 主要提供打开WebView服务
 * </pre>
 */
@Route(path = "/webview/service/web", name = "WebView服务")
public class WebViewServiceImpl implements WebViewService {
    /**
     * Set only by init(); newWebViewFragment(String) uses it for the permission check, since that
     * method has no context parameter.
     */
    private Context context;

    /**
     * Byte limit for a page path, 200 * 1024 = 204800; longer paths take the cached big-data
     * route.
     */
    private static final int MAX_PARAMS_LENGTH = 200 * 1024;

    @Override
    public void openWebViewPage(Context context, String url) {
        WebParams params = new WebParams();
        params.path = url;
        openWebViewPage(context, params);
    }

    @Override
    public void openWebViewPage(Context context, WebParams params) {
        if (params == null) {
            return;
        }
        if (LimitedFunc.isLimitedFunc(params.path) && !ServiceManager.getInstance().getPermissionService().checkPermission(context,
                LimitedFunc.ShareArticle)) {
            return;
        }
        // oversized urls are cached and the query stripped before routing
        if (StringUtils.isNotEmpty(params.path) && params.path.getBytes().length > MAX_PARAMS_LENGTH) {
            params.isBigData = true;
            Uri uri = Uri.parse(params.path);
            String new_url = uri.buildUpon().clearQuery().build().toString();
            JTRouterParamCache.PARAM_CACHE.put(new_url, params.path);
            params.path = new_url;
        }
        ARouter.getInstance().build("/ui/webview/main")
                .withObject("DATA", params).navigation(context);
    }

    @Override
    public AbstractWebViewFragment newWebViewFragment(String url) {
        // Returns null instead of a fragment when the permission check fails, so callers must
        // handle null for a limited URL.
        if (LimitedFunc.isLimitedFunc(url) && !ServiceManager.getInstance().getPermissionService().checkPermission(context,LimitedFunc.ShareArticle)) {
            return null;
        }
        WebParams params = new WebParams();
        params.path = url;
        return (AbstractWebViewFragment) ARouter.getInstance().build("/webview/fragment")
                .withObject("DATA", params).navigation();
    }

    @Override
    public TuiFragment newTuiFragment() {
        WebParams params = new WebParams();
        // Fragment preset: no progress bar, no toolbar and no pull-to-refresh.
        params.hideProgress = true;
        params.shouldShowToolbar = false;
        params.enablePullDownRefresh = false;
        return (TuiFragment) ARouter.getInstance().build("/webview/TuiFragment")
                .withObject("DATA", params).navigation();
    }

    @Override
    public AbstractWebViewFragment newWebViewFragment(WebParams params) {
        // Unlike the URL overload, this makes no permission check and no size check.
        return (AbstractWebViewFragment) ARouter.getInstance().build("/webview/fragment")
                .withObject("DATA", params).navigation();
    }

    /**
     * 向Web页面发送消息
     * @param key   消息对应的key
     * @param message   消息对应的JsonElement，例如{@link WebViewService#postMessageToWeb(String)}使用JsonObject。
     */
    @Override
    public void postMessageToWeb(String key,JsonElement message){
        // Wraps the payload as an object with key and message fields and posts it on the default
        // bus under the radar/webView/postMessage tag, so only subscribers registered for that tag
        // receive it.
        JsonObject messageObject = new JsonObject();
        messageObject.addProperty("key",key);
        messageObject.add("message",message);
        EventBus.getDefault().post(messageObject, "radar/webView/postMessage");
    }

    @Override
    public void postMessageToWeb(String key) {
        // Sends an empty JsonObject as the message when there is no payload.
        postMessageToWeb(key,new JsonObject());
    }

    @Override
    public AbstractWebViewFragment writeArticleFragment(WriteArticleParams writeArticleParams) {
        WebParams params = new WebParams();
        params.hideProgress = true;
        params.enablePullDownRefresh = false;
        // The article params travel under their own key next to the WebParams.
        return (AbstractWebViewFragment) ARouter.getInstance().build("/webview/WriteArticleFragment")
                .withObject("DATA", params).withObject("write_article_params",writeArticleParams).navigation();
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
