/*
 * Fills mGson and mApplication on a MakeCardThirdModel that already exists. injectMembers draws
 * one value from each provider, Gson first. It stores them through the static setters that
 * MakeCardThirdModel_Factory also uses.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeCardThirdModel_MembersInjector implements MembersInjector<MakeCardThirdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeCardThirdModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MakeCardThirdModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MakeCardThirdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MakeCardThirdModel instance) {
    // The model's request methods do not read these fields, so only code that uses them directly
    // depends on this injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MakeCardThirdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MakeCardThirdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
