/*
 * Sets the package-private Gson and Application fields on an existing StructureSearchModel.
 * injectMembers fetches each value from its stored provider on every call. The static setters let
 * a factory inject values it already holds, without creating an injector.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StructureSearchModel_MembersInjector implements MembersInjector<StructureSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StructureSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StructureSearchModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StructureSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StructureSearchModel instance) {
    // The two setters do not depend on each other, so their order is not significant.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct assignment; a null value is written without any check.
   */
  public static void injectMGson(StructureSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StructureSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
