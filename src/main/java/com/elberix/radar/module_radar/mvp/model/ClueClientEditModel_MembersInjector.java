/*
 * Sets the Gson and Application fields on a ClueClientEditModel after it has been built.
 * injectMembers reads each stored provider once and passes the value to a static setter, and the
 * factory uses the same setters. Direct field writes work because the fields are package-private
 * in the same package.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClueClientEditModel_MembersInjector implements MembersInjector<ClueClientEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClueClientEditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClueClientEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClueClientEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClueClientEditModel instance) {
    // Gson is set first, then the Application, with one get() on each provider for every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClueClientEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClueClientEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
