/*
 * Sets the Gson and Application fields on an already constructed ClientListModel. injectMembers
 * pulls both values from its stored providers, while the static injectors accept values directly
 * and are what the factory calls.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientListModel_MembersInjector
        implements MembersInjector<ClientListModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ClientListModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ClientListModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ClientListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Calls each provider on every invocation, and Gson is written before Application.
     */
    @Override
    public void injectMembers(ClientListModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field assignment that needs package access, and a later call replaces the earlier
     * value.
     */
    public static void injectMGson(ClientListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ClientListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
