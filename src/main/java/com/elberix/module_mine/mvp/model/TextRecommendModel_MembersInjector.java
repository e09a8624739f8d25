/*
 * Writes the Gson and Application dependencies into the fields of an existing TextRecommendModel.
 * injectMembers uses the providers this object holds, while the static helpers take the values
 * directly and are also used by the factory.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextRecommendModel_MembersInjector implements MembersInjector<TextRecommendModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public TextRecommendModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TextRecommendModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TextRecommendModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Each provider is queried once per call, Gson before Application. Calling this on an instance
     * that was already injected overwrites both fields with the newly provided values.
     */
    @Override
    public void injectMembers(TextRecommendModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, so mGson must stay non-private and visible from this package, or
     * this line stops compiling.
     */
    public static void injectMGson(TextRecommendModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Same direct assignment for mApplication. It performs no null check, so whatever the caller
     * passes is stored.
     */
    public static void injectMApplication(
            TextRecommendModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
