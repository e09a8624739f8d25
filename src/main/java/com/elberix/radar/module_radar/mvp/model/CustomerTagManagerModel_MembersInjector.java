/*
 * Sets a Gson instance and the Application into a CustomerTagManagerModel's package-private
 * fields, reading each from a Provider supplied at construction. The static helpers write the
 * fields directly and are what the model's factory calls after construction. injectMembers queries
 * both providers and applies the two helpers to an existing instance.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerTagManagerModel_MembersInjector
    implements MembersInjector<CustomerTagManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerTagManagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomerTagManagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CustomerTagManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CustomerTagManagerModel instance) {
    // Gson is injected before the Application. Every call queries the providers again, so this
    // injector keeps no per-model state.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CustomerTagManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CustomerTagManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
