/*
 * Sets the injectable fields of ClientClueSorterModel, mGson and mApplication, from Providers. It
 * does so either through injectMembers on an existing instance, or through the static inject
 * methods that ClientClueSorterModel_Factory calls after construction.
 */
package com.elberix.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientClueSorterModel_MembersInjector
    implements MembersInjector<ClientClueSorterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClientClueSorterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClientClueSorterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClientClueSorterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClientClueSorterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because mGson is package-private and this
   * class sits in the model's package; making the field private would break this.
   */
  public static void injectMGson(ClientClueSorterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClientClueSorterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
