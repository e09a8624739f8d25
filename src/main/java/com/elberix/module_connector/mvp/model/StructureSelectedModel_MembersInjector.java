/*
 * Injects Gson and Application directly into the package-private fields of an existing
 * StructureSelectedModel. injectMembers pulls both values from the stored providers on every call.
 * The static setters let a factory supply values it already has, without building an injector.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StructureSelectedModel_MembersInjector implements MembersInjector<StructureSelectedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StructureSelectedModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StructureSelectedModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StructureSelectedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StructureSelectedModel instance) {
    // The setters are independent of each other, so this order imposes no rule.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain assignment, and a null argument is stored unchanged.
   */
  public static void injectMGson(StructureSelectedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StructureSelectedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
