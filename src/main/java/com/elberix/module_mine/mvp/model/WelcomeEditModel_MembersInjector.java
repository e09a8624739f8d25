/*
 * Assigns Gson and Application into a WelcomeEditModel that already exists. injectMembers takes
 * the values from the providers stored here, while the static helpers take them as arguments and
 * are shared with the factory.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeEditModel_MembersInjector
        implements MembersInjector<WelcomeEditModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WelcomeEditModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WelcomeEditModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WelcomeEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Each provider is asked once per call, Gson first, then Application. Repeating the call on
     * the same instance replaces both fields.
     */
    @Override
    public void injectMembers(WelcomeEditModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes straight into the field, so mGson must remain non-private within this package. A null
     * argument is stored as is.
     */
    public static void injectMGson(WelcomeEditModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WelcomeEditModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
