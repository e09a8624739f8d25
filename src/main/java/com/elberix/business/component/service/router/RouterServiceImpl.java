/*
 * Turns a JSON routing command of the form {url, params} into navigation. The url must use the
 * radar scheme, and its host selects a weex page, a web view page or a native ARouter route.
 * Native routes to limited functions can first be stopped by the permission service, and the IM
 * session path goes to the IM service instead of ARouter. Relative weex bundle URLs and relative
 * web paths are rewritten to local asset hosts. Init must run first, because parsing uses the Gson
 * instance it stores.
 */
package com.elberix.business.component.service.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.rolepermission.LimitedFunc;
import com.elberix.commonservice.router.RouterService;
import com.elberix.commonservice.weex.WeexService;
import com.elberix.jtcommonui.webview.WebParams;
import com.elberix.jtcommonui.weex.WXPageParams;

import timber.log.Timber;

@Route(path = "/business/service/router", name = "路由相关服务")
public class RouterServiceImpl implements RouterService {

    /**
     * Native destination handled by the IM service rather than by ARouter.
     */
    private static final String SPECIAL_SESSION = "/native/im/session";
    private static final String NATIVE_FILE_HOST_AI = "file:///android_asset/dist/index.html#";
    private static final String NATIVE_FILE_HOST_HAIBAO = "file:///android_asset/haibao/index.html#";
    private static final String NATIVE_FILE_HOST_ELBERIX = RouterHub.WEB_TUI_HOST;
    private static final String NATIVE_FILE_HOST_WEEX = RouterHub.WEEX_LOCAL_HOST;
    /**
     * Params key whose values 2 to 4 trigger the permission check on limited native routes.
     */
    private static final String CONTENT_TYPE = "contentType";

    private Gson gson;

    @Override
    public void init(Context context) {
        // Taken from the app component. Without it, parse2JsonObject fails internally and returns
        // null, so every command is logged as missing url.
        gson = ArmsUtils.obtainAppComponentFromContext(context).gson();
    }

    @Override
    public void handlerRouter(String json, Context context) {
        JsonObject ob = parse2JsonObject(json);
        if (ob == null || !ob.has("url")) {
            Timber.e("handlerRouter missing 「url」 parameter");
        } else {
            // The "params" object is optional, and each handler treats a null value as absent.
            String path = ob.get("url").getAsString();
            JsonObject params = ob.getAsJsonObject("params");
            Uri uri = Uri.parse(path);
            String scheme = uri.getScheme();
            String pathTemp = uri.getPath();
            String host = uri.getHost();
            String destUrl = "/" + host + pathTemp;
            if (!StringUtils.equal(scheme, "radar")) {
                Timber.e("handlerRouter scheme 「%s」 is not define at RouterService", scheme);
            } else {
                if ("weex".equals(host)) {
                    handlerWeexRouter(context, params);
                } else if ("web".equals(host)) {
                    handlerWebRouter(context, params);
                } else if ("native".equals(host)) {
                    handlerNativeRouter(context, params, destUrl);
                } else {
                    Timber.e("handlerRouter host 「%s」 is not define at RouterService", host);
                }
            }
        }
    }

    private void handlerWeexRouter(Context context, JsonObject params) {
        WeexService weexService = ServiceManager.getInstance().getWeexService();
        if (params != null && params.has("bundleUrl")) {
            String url = params.get("bundleUrl").getAsString();
            if (Uri.parse(url).isRelative()) {
                url = NATIVE_FILE_HOST_WEEX + url;
            }
            // Stores the params string before bundleUrl is rewritten, so the page's init data
            // keeps the URL as it was sent. RadarRolePermission.checkWeexPage reads this
            // jsonInitData field back.
            params.addProperty("jsonInitData", params.toString());
            params.addProperty("bundleUrl", url);
            // Gson maps the changed params, including jsonInitData and the final bundleUrl, onto
            // WXPageParams.
            weexService.openWeexPage(context, gson.fromJson(params, WXPageParams.class));
        } else {
            Timber.e("handlerWeexRouter missing 「bundleUrl」 parameter");
        }
    }

    private void handlerWebRouter(Context context, JsonObject params) {
        if (params != null && params.has("path")) {
            String url = params.get("path").getAsString();
            url = handlerWebPath(url);

            // Each display flag is optional and defaults to false.
            boolean hideBack = false;
            if (params.has("hideBack")) {
                hideBack = params.get("hideBack").getAsBoolean();
            }
            boolean hideProgress = false;
            if (params.has("hideProgress")) {
                hideProgress = params.get("hideProgress").getAsBoolean();
            }
            boolean enablePullDownRefresh = false;
            if (params.has("enablePullDownRefresh")) {
                enablePullDownRefresh = params.get("enablePullDownRefresh").getAsBoolean();
            }

            WebParams webParams = new WebParams();
            webParams.path = url;
            webParams.hideBack = hideBack;
            webParams.hideProgress = hideProgress;
            webParams.enablePullDownRefresh = enablePullDownRefresh;

            ServiceManager.getInstance().getWebViewService().openWebViewPage(context, webParams);
        } else {
            Timber.e("handlerWebRouter missing 「path」 parameter");
        }
    }

    private void handlerNativeRouter(Context context, JsonObject params, String destUrl) {
        // Only limited destinations that carry a contentType are checked. For example, contentType
        // 3 is checked at level 3, while 1 or 5 passes unchecked. The permission service shows its
        // own dialog on denial, so this method just returns.
        if (LimitedFunc.isLimitedFunc(destUrl) && params != null && params.has(CONTENT_TYPE)) {
            int contentType = params.get(CONTENT_TYPE).getAsInt();
            if (contentType > 1 && contentType < 5 && !ServiceManager.getInstance().getPermissionService().checkPermission(context, LimitedFunc.Limited, 3)) {
                //当前用户不支持使用改功能
                return;
            }
        }
        if (TextUtils.equals(SPECIAL_SESSION, destUrl)) {
            //IM会话页面特殊跳转
            if (params == null || !params.has("sessionId")) {
                Timber.e("handlerNativeRouter %s missing 「sessionId」 parameter", destUrl);
            } else {
                String sessionId = params.get("sessionId").getAsString();
                ServiceManager.getInstance().getIMService().openSession(context, sessionId);
            }
        } else {
            Postcard postcard = ARouter.getInstance().build(destUrl);
            if (params != null) {
                // The whole params object travels as the DATA string extra.
                postcard.withString("DATA", params.toString());
            }
            postcard.navigation(context);
        }
    }

    private JsonObject parse2JsonObject(String data) {
        try {
            // Any parse failure, including malformed JSON, yields null, so the caller logs a
            // missing url.
            return gson.fromJson(data, JsonObject.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 处理Web模块打开文件的方式
     */
    private String handlerWebPath(String url) {
        Uri parse = Uri.parse(url);
        // A URL with a scheme is returned unchanged, and any other URL is treated as a local H5
        // page and mapped by prefix to an asset host. For example, "/haibao/share" becomes the
        // poster asset host followed by "/share", while a relative path with no known prefix, such
        // as "/report", is appended to the dist asset host.
        if (!parse.isAbsolute()) {
            //不带域名的表示本地H5页面
            if (url.startsWith("/elberix")) {
                //以 /elberix 开头的H5页面
                url = NATIVE_FILE_HOST_ELBERIX + url.replace("/elberix", "");
            } else if (url.startsWith("/haibao")) {
                //如果是海报的H5页面
                url = NATIVE_FILE_HOST_HAIBAO + url.replace("/haibao", "");
            } else {
                //默认使用本地 dist 页面
                url = NATIVE_FILE_HOST_AI + url;
            }
        }
        return url;
    }
}
