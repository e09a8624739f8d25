/*
 * Sets AddCustomerManuallyModel's package-visible injected fields from providers. injectMembers
 * pulls one value from each provider and assigns it, and the factory also calls the static setters
 * directly after construction.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCustomerManuallyModel_MembersInjector
    implements MembersInjector<AddCustomerManuallyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCustomerManuallyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddCustomerManuallyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddCustomerManuallyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddCustomerManuallyModel instance) {
    // Order here is Gson then Application; each provider's get() runs once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null provider value is stored as is.
   */
  public static void injectMGson(AddCustomerManuallyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddCustomerManuallyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
