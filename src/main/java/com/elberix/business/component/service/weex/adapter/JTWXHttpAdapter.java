/*
 * Carries out HTTP requests for Weex through one shared OkHttp client. sendRequest signals start,
 * turns the WXRequest into an OkHttp request and queues it. On a reply it passes the headers, the
 * byte count and then a WXResponse. Every failure path builds its response through failure(), so
 * the listener still gets a finish call.
 */
package com.elberix.business.component.service.weex.adapter;

import android.text.TextUtils;

import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.common.WXRequest;
import com.taobao.weex.common.WXResponse;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Weex http adapter: sends the requests of pages (stream module fetch, bundle downloads) with
 * OkHttp. The listener is called on OkHttp's worker thread: start, headers, then finish with the
 * body bytes, or finish with statusCode "-1" when the request fails.
 */
public class JTWXHttpAdapter implements IWXHttpAdapter {

    /**
     * Used as the body type when the request gives no Content-Type header.
     */
    private static final String DEFAULT_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=utf-8";

    /**
     * Created lazily and kept for the life of the process. Per-request timeouts derive from it
     * rather than replacing it.
     */
    private static OkHttpClient sClient;

    /**
     * Synchronized so that concurrent first calls from different threads build only one client.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    @Override
    public void sendRequest(WXRequest request, final OnHttpListener listener) {
        if (listener != null) {
            listener.onHttpStart();
        }
        Request okRequest;
        try {
            // OkHttp's builder rejects a malformed url, or a method that cannot take the given
            // body, with IllegalArgumentException. The listener has already seen start, so it
            // still gets a "-1" finish.
            okRequest = buildRequest(request);
        } catch (IllegalArgumentException e) {
            // bad url or method
            finish(listener, failure(e));
            return;
        }
        OkHttpClient client = client();
        // newBuilder shares the dispatcher and connection pool with the shared client. For
        // example, timeoutMs 5000 sets the connect, read and write timeouts each to 5 seconds. A
        // value of 0 or less keeps the OkHttp defaults.
        if (request.timeoutMs > 0) {
            client = client.newBuilder()
                    .connectTimeout(request.timeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(request.timeoutMs, TimeUnit.MILLISECONDS)
                    .writeTimeout(request.timeoutMs, TimeUnit.MILLISECONDS)
                    .build();
        }
        // enqueue returns at once.
        client.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(listener, failure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                WXResponse wxResponse = new WXResponse();
                try {
                    if (listener != null) {
                        // Headers reach the listener before the body is read, with each name
                        // mapped to all its values.
                        listener.onHeadersReceived(response.code(), response.headers().toMultimap());
                    }
                    // bytes() reads the whole body into memory. A missing body counts as empty, so
                    // the length reported below is 0.
                    byte[] bytes = response.body() == null ? new byte[0] : response.body().bytes();
                    wxResponse.statusCode = String.valueOf(response.code());
                    wxResponse.originalData = bytes;
                    if (listener != null) {
                        // Progress is reported once with the full length, because the body is read
                        // in one go.
                        listener.onHttpResponseProgress(bytes.length);
                    }
                    // A non-2xx reply still finishes with its body and status but also fills the
                    // error fields. For example, 404 sets statusCode and errorCode to "404" and
                    // errorMsg to the reason phrase.
                    if (!response.isSuccessful()) {
                        wxResponse.errorCode = wxResponse.statusCode;
                        wxResponse.errorMsg = response.message();
                    }
                } catch (IOException e) {
                    // A read error replaces the response with a "-1" failure.
                    finish(listener, failure(e));
                    return;
                } finally {
                    // Closing in finally releases the connection even when reading fails. It also
                    // runs before the early return above.
                    response.close();
                }
                // The finish call comes only after the response has been closed.
                finish(listener, wxResponse);
            }
        });
    }

    /**
     * Method defaults to GET; paramMap entries become headers. A body is sent only for methods
     * that allow one, typed by the request's Content-Type header (form encoded when missing).
     */
    private Request buildRequest(WXRequest request) {
        // The method is upper-cased so that "post" matches the checks below. A null or empty
        // method means GET.
        String method = TextUtils.isEmpty(request.method) ? "GET" : request.method.toUpperCase();
        Request.Builder builder = new Request.Builder().url(request.url);
        String contentType = null;
        if (request.paramMap != null) {
            for (Map.Entry<String, String> entry : request.paramMap.entrySet()) {
                // Entries with a null key or value are skipped, because OkHttp headers reject
                // nulls.
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                builder.header(entry.getKey(), entry.getValue());
                // The Content-Type header is both sent and remembered to type the body.
                if ("Content-Type".equalsIgnoreCase(entry.getKey())) {
                    contentType = entry.getValue();
                }
            }
        }
        RequestBody body = null;
        // OkHttp requires a body for POST, PUT and PATCH, so they get an empty one when the
        // request has none. GET and HEAD never carry a body. Other methods, such as DELETE, get
        // one only when a body was given.
        boolean requiresBody = "POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method);
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            if (request.body != null || requiresBody) {
                // MediaType.parse returns null for a malformed value, which gives a body with no
                // content type.
                MediaType mediaType = MediaType.parse(contentType == null ? DEFAULT_CONTENT_TYPE : contentType);
                body = RequestBody.create(mediaType, request.body == null ? "" : request.body);
            }
        }
        return builder.method(method, body).build();
    }

    /**
     * Failures are marked with "-1" in both statusCode and errorCode. The exception message
     * becomes the text and may be null.
     */
    private static WXResponse failure(Exception e) {
        WXResponse response = new WXResponse();
        response.statusCode = "-1";
        response.errorCode = "-1";
        response.errorMsg = e.getMessage();
        return response;
    }

    private static void finish(OnHttpListener listener, WXResponse response) {
        if (listener != null) {
            listener.onHttpFinish(response);
        }
    }
}
