/*
 * A framework ConfigModule that supplies the app's network, JSON, cache and image settings and
 * adds lifecycle callbacks. applyOptions fills the GlobalConfigModule builder with the base URL,
 * HTTP handlers and Gson, OkHttp and RxCache tweaks. injectAppLifecycle adds AppLifecyclesImpl
 * and, when the radar.server system property is set, a second lifecycle that swaps Glide's
 * GlideUrl loader for ServerUrlLoader. The same property sets RetrofitUrlManager's global domain,
 * so API calls and pictures go to one host. injectFragmentLifecycle watches each destroyed
 * fragment with the RefWatcher that AppLifecyclesImpl stored.
 */
package com.elberix.radar.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.core.GlobalHttpHandlerImpl;
import com.elberix.commonsdk.imageEngine.glide.GlideImageLoaderStrategy;
import com.elberix.commonservice.http.JTResponseErrorListener;
import com.squareup.leakcanary.RefWatcher;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;

public final class GlobalConfiguration implements ConfigModule {

    /**
     * 使用 {@link GlobalConfigModule.Builder} 给框架配置一些配置参数
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Request and response logging by the framework's interceptor is turned off.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // The system property radar.server, when set, sends every request of the app to that host instead.
        if (System.getProperty("radar.server") != null) {
            // This only redirects requests through the interceptor that RetrofitUrlManager.with
            // attaches to the OkHttp builder further down.
            RetrofitUrlManager.getInstance().setGlobalDomain(System.getProperty("radar.server"));
        }
        // Retrofit resolves relative paths against this default host, unless the global domain
        // above replaces it.
        builder
                .baseurl("https://api.example")
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new JTResponseErrorListener())
                .gsonConfiguration((context1, gsonBuilder) -> {//这里可以自己自定义配置Gson的参数
                    // serializeNulls writes null fields instead of dropping them, and
                    // enableComplexMapKeySerialization writes maps whose keys are objects as
                    // arrays of key/value pairs instead of using the keys' toString.
                    gsonBuilder
                            .serializeNulls()
                            .setLenient()//支持不规范的json格式
                            .enableComplexMapKeySerialization();

                })
                .retrofitConfiguration((context1, retrofitBuilder) -> {//这里可以自己自定义配置Retrofit的参数
                })
                .okhttpConfiguration((context1, okhttpBuilder) -> {//这里可以自己自定义配置OkHttp的参数
                    // Caps how long writing a request body may stall.
                    okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
                    // Both managers attach their own interceptors to this builder, which gives
                    // every call from the client progress listeners and host swapping.
                    ProgressManager.getInstance().with(okhttpBuilder);
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                })
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {//这里可以自己自定义配置RxCache的参数
                    // When the loader cannot fetch fresh data, RxCache hands back expired cached
                    // data instead of failing.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppLifecycles 的所有方法都会在基类Application的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        // 可以根据不同的逻辑添加多个实现类
        lifecycles.add(new AppLifecyclesImpl());
        // With the system property radar.server set, the pictures that Glide loads over HTTP (the resource
        // host's, the uploads' public URLs on resource.cloud-upload.example) come from that host too.
        if (System.getProperty("radar.server") != null) {
            // Registered only when radar.server is set, so without the property Glide keeps its
            // default loaders.
            lifecycles.add(new AppLifecycles() {
                @Override
                public void attachBaseContext(@NonNull Context base) {
                }

                @Override
                public void onCreate(@NonNull Application application) {
                    // replace removes every registered GlideUrl-to-InputStream loader and puts
                    // ServerUrlLoader in their place, so all such Glide loads pass through the
                    // rewrite.
                    Glide.get(application).getRegistry().replace(GlideUrl.class, InputStream.class,
                            new ServerUrlLoader.Factory(HttpUrl.parse(System.getProperty("radar.server"))));
                }

                @Override
                public void onTerminate(@NonNull Application application) {
                }
            });
        }
    }

    /**
     * Loads a picture's URL from the given server: same path and query, that server's scheme, host and port.
     */
    private static final class ServerUrlLoader implements ModelLoader<GlideUrl, InputStream> {
        /**
         * Supplies the scheme, host and port that replace those of each picture URL.
         */
        private final HttpUrl server;
        /**
         * Glide's stock HTTP loader, which does the actual fetch once the URL has been rewritten.
         */
        private final HttpGlideUrlLoader http = new HttpGlideUrlLoader();

        ServerUrlLoader(HttpUrl server) {
            this.server = server;
        }

        @Override
        public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
            HttpUrl url = HttpUrl.parse(model.toStringUrl());
            if (url != null) {
                url = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
                model = new GlideUrl(url.toString());
            }
            return http.buildLoadData(model, width, height, options);
        }

        @Override
        public boolean handles(@NonNull GlideUrl model) {
            // Accepts every GlideUrl, since buildLoadData passes any model it cannot rewrite on
            // unchanged.
            return true;
        }

        /**
         * Glide calls build to get loaders, and each one shares the same server URL.
         */
        static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
            private final HttpUrl server;

            Factory(HttpUrl server) {
                this.server = server;
            }

            @NonNull
            @Override
            public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new ServerUrlLoader(server);
            }

            /**
             * The loaders hold no resources, so there is nothing to release.
             */
            @Override
            public void teardown() {
            }
        }
    }

    /**
     * No activity callbacks are added.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacks 的所有方法都会在Activity（包括三方库）的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        // 可以根据不同的逻辑添加多个实现类
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // FragmentLifecycleCallbacks 的所有方法都会在Fragment（包括三方库）的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        // 可以根据不同的逻辑添加多个实现类
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
                // The key must match the one AppLifecyclesImpl uses, the RefWatcher class name;
                // the fragment's activity serves as the context for reaching the AppComponent.
                RefWatcher refWatcher = (RefWatcher) ArmsUtils.obtainAppComponentFromContext(fragment.getActivity()).extras().get(RefWatcher.class.getName());
                // With the DISABLED watcher stored by AppLifecyclesImpl, this call tracks nothing.
                refWatcher.watch(fragment);
            }
        });

    }
}
