/*
 * Fills the package-private Gson and Application fields of an existing TuiTaskModel. injectMembers
 * reads both stored providers on each call. The static setters let a factory inject values it has
 * already resolved.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuiTaskModel_MembersInjector implements MembersInjector<TuiTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TuiTaskModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TuiTaskModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TuiTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TuiTaskModel instance) {
    // The two setters do not depend on each other, so their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field write, and a null value is kept as given.
   */
  public static void injectMGson(TuiTaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TuiTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
