/*
 * Assigns Gson and Application to a constructed UserInfoSaverModel. injectMembers takes the values
 * from the two stored providers. The static setters accept them directly and are also used by
 * UserInfoSaverModel_Factory.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoSaverModel_MembersInjector implements MembersInjector<UserInfoSaverModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserInfoSaverModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserInfoSaverModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserInfoSaverModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserInfoSaverModel instance) {
    // Gson is assigned first, then Application. Repeated calls fetch new values and overwrite the
    // old ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This needs direct field access, which holds because mGson is package-private and the injector
   * shares the model's package.
   */
  public static void injectMGson(UserInfoSaverModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserInfoSaverModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
