/*
 * Sets the Gson and Application fields on an existing MyDescribeModel. injectMembers takes fresh
 * values from both providers each time it runs. The static setters receive values directly and are
 * the path MyDescribeModel_Factory uses.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDescribeModel_MembersInjector implements MembersInjector<MyDescribeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyDescribeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyDescribeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyDescribeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyDescribeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson has to stay package-visible. Repeating the call replaces
   * the stored value.
   */
  public static void injectMGson(MyDescribeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyDescribeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
