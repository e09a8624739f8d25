// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.http.log;

import android.support.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * Runs the GlobalHttpHandler around each call and logs requests and responses at the configured
 * level.
 */
public class RequestInterceptor implements Interceptor {

    public enum Level {
        /** No log */
        NONE,
        /** Requests only */
        REQUEST,
        /** Responses only */
        RESPONSE,
        /** Both */
        ALL
    }

    @Nullable
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @Nullable Level level) {
        this.mHandler = handler;
        this.printLevel = level == null ? Level.ALL : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            // Only the method and URL are logged in this stub, while MVPArms also prints the
            // request headers and body.
            Timber.tag("Request").d("%s %s", request.method(), request.url());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        String bodyText = null;
        ResponseBody body = response.body();
        if (body != null && (mHandler != null || printLevel == Level.ALL || printLevel == Level.RESPONSE)
                && isText(body.contentType())) {
            // The body is read here as it arrives, while MVPArms first decodes a gzip or zlib
            // Content-Encoding before logging the text and passing it to the handler.
            bodyText = response.peekBody(Long.MAX_VALUE).string();
        }
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Timber.tag("Response").d("%d %s (%d ms) %s", response.code(), response.request().url(),
                    (System.nanoTime() - start) / 1000000, bodyText);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyText, chain, response);
        }
        return response;
    }

    private static boolean isText(@Nullable MediaType type) {
        if (type == null) return false;
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain") || subtype.contains("html");
    }
}
