/*
 * Injects Gson and Application into an already constructed MakeCardFirstModel. injectMembers calls
 * each provider once per invocation and routes the results through the two static setters.
 * MakeCardFirstModel_Factory also calls these setters when it builds a model itself.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeCardFirstModel_MembersInjector implements MembersInjector<MakeCardFirstModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeCardFirstModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MakeCardFirstModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MakeCardFirstModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MakeCardFirstModel instance) {
    // Gson is fetched and assigned before the Application provider is even asked.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MakeCardFirstModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A direct field write that relies on same-package access to mApplication.
   */
  public static void injectMApplication(MakeCardFirstModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
