/*
 * Sends a batch of events as one JSON POST to the URL configured on the Avengers singleton,
 * asynchronously through OkHttp.
 */
package com.elberix.android.avengers.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.elberix.android.avengers.Avengers;
import com.elberix.android.avengers.model.EventObject;

import java.util.List;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpUtil {

    private static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");

    public static void post(OkHttpClient client,List<EventObject> events, Callback callback){
        String url = Avengers.getInstance().getRequestUrl();
        // On a missing URL or empty list the method returns after logging, and the callback is
        // never invoked, so callers waiting on it get no signal.
        if(TextUtils.isEmpty(url)){
            Avengers.getInstance().log("Avengers requestUrl is NUll,this report will miss");
            return;
        }
        if (events == null || events.isEmpty()){
            Avengers.getInstance().log("Avengers params is NUll,this report will miss");
            return;
        }
        if (Avengers.getInstance().isLogEnable()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // newBuilder derives a separate client that shares the original's connection pool; the
            // caller's client gains no interceptor.
            client = client.newBuilder().addInterceptor(loggingInterceptor).build();
        }
        Gson gson = new Gson();
        // The body is a JSON array with one element per EventObject.
        RequestBody body = RequestBody.create(JSON, gson.toJson(events));
        Request request = new Request.Builder().post(body).url(url).build();
        // enqueue returns at once; the callback runs later on an OkHttp worker thread.
        client.newCall(request).enqueue(callback);
    }
}
