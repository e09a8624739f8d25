/*
 * Sets the two injected fields of a ClueInfoModel that already exists. injectMembers resolves each
 * stored provider once and hands the value to a static setter, and ClueInfoModel_Factory calls the
 * same setters. The writes are direct because the fields are package-private and the classes share
 * a package.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClueInfoModel_MembersInjector implements MembersInjector<ClueInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClueInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClueInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClueInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClueInfoModel instance) {
    // Gson is set before the Application, and each provider's get() is called once per injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClueInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClueInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
