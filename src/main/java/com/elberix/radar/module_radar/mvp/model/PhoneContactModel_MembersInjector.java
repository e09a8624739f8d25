/*
 * Fills the mGson and mApplication fields of a PhoneContactModel that already exists.
 * injectMembers takes a fresh value from each provider per call. The static injectMGson and
 * injectMApplication each set one field from a value passed in, and PhoneContactModel_Factory
 * calls them right after construction.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneContactModel_MembersInjector implements MembersInjector<PhoneContactModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneContactModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhoneContactModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhoneContactModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhoneContactModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field from another class, so the model's fields must stay non-private and in this
   * package to compile.
   */
  public static void injectMGson(PhoneContactModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PhoneContactModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
