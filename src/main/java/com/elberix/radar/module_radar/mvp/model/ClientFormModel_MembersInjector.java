/*
 * Sets ClientFormModel's two injected fields. injectMembers calls each provider once and passes
 * the results to the static setters, which ClientFormModel_Factory also uses after constructing
 * the model.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientFormModel_MembersInjector implements MembersInjector<ClientFormModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ClientFormModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ClientFormModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ClientFormModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ClientFormModel instance) {
        // Fields are assigned in declaration order, Gson first; calling this after onDestroy would
        // restore both cleared fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ClientFormModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Unchecked assignment; whatever the provider returns, including null, is stored.
     */
    public static void injectMApplication(ClientFormModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
