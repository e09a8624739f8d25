/*
 * Adds the user's login token as the i-token header to outgoing requests that lack it. The token
 * is read from the user service on every request.
 */
package com.elberix.module_userinfo.component.service;

import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * @usage token 拦截器
 */
public class HttpTokenInterceptor implements Interceptor {

    /** 公共参数 token 的 key */
    private static final String KEY_TOKEN = "i-token";

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        //请求未携带token header时才添加
        String tokenHeader = request.headers().get(KEY_TOKEN);
        // A request that already carries a non-empty i-token keeps it; the header is added only
        // when it is missing or empty.
        if (StringUtils.isNullOrEmpty(tokenHeader)) {
            //获得token
            String token = ServiceManager.getInstance().getUserService().getToken();
            //添加公共参数 token
            request = request.newBuilder().addHeader(KEY_TOKEN, token).build();
        }
        return chain.proceed(request);
    }
}
