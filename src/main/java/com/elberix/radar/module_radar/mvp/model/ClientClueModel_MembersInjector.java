/*
 * Assigns ClientClueModel's package-visible mGson and mApplication fields. injectMembers draws one
 * value from each provider; the two static setters are shared with ClientClueModel_Factory, which
 * calls them right after construction.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientClueModel_MembersInjector implements MembersInjector<ClientClueModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ClientClueModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ClientClueModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ClientClueModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ClientClueModel instance) {
        // Repeating injection on the same instance overwrites both fields with new provider
        // values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns without a null check; a null value simply replaces the field.
     */
    public static void injectMGson(ClientClueModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ClientClueModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
