/*
 * Fills the mGson and mApplication fields of a LockCustomerModel that already exists.
 * injectMembers asks each provider for a fresh value on every call. The static injectMGson and
 * injectMApplication each set one field from a value passed in, and LockCustomerModel_Factory uses
 * them right after construction.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockCustomerModel_MembersInjector implements MembersInjector<LockCustomerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LockCustomerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LockCustomerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LockCustomerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LockCustomerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly from another class, so the model's fields must remain non-private
   * and in this package.
   */
  public static void injectMGson(LockCustomerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LockCustomerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
