// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.elberix.commonsdk.dao.MyObjectBox;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.objectbox.BoxStore;

/**
 * Provides the app-wide Gson and the ObjectBox store.
 */
public final class AppModule {
    private AppModule() {
    }

    /**
     * Lets a ConfigModule set up the app's Gson.
     */
    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    public static Gson provideGson(Application application, @Nullable GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        if (configuration != null) {
            configuration.configGson(application, builder);
        }
        return builder.create();
    }

    private static BoxStore sBoxStore;

    /**
     * The store of the app's entities in the app's files directory. ObjectBox allows one open
     * store per directory, so it is opened once and handed out again until it is closed.
     */
    public static synchronized BoxStore provideBoxStore(Context context) {
        if (sBoxStore == null || sBoxStore.isClosed()) {
            sBoxStore = MyObjectBox.builder().androidContext(context.getApplicationContext()).build();
        }
        return sBoxStore;
    }
}
