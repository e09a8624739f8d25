/*
 * Assigns the Gson and the Application to an already constructed SchoolSelectModel. injectMembers
 * fetches both values from their providers, Gson first, and passes them to static setters.
 * SchoolSelectModel_Factory calls the same setters directly after construction.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolSelectModel_MembersInjector implements MembersInjector<SchoolSelectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SchoolSelectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SchoolSelectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SchoolSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Values are resolved at call time, not when the injector is built.
   */
  @Override
  public void injectMembers(SchoolSelectModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the package-visible field without any null check.
   */
  public static void injectMGson(SchoolSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SchoolSelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
