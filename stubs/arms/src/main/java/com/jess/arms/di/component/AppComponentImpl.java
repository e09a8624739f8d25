// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.LruCache;

import io.objectbox.BoxStore;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Hand-wired AppComponent: builds Gson, OkHttp, Retrofit, RxCache and the rest from the options
 * that the ConfigModules set. The BoxStore is opened on first use only.
 */
public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final Cache.Factory mCacheFactory;
    private final Cache<String, Object> mExtras;

    @SuppressWarnings("unchecked")
    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mAppManager = AppManager.getAppManager().init(application);
        this.mGson = AppModule.provideGson(application, config.provideGsonConfiguration());
        OkHttpClient client = ClientModule.provideClient(application, config.provideOkhttpConfiguration(),
                new RequestInterceptor(config.provideGlobalHttpHandler(), config.providePrintHttpLogLevel()),
                config.provideInterceptors());
        Retrofit retrofit = ClientModule.provideRetrofit(application, config.provideRetrofitConfiguration(),
                client, config.provideBaseUrl(), mGson);
        RxCache rxCache = ClientModule.provideRxCache(application, config.provideRxCacheConfiguration());
        this.mRepositoryManager = new RepositoryManager(retrofit, rxCache);
        this.mRxErrorHandler = new RxErrorHandler(application, config.provideResponseErrorListener());
        this.mImageLoader = new ImageLoader(config.provideImageLoaderStrategy());
        // Every cache from this factory is an LruCache sized by getMaxSize, whereas MVPArms'
        // default factory sizes each cache from the app's memory through the CacheType.
        this.mCacheFactory = type -> new LruCache<>(type.getMaxSize());
        this.mExtras = mCacheFactory.build(CacheType.EXTRAS);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public Context context() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public BoxStore boxStore() {
        return AppModule.provideBoxStore(mApplication);
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }

    @Override
    public Cache.Factory cacheFactory() {
        return mCacheFactory;
    }
}
