/*
 * Sits on every HTTP request before it is sent and every response after it arrives, as installed
 * by GlobalConfiguration, and hands both back unchanged.
 */
package com.elberix.commonsdk.core;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        //这里暂时不对ResponseBody进行添加操作，直接返回原来的Response
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // The returned request is the one that proceeds down the interceptor chain.
        return request;
    }
}
