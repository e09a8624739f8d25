/*
 * Sets the Gson and Application fields on an existing UsefulExpressionDetailModel. injectMembers
 * reads each stored provider once and hands the values to the static setters;
 * UsefulExpressionDetailModel_Factory calls those same setters directly after constructing the
 * model, so the field assignment lives in one place.
 */
package com.elberix.im.module_im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsefulExpressionDetailModel_MembersInjector implements MembersInjector<UsefulExpressionDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UsefulExpressionDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<UsefulExpressionDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new UsefulExpressionDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(UsefulExpressionDetailModel instance) {
        // Gson is assigned before Application; a null from either provider is assigned as is, with
        // no check.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(UsefulExpressionDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(UsefulExpressionDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
