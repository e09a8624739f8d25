/*
 * Populates the Gson and Application fields of an existing ClientSearcherModel. injectMembers
 * takes both values from its stored providers, and the static injectors take explicit values and
 * are what the factory uses right after construction.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientSearcherModel_MembersInjector
        implements MembersInjector<ClientSearcherModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ClientSearcherModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ClientSearcherModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ClientSearcherModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Queries both providers on each call and assigns Gson before Application.
     */
    @Override
    public void injectMembers(ClientSearcherModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the package-visible field directly, replacing any prior value, null included.
     */
    public static void injectMGson(ClientSearcherModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ClientSearcherModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
