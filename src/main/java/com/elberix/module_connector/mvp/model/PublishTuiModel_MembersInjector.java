/*
 * Sets PublishTuiModel's injectable mGson and mApplication fields on an instance that already
 * exists. injectMembers takes one value from each stored provider and passes it to the static
 * setters, which the factory also calls directly.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishTuiModel_MembersInjector implements MembersInjector<PublishTuiModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishTuiModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishTuiModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublishTuiModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublishTuiModel instance) {
    // The injected Gson overwrites the one the model created at construction, and then Application
    // is set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectMGson(PublishTuiModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PublishTuiModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
