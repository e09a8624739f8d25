/*
 * Sets the Gson and Application fields on an existing UsefulExpressionModel. injectMembers reads
 * each stored provider once and hands the values to the static setters;
 * UsefulExpressionModel_Factory calls those same setters directly after constructing the model, so
 * the field assignment lives in one place.
 */
package com.elberix.im.module_im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsefulExpressionModel_MembersInjector implements MembersInjector<UsefulExpressionModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UsefulExpressionModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<UsefulExpressionModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new UsefulExpressionModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(UsefulExpressionModel instance) {
        // Gson is assigned before Application; a null from either provider is assigned as is.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(UsefulExpressionModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(UsefulExpressionModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
