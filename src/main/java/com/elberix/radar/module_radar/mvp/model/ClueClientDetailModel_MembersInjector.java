/*
 * Fills the injected fields of a ClueClientDetailModel that already exists. injectMembers pulls
 * one value from each stored provider and passes it to a static setter, and the model's factory
 * calls the same setters directly. The setters can write the fields directly because the fields
 * are package-private and this class shares the model's package.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClueClientDetailModel_MembersInjector implements MembersInjector<ClueClientDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClueClientDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClueClientDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClueClientDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClueClientDetailModel instance) {
    // Gson is set first, then the Application, and each provider is asked exactly once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClueClientDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClueClientDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
