/*
 * Injects Gson and Application into an existing ClientOrderModel. injectMembers reads both from
 * the stored providers, while the static injectors take values directly and are the ones the
 * factory calls after construction.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientOrderModel_MembersInjector
        implements MembersInjector<ClientOrderModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ClientOrderModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ClientOrderModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ClientOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Each call asks both providers again and writes Gson first, then Application.
     */
    @Override
    public void injectMembers(ClientOrderModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field write that needs package access, and any earlier value, even null, is replaced.
     */
    public static void injectMGson(ClientOrderModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ClientOrderModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
