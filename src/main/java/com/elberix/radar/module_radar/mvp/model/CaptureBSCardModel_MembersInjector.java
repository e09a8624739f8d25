/*
 * Fills CaptureBSCardModel's injected fields from two providers. injectMembers pulls a value from
 * each and assigns it, while the static setters let the factory assign values it has already
 * drawn.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureBSCardModel_MembersInjector implements MembersInjector<CaptureBSCardModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CaptureBSCardModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CaptureBSCardModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CaptureBSCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CaptureBSCardModel instance) {
        // Gson is assigned before Application; each provider is called exactly once per injection.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CaptureBSCardModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Direct assignment without checks, so a null from the provider is stored and later reads see
     * null.
     */
    public static void injectMApplication(CaptureBSCardModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
