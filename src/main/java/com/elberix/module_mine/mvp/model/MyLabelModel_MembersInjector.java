/*
 * Fills the Gson and Application fields of a MyLabelModel that is already built. injectMembers
 * pulls one value from each provider and hands it to the static setters, which
 * MyLabelModel_Factory also calls directly after construction.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLabelModel_MembersInjector implements MembersInjector<MyLabelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyLabelModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyLabelModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyLabelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyLabelModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is not private and this class
   * shares its package.
   */
  public static void injectMGson(MyLabelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyLabelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
