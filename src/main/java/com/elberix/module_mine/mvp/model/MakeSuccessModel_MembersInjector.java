/*
 * Completes a MakeSuccessModel by assigning its injected fields. injectMembers takes one value
 * from the Gson provider and then one from the Application provider. It stores them with the
 * static setters reused by MakeSuccessModel_Factory.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeSuccessModel_MembersInjector implements MembersInjector<MakeSuccessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeSuccessModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MakeSuccessModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MakeSuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MakeSuccessModel instance) {
    // Providers are asked on every call, so injecting the same model again replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MakeSuccessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MakeSuccessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
