/*
 * Lets a single request override its connect, read and write timeouts through the I-Set-Timeout
 * header, given in seconds.
 */
package com.elberix.module_userinfo.component.service;

import com.elberix.commonsdk.utils.StringUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        // 按请求头指定的秒数（至少1秒）设置本次请求的超时
        String timeout = request.header("I-Set-Timeout");
        if (StringUtils.isNotNullAndEmpty(timeout)) {
            try {
                // Values below 1 are raised to 1, so "0" or "-5" gives one second.
                int to = Math.max(1, Integer.valueOf(timeout));
                return chain.withConnectTimeout(to, TimeUnit.SECONDS).withReadTimeout(to, TimeUnit.SECONDS)
                        .withWriteTimeout(to, TimeUnit.SECONDS).proceed(request);
            } catch (NumberFormatException e) {
                // A non-numeric or out-of-int-range value only logs the exception and falls
                // through to the default timeouts.
                e.printStackTrace();
            }
        }
        return chain.proceed(request);
    }
}
