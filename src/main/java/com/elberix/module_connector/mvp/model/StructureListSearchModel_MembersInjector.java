/*
 * Injects Gson and Application into the package-private fields of a StructureListSearchModel that
 * already exists. injectMembers reads both stored providers each time it is called. The static
 * setters let a factory pass values it has already resolved, without creating an injector.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StructureListSearchModel_MembersInjector implements MembersInjector<StructureListSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StructureListSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StructureListSearchModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StructureListSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StructureListSearchModel instance) {
    // Neither setter depends on the other, so swapping these two calls changes nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the field directly and stores a null argument as is.
   */
  public static void injectMGson(StructureListSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StructureListSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
