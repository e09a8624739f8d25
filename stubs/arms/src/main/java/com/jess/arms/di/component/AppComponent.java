// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import io.objectbox.BoxStore;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app-wide objects, each one instance for the whole app. Built by hand in
 * {@link AppComponentImpl}, as no Dagger processor runs.
 */
public interface AppComponent {

    Application application();

    /** The application as the Context that the modules' providers take. */
    Context context();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    BoxStore boxStore();

    /**
     * App-wide key-value store for anything else that modules share.
     */
    Cache<String, Object> extras();

    Cache.Factory cacheFactory();
}
