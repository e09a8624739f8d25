/*
 * Writes Gson and Application into an existing ClientInteractionModel. injectMembers pulls both
 * values from the stored providers, while the static injectors take explicit values and are what
 * the factory uses after construction.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientInteractionModel_MembersInjector
        implements MembersInjector<ClientInteractionModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ClientInteractionModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ClientInteractionModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ClientInteractionModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Calls each provider once per invocation and sets Gson before Application.
     */
    @Override
    public void injectMembers(ClientInteractionModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-visible field directly and overwrites whatever was there, including with
     * null.
     */
    public static void injectMGson(ClientInteractionModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ClientInteractionModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
