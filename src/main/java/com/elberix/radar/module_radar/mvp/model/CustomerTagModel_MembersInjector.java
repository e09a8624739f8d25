/*
 * Sets a Gson instance and the Application into a CustomerTagModel's package-private fields,
 * taking each from a Provider stored at construction. The model's factory uses the static
 * injectMGson and injectMApplication helpers right after the constructor. injectMembers performs
 * the same two assignments on an instance that already exists.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerTagModel_MembersInjector
    implements MembersInjector<CustomerTagModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerTagModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomerTagModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CustomerTagModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CustomerTagModel instance) {
    // Gson is set first, then the Application; both providers are asked anew each time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CustomerTagModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CustomerTagModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
