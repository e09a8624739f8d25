/*
 * Maps a thrown error to a pair of an error code and a user-facing message, which
 * ResponseErrorListenerImpl shows. Connection and timeout failures get negative codes, HTTP errors
 * keep their status code, and parse failures share a single code.
 */
package com.elberix.commonsdk.core;

import android.net.ParseException;
import android.util.Pair;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class HttpErrorHandle {
    public static Pair<Integer, String> handler(Throwable e) {
        int errorCode;
        String message = "未知错误";
        // Checks run in order and the first matching type wins. The codes are -2 for an unknown
        // host or refused connection, -3 for a timeout and -4 for a parse failure. Anything else
        // gets -1 with the default unknown-error message; for example, an IllegalStateException
        // yields -1.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            message = "似乎已断开与网络的连接";
            errorCode = -2;
        } else if (e instanceof SocketTimeoutException) {
            message = "似乎已断开与网络的连接";
            errorCode = -3;
        } else if (e instanceof HttpException) {
            // A Retrofit HttpException keeps its status as the code, so a 404 yields 404 paired
            // with the fixed not-found text.
            errorCode = ((HttpException) e).code();
            message = convertStatusCode((HttpException) e);
        } else if (e instanceof JsonParseException
                || e instanceof ParseException
                || e instanceof JSONException
                || e instanceof JsonIOException) {
            errorCode = -4;
            message = "数据解析错误";
        } else {
            errorCode = -1;
        }
        return new Pair<>(errorCode, message);

    }

    /**
     * Only 500, 502, 503, 404, 403, 401 and 307 have fixed texts; any other status falls back to
     * the exception's own message, which may be blank.
     */
    private static String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 502) {
            msg = "网关错误";
        } else if (httpException.code() == 503) {
            msg = "服务不可用";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在" + "";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 401) {
            msg = "未授权";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
