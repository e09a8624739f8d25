/*
 * Sets the Gson and Application fields on an existing UsefulExpressionEditorModel. injectMembers
 * reads each stored provider once and hands the values to the static setters;
 * UsefulExpressionEditorModel_Factory calls those same setters directly after constructing the
 * model, so the field assignment lives in one place.
 */
package com.elberix.im.module_im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsefulExpressionEditorModel_MembersInjector implements MembersInjector<UsefulExpressionEditorModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UsefulExpressionEditorModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<UsefulExpressionEditorModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new UsefulExpressionEditorModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(UsefulExpressionEditorModel instance) {
        // Gson is assigned before Application; a null from either provider is assigned as is, with
        // no check.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(UsefulExpressionEditorModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(UsefulExpressionEditorModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
