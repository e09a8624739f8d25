/*
 * Assigns the Gson and Application fields of a MyColleagueModel that already exists. injectMembers
 * pulls both values from its providers on each call. The static setters accept values directly,
 * which is how MyColleagueModel_Factory uses them.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyColleagueModel_MembersInjector implements MembersInjector<MyColleagueModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyColleagueModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyColleagueModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyColleagueModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyColleagueModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, which needs mGson to be package-visible. A second call simply replaces the
   * value.
   */
  public static void injectMGson(MyColleagueModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyColleagueModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
