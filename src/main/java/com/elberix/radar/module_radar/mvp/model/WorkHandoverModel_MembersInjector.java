/*
 * Sets the Gson and Application fields on a WorkHandoverModel that already exists. injectMembers
 * reads both values from the stored providers. The static setters take the values directly and are
 * shared with WorkHandoverModel_Factory.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkHandoverModel_MembersInjector implements MembersInjector<WorkHandoverModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkHandoverModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkHandoverModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkHandoverModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkHandoverModel instance) {
    // Gson is set before Application. Calling this again reads the providers anew and replaces
    // both field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct assignment to a package-private field, so the injector must stay in the
   * model's package.
   */
  public static void injectMGson(WorkHandoverModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkHandoverModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
