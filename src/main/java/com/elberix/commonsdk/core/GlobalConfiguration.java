/*
 * Supplies the app-wide setup read through the ConfigModule interface. applyOptions sets HTTP,
 * JSON, image-loading and cache options, and the inject methods add application, activity and
 * fragment lifecycle hooks. The hooks added here are what register AppLifecycle tracking and
 * install ActivityLifecycleCallbacksImpl and FragmentLifecycleCallbacksImpl, so removing one turns
 * off that behaviour without any error.
 */
package com.elberix.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.elberix.commonsdk.http.SSLSocketClient;
import com.elberix.commonsdk.imageEngine.glide.GlideImageLoaderStrategy;
import com.elberix.commonsdk.wechat.Wechat;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

public class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        //Log等级
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        // The base URL is the default host; RetrofitUrlManager, attached to the OkHttp builder
        // below, can switch the host of requests at run time.
        builder
                .baseurl("https://api.github.com")
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((c, gsonBuilder) -> {
                    // serializeNulls writes null fields instead of dropping them, and complex map
                    // key serialization writes maps with object keys as arrays of key-value pairs
                    // instead of using each key's toString.
                    gsonBuilder
                            .serializeNulls()
                            .enableComplexMapKeySerialization();
                })
                .okhttpConfiguration(new ClientModule.OkhttpConfiguration() {
                    @Override
                    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
                        // The socket factory, trust manager and hostname verifier all come from
                        // SSLSocketClient, so certificate and host checks for every request are
                        // whatever that class provides.
                        builder
                                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager())
                                .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
                        // with(builder) adds RetrofitUrlManager's interceptor to this client,
                        // which is how run-time host switching reaches each request.
                        RetrofitUrlManager.getInstance().with(builder);
                    }
                })
                .rxCacheConfiguration((c, rxBuilder) -> {
                    // Expired cached data is returned when the loader fails; returning null leaves
                    // building the cache to the framework with this builder.
                    rxBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycles() {
            @Override
            public void onCreate(@NonNull Application application) {
                // Runs in Application onCreate, before any activity starts, so AppLifecycle is
                // registered in time to count the first activity start.
                Wechat.init(application);
                ToastUtils.init(application);
                AppLifecycle.getInstance().registerLifecycle(application);
            }

            @Override
            public void attachBaseContext(@NonNull Context context) {
            }

            @Override
            public void onTerminate(@NonNull Application application) {

            }
        });
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

    @Override
    public int priority() {
        return -1;
    }
}
