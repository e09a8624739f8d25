/*
 * Sets the injectable mGson and mApplication fields on a ProductSearchModel that already exists.
 * injectMembers takes one value from each stored provider and passes it to the static setters,
 * which the factory also calls directly with values it got itself.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSearchModel_MembersInjector implements MembersInjector<ProductSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductSearchModel instance) {
    // Gson is set before Application, and each provider's get runs once per injectMembers call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectMGson(ProductSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
