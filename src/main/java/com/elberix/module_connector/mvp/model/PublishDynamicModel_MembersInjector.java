/*
 * Sets PublishDynamicModel's injectable mGson and mApplication fields on an instance that already
 * exists. injectMembers takes one value from each stored provider and passes it to the static
 * setters, which the factory also calls directly.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishDynamicModel_MembersInjector implements MembersInjector<PublishDynamicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishDynamicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishDynamicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublishDynamicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublishDynamicModel instance) {
    // Gson is set before Application, and each provider is asked once per injectMembers call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectMGson(PublishDynamicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PublishDynamicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
