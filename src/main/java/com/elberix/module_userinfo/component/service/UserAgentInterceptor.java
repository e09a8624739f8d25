package com.elberix.module_userinfo.component.service;

import android.content.Context;

import com.elberix.commonservice.userinfo.bean.UserAgent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @usage User Agent 拦截器
 */
public class UserAgentInterceptor implements Interceptor {

    /** 公共参数 User Agent 的 key */
    private static final String KEY_USER_AGENT = "User-Agent";

    private final Context context;
    /**
     * Built once on the first request: the device and app version do not change while the process
     * runs.
     */
    private String userAgent;

    public UserAgentInterceptor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (userAgent == null) {
            userAgent = new UserAgent().build(context);
        }
        // Replaces okhttp's default User-Agent with the app's JSON description of the client.
        Request request = chain.request().newBuilder()
                .header(KEY_USER_AGENT, userAgent)
                .build();
        return chain.proceed(request);
    }
}
