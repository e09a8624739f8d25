/*
 * Lets the page perform HTTP requests through the app's Retrofit Api service. The "request"
 * handler reads url, method, header and data, resolves relative urls and checks the permission
 * service for limited urls, then dispatches to one of four request methods. Each request runs on
 * the io scheduler and is delivered on the main thread to an HttpResponseObserver, which passes
 * the response or error to handleSuccessResp or handleErrorResp. Both end in callback, which
 * answers the page with a JsonObject carrying statusCode plus either data or msg.
 */
package com.elberix.business.component.service.webview.bridge;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.model.api.Api;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.core.HttpErrorHandle;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.rolepermission.LimitedFunc;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : http 请求
 * </pre>
 */
public class HttpRequestJsBridge extends BaseBridge {
    private static final String HANDLER_NAME = "request";
    private static final String URL = "url";
    private static final String METHOD = "method";
    private static final String HEADER = "header";
    private static final String DATA = "data";
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";
    private static final String METHOD_DELETE = "DELETE";
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String FORM_VALUE = "application/x-www-form-urlencoded";
    /**
     * Assigned after the super constructor has already registered the handler. The handler reads
     * it only when a request arrives.
     */
    private IRepositoryManager repositoryManager;
    private Gson gson;


    public HttpRequestJsBridge(@NonNull WVJBWebView webView) {
        super(webView);
        repositoryManager = ArmsUtils.obtainAppComponentFromContext(webView.getContext()).repositoryManager();
        gson = ArmsUtils.obtainAppComponentFromContext(webView.getContext()).gson();
    }

    @Override
    protected void registerHandler(final WVJBWebView webView) {
        webView.registerHandler(HANDLER_NAME, new DefaultHandler() {
            @Override
            public void handler(String data, final CallBackFunction callBackFunction) {
                JsonObject jsonObject = parse2JsonObject(data);
                // url is read without a presence check. The resolved absolute form is what gets
                // permission-checked and requested.
                String url = jsonObject.get(URL).getAsString();
                final String absUrl = handlerUrl(url);
                // 限权接口，判断是否有权限
                if(LimitedFunc.isLimitedFunc(absUrl) && !ServiceManager.getInstance().getPermissionService().checkPermission(
                        webView.getContext(), LimitedFunc.Limited)){
                    // A denied request is answered at once with statusCode -100 and a message, and
                    // no network call is made.
                    JsonObject resultObj = new JsonObject();
                    resultObj.addProperty("msg", "没有使用权限");
                    resultObj.addProperty("statusCode", -100);
                    if (callBackFunction != null) {
                        callBackFunction.onResult(resultObj);
                    }
                    return;
                }
                Timber.d("CallBackFunction function:%s----->%s", absUrl, callBackFunction);
                // 拿到请求头中的参数
                String method = jsonObject.has(METHOD) ? jsonObject.get(METHOD).getAsString() : METHOD_GET;
                JsonObject header = jsonObject.has(HEADER) ? jsonObject.getAsJsonObject(HEADER) : new JsonObject();
                // 获取到请求的参数
                JsonObject params = jsonObject.has(DATA) ? jsonObject.get(DATA).getAsJsonObject() : new JsonObject();
                // Method names match case-sensitively, so "post" or any unknown method falls to
                // default and is sent as GET. POST uses the form variant only when Content-Type
                // exactly equals the url-encoded form value; otherwise the data object goes as the
                // body.
                switch (method) {
                    case METHOD_POST:
                        if (header.has(CONTENT_TYPE) && StringUtils.equal(FORM_VALUE, header.get(CONTENT_TYPE).getAsString())) {
                            postForm(absUrl, header, params, callBackFunction);
                        } else {
                            post(absUrl, header, params, callBackFunction);
                        }
                        break;
                    case METHOD_GET:
                        get(absUrl, header, params, callBackFunction);
                        break;
                    case METHOD_DELETE:
                        delete(absUrl, header, params, callBackFunction);
                        break;
                    default:
                        get(absUrl, header, params, callBackFunction);
                        break;
                }
            }
        });
    }

    /**
     * 发起 application/x-www-form-urlencoded 表单请求
     */
    private void postForm(String url, JsonObject header, JsonObject params, final CallBackFunction callBackFunction) {
        Api api = repositoryManager.obtainRetrofitService(Api.class);
        Map<String, String> headerMap = transformJsonObject2Map(header);
        Map<String, String> paramsMap = new HashMap();
        // Gson converts the data object into a string map for the form fields. A null params
        // leaves the map empty.
        if (params != null) {
            paramsMap = gson.fromJson(params, new TypeToken<Map<String, String>>() {
            }.getType());
        }
        api.postForm(url, headerMap, paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResponseObserver(this, callBackFunction, url));

    }

    /**
     * 处理 url， 相对 url 加上前缀
     */
    private String handlerUrl(String url) {
        // A url without a scheme gets the fixed host prefix: "/order/list" becomes the prefix
        // followed by "/order/list". Absolute urls pass through unchanged.
        if (!Uri.parse(url).isAbsolute()) {
            return "https://app.example" + url;
        }
        return url;
    }


    /**
     * Sends the data object as the request body, with the headers flattened to strings.
     */
    private void post(String url, JsonObject header, JsonObject params, final CallBackFunction callBackFunction) {
        Api api = repositoryManager.obtainRetrofitService(Api.class);
        api.post(url, transformJsonObject2Map(header), params == null ? new JsonObject() : params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResponseObserver(this, callBackFunction, url));
    }


    /**
     * For GET and DELETE, data is flattened by transformJsonObject2Map into string pairs passed
     * alongside the headers; for example {"page":2} becomes "page" -> "2".
     */
    private void get(String url, JsonObject header, JsonObject params, final CallBackFunction callBackFunction) {
        Api api = repositoryManager.obtainRetrofitService(Api.class);
        api.get(url, transformJsonObject2Map(header), transformJsonObject2Map(params == null ? new JsonObject() : params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResponseObserver(this, callBackFunction, url));
    }

    private void delete(String url, JsonObject header, JsonObject params, final CallBackFunction callBackFunction) {
        Api api = repositoryManager.obtainRetrofitService(Api.class);
        api.delete(url, transformJsonObject2Map(header), transformJsonObject2Map(params == null ? new JsonObject() : params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResponseObserver(this, callBackFunction, url));
    }

    /**
     * A non-2xx response still counts as a reply: the error body text is read, the body is closed,
     * and the page gets a failure with the server's status code. For 2xx the body text becomes
     * data. A failure while reading it is rethrown, so the observer's onNext routes it into
     * onError.
     */
    private void handleSuccessResp(Response<ResponseBody> response, CallBackFunction callBackFunction) throws Exception {
        int statusCode = response.code();
        String data = null;
        if (!response.isSuccessful()) {
            ResponseBody errorBody = response.errorBody();
            try {
                data = errorBody != null ? errorBody.string() : null;
            } finally {
                if (errorBody != null) {
                    errorBody.close();
                }
            }
            callback(false, statusCode, data, callBackFunction);
            return;
        }
        try{
            data = response.body() != null ? response.body().string() : null;
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
        callback(true, statusCode, data, callBackFunction);
    }

    private void handleErrorResp(Throwable throwable, CallBackFunction callBackFunction) throws Exception {
        // HttpErrorHandle turns the throwable into a status code and message pair, which is passed
        // on as a failure.
        Pair<Integer, String> errorPair = HttpErrorHandle.handler(throwable);
        callback(false, errorPair.first, errorPair.second, callBackFunction);
    }

    /**
     * A 404 whose error body is "not found" produces {"statusCode":404,"msg":"not found"}. A 200
     * with body text T produces {"statusCode":200,"data":T}. The text is added as a JSON string,
     * not parsed. A null callback makes the whole step a no-op.
     */
    private void callback(boolean success, int statusCode, String data, CallBackFunction callBackFunction) throws Exception {
        if (callBackFunction == null) {
            return;
        }
        JsonObject resultObj = new JsonObject();
        resultObj.addProperty("statusCode", statusCode);
        if (success) {
            resultObj.addProperty("data", data);
        } else {
            resultObj.addProperty("msg", data);

        }
        // 回调web端
        callBackFunction.onResult(resultObj);
        Timber.d("code=" + statusCode + "data=" + data);
    }

    /**
     * Builds a string map of the object's entries, turning JSON null values into empty strings;
     * for example {"a":1,"b":null} gives a -> "1" and b -> "". A null object gives an immutable
     * empty map.
     */
    private Map<String, String> transformJsonObject2Map(JsonObject header) {
        Map<String, String> map;
        if (header == null || header.isJsonNull()) {
            map = Collections.emptyMap();
        } else {
            map = new HashMap<>(header.size());
            for (Map.Entry<String, JsonElement> entry : header.entrySet()) {
                JsonElement jsonElement = entry.getValue();
                String value = jsonElement != null && !jsonElement.isJsonNull() ? jsonElement.getAsString() : "";
                map.put(entry.getKey(), value);
            }
        }
        return map;
    }


    /**
     * 每一次http请求接受到服务器的返回结果的观察者，使用独立的静态类
     */
    private static class HttpResponseObserver extends DefaultObserver<Response<ResponseBody>> {
        /**
         * Being static, the observer holds only these three references and no implicit outer
         * instance.
         */
        private final HttpRequestJsBridge jsBridge;
        private final CallBackFunction callBackFunction;
        private final String url;

        public HttpResponseObserver(HttpRequestJsBridge jsBridge, CallBackFunction callBackFunction, String url) {
            this.jsBridge = jsBridge;
            this.callBackFunction = callBackFunction;
            this.url = url;
        }

        @Override
        public void onNext(Response<ResponseBody> responseBodyResponse) {
            HttpRequestJsBridge jsBridge = this.jsBridge;
            CallBackFunction callBackFunction = this.callBackFunction;
            if (jsBridge == null || callBackFunction == null) {
                Timber.d("onNext:jsBridge:url=%s-->%s-->callback=%s", url, jsBridge, callBackFunction);
                return;
            }
            try {
                jsBridge.handleSuccessResp(responseBodyResponse, callBackFunction);
            } catch (Exception e) {
                onError(e);
            }
        }


        @Override
        public void onError(Throwable e) {
            super.onError(e);
            HttpRequestJsBridge jsBridge = this.jsBridge;
            CallBackFunction callBackFunction = this.callBackFunction;
            if (jsBridge == null || callBackFunction == null) {
                Timber.d("onError:jsBridge:url=%s-->%s-->callback=%s", url, jsBridge, callBackFunction);
                return;
            }
            try {
                jsBridge.handleErrorResp(e, callBackFunction);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }


}
