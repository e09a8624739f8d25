/*
 * Injects Gson and Application into a MyVideoModel that already exists. injectMembers reads each
 * provider once per call and passes the values to static setters, which MyVideoModel_Factory also
 * uses after construction.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVideoModel_MembersInjector implements MembersInjector<MyVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyVideoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the field; this compiles only because mGson is package-visible and both
   * classes share a package.
   */
  public static void injectMGson(MyVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct write, for the Application reference.
   */
  public static void injectMApplication(MyVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
