/*
 * Sets the two injectable fields of an existing ColleagueSelectModel. injectMembers pulls one
 * value from each stored Provider and passes it to the static setters. Those setters assign the
 * model's package-visible mGson and mApplication directly, and Gson is always written before
 * Application.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColleagueSelectModel_MembersInjector implements MembersInjector<ColleagueSelectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ColleagueSelectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ColleagueSelectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ColleagueSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ColleagueSelectModel instance) {
    // A fresh get runs on each injection, so whether one Gson is shared across models depends
    // entirely on how the provider is bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ColleagueSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ColleagueSelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
