/*
 * Sets the Gson and Application fields on an existing MyPictureModel. The instance path,
 * injectMembers, takes one value from each provider per call. MyPictureModel_Factory also uses the
 * static setters right after it constructs the model.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPictureModel_MembersInjector implements MembersInjector<MyPictureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPictureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyPictureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyPictureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyPictureModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because MyPictureModel declares mGson with package access in this
   * same package.
   */
  public static void injectMGson(MyPictureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyPictureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
