/*
 * Sets a Gson instance and the Application into a CustomerFollowUpModel's package-private fields,
 * taking each value from a Provider held since construction. Callers either build an injector with
 * create and pass an existing model to injectMembers, or call the static injectMGson and
 * injectMApplication helpers directly with values they already hold.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerFollowUpModel_MembersInjector
    implements MembersInjector<CustomerFollowUpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerFollowUpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomerFollowUpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CustomerFollowUpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CustomerFollowUpModel instance) {
    // Both providers are asked again on every call, so whether two models share one Gson depends
    // on how those providers were bound, not on this class.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CustomerFollowUpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CustomerFollowUpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
