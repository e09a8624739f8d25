/*
 * Assigns the Gson and Application fields of an AppraiseListModel that is already built.
 * injectMembers reads each provider once per call and hands the values to the static setters. The
 * factory calls those same setters directly. The setters write the model's package-private fields,
 * which only works because this class shares the model's package.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppraiseListModel_MembersInjector implements MembersInjector<AppraiseListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppraiseListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppraiseListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppraiseListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AppraiseListModel instance) {
    // Values are fetched anew on every call, so injecting twice overwrites the earlier fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the value as given with no check; a null argument leaves the field null.
   */
  public static void injectMGson(AppraiseListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AppraiseListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
