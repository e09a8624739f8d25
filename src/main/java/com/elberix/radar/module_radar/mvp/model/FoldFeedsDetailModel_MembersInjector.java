/*
 * Sets a Gson instance and the Application into a FoldFeedsDetailModel's package-private fields,
 * each read from a Provider stored at construction. The model's factory calls the static helpers
 * directly after construction. injectMembers applies the same two assignments to an existing
 * instance.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoldFeedsDetailModel_MembersInjector
    implements MembersInjector<FoldFeedsDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FoldFeedsDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FoldFeedsDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FoldFeedsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FoldFeedsDetailModel instance) {
    // Gson goes in before the Application. Providers are queried on each call, so sharing between
    // models depends on their bindings.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FoldFeedsDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FoldFeedsDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
