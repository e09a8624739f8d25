/*
 * Sets a Gson instance and the Application into a CustomerTagDescModel's package-private fields,
 * taking each from a Provider held since construction. The factory for that model calls the static
 * injectMGson and injectMApplication helpers directly after running the constructor. injectMembers
 * does the same work for a model that already exists.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerTagDescModel_MembersInjector
    implements MembersInjector<CustomerTagDescModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerTagDescModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomerTagDescModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CustomerTagDescModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CustomerTagDescModel instance) {
    // Gson is set before the Application. Each provider is queried afresh on every call, so the
    // injector itself shares nothing between models.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CustomerTagDescModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CustomerTagDescModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
