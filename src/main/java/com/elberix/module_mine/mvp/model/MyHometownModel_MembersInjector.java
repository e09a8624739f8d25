/*
 * Fills the Gson and Application fields of an already built MyHometownModel. injectMembers asks
 * both providers for values on every call. The static setters take values directly, which is how
 * MyHometownModel_Factory calls them.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHometownModel_MembersInjector implements MembersInjector<MyHometownModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyHometownModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyHometownModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyHometownModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyHometownModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must remain package-visible. Calling again overwrites the
   * earlier value.
   */
  public static void injectMGson(MyHometownModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyHometownModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
