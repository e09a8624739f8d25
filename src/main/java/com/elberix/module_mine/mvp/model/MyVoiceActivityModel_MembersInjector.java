/*
 * Sets the Gson and Application fields of a MyVoiceActivityModel that is already built.
 * injectMembers takes one value from each provider and passes it to static setters, which
 * MyVoiceActivityModel_Factory also calls after construction.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVoiceActivityModel_MembersInjector implements MembersInjector<MyVoiceActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyVoiceActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyVoiceActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyVoiceActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyVoiceActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, allowed because mGson in MyVoiceActivityModel has package access and this
   * class is in the same package.
   */
  public static void injectMGson(MyVoiceActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct write, for mApplication.
   */
  public static void injectMApplication(MyVoiceActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
