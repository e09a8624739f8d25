/*
 * Finds the JSON page config that sits beside a Weex JS bundle and stores it in a WXPageParams.
 * loadPageConfigToParams parses the bundle URL, prefers a URL given in its _wx_tpl query
 * parameter, and swaps the ".js" extension for ".json". For file URLs it reads the config from
 * assets, and for http or https URLs it fetches it through the Retrofit Api service. Both readers
 * block the calling thread with blockingFirst and return null on any failure, so
 * pageParams.pageConfig keeps its old value in that case. getUrl resolves the same _wx_tpl
 * override for callers that need the page URL itself.
 */
package com.elberix.business.component.service.weex.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.model.api.Api;
import com.elberix.commonsdk.utils.LoadJsonDataUtil;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.jtcommonui.weex.WXPageConfig;
import com.elberix.jtcommonui.weex.WXPageParams;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import retrofit2.Response;

import timber.log.Timber;

public class JTWeexUtils {

    /**
     * Loads the asset text and parses it with the app-wide Gson. blockingFirst makes the caller
     * wait for the result, and any error it rethrows ends in the outer catch as null.
     */
    private static WXPageConfig readPageConfigForAsset(final Context context, final String path) {
        WXPageConfig config = null;
        try {
            config = Observable.create(new ObservableOnSubscribe<WXPageConfig>() {
                @Override
                public void subscribe(ObservableEmitter<WXPageConfig> emitter) throws Exception {
                    WXPageConfig pageConfig = null;
                    try {
                        String configString = LoadJsonDataUtil.loadFromAsset(context, path);
                        Gson gson = ArmsUtils.obtainAppComponentFromContext(context).gson();
                        pageConfig = gson.fromJson(configString, WXPageConfig.class);
                        emitter.onNext(pageConfig);
                        emitter.onComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Passing the error to onError makes blockingFirst throw, so the method
                        // returns null instead of a partly built config.
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                }
            }).compose(RxUtil.all_io()).blockingFirst();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return config;

    }

    /**
     * Does nothing when the params or bundleUrl are null, when the path has no dot, or when the
     * scheme is neither file nor http/https. pageConfig is only overwritten when a config was
     * actually loaded.
     */
    public static void loadPageConfigToParams(final Context context, final WXPageParams pageParams) {
        WXPageConfig config;
        if (pageParams == null || pageParams.bundleUrl == null) return;
        Uri uri = Uri.parse(pageParams.bundleUrl);
        String tpl = uri.getQueryParameter("_wx_tpl");//传递了真实url时优先采用此url进行解析
        if (!TextUtils.isEmpty(tpl)) {
            uri = Uri.parse(tpl);
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();

        // A path without any dot cannot carry a .js extension, so there is no config name to
        // derive.
        if (TextUtils.isEmpty(path) || path == null || path.lastIndexOf(".") < 0) {
            return;
        }
        if (uri.isHierarchical()) {
            if (TextUtils.equals(scheme, "file")) {//本地加载
                if (TextUtils.equals(host, "android_asset") && path.startsWith("/")) {
                    path = path.substring(1);// 去掉asset路径开头的"/"
                }
                path = swapJsExtension(path);
                Timber.d("path=>%s", path);
                config = readPageConfigForAsset(context, path);
                if (config != null) {
                    pageParams.pageConfig = config;
                }
            } else if (TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https")) {//网络加载
                String pageConfigUrl = uri.buildUpon().encodedPath(swapJsExtension(uri.getEncodedPath())).build().toString();
                config = readPageConfigForHttp(context, pageConfigUrl, pageParams);
                if (config != null) {
                    pageParams.pageConfig = config;
                }
            }
        }

    }


    /**
     * Replaces the last ".js" with ".json" and keeps any text after it, so "dir/page.js" becomes
     * "dir/page.json". A string without ".js" is returned unchanged.
     */
    private static String swapJsExtension(String p) {
        int i = p.lastIndexOf(".js");
        if (i < 0) return p;
        return p.substring(0, i) + ".json" + p.substring(i + 3);
    }

    /**
     * Takes only the response body. A null body also ends in the catch, because RxJava 2 rejects
     * null values returned from map.
     */
    private static WXPageConfig readPageConfigForHttp(final Context context, String pageUrl, final WXPageParams params) {
        WXPageConfig config = null;
        try {

            config = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(Api.class).getWXPageConfig(pageUrl)
                    .map(new Function<Response<WXPageConfig>, WXPageConfig>() {
                        @Override
                        public WXPageConfig apply(Response<WXPageConfig> wxPageConfigResponse) throws Exception {
                            return wxPageConfigResponse.body();
                        }
                    })
                    .compose(RxUtil.<WXPageConfig>all_io()).blockingFirst();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return config;
    }

    /**
     * A non-empty _wx_tpl replaces the URL only for hierarchical http/https URIs. File or opaque
     * URIs come back as their full string.
     */
    public static String getUrl(Uri uri) {
        String url = uri.toString();
        String scheme = uri.getScheme();
        if (uri.isHierarchical() && (TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https"))) {
            String tpl = uri.getQueryParameter("_wx_tpl");
            if (!TextUtils.isEmpty(tpl)) {
                return tpl;
            }
        }
        return url;
    }


}
