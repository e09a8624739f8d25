/*
 * Writes Gson and Application into an existing PersonalCommodityModel. injectMembers reads each
 * provider once per call and delegates to static setters, which PersonalCommodityModel_Factory
 * also invokes after construction. This class does not handle the repository manager.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCommodityModel_MembersInjector implements MembersInjector<PersonalCommodityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalCommodityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonalCommodityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonalCommodityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonalCommodityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which relies on mGson being package-visible within this package.
   */
  public static void injectMGson(PersonalCommodityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct write, for mApplication.
   */
  public static void injectMApplication(PersonalCommodityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
