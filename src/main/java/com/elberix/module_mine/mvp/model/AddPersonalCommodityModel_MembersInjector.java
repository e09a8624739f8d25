/*
 * Assigns the Gson and Application fields of an AddPersonalCommodityModel that is already built.
 * injectMembers reads each provider once per call and passes the values to the static setters. The
 * factory calls those same setters directly with values it already holds. The setters write the
 * model's package-private fields, which only works from this same package.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPersonalCommodityModel_MembersInjector implements MembersInjector<AddPersonalCommodityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddPersonalCommodityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddPersonalCommodityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddPersonalCommodityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddPersonalCommodityModel instance) {
    // Both values are read fresh on every call, so injecting the same model twice replaces its
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the value as given with no check; a null argument leaves the field null.
   */
  public static void injectMGson(AddPersonalCommodityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddPersonalCommodityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
