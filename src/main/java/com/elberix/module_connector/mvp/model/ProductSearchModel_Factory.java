/*
 * Builds ProductSearchModel objects for Dagger from three stored providers. Each get call
 * constructs a new model with the repository manager and then fills its Gson and Application
 * fields through the static setters in ProductSearchModel_MembersInjector. Field injection can
 * only happen after the constructor returns, so the model's constructor sees neither field set.
 * create is the static way to wire the providers, while newProductSearchModel constructs a model
 * without any field injection.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchModel_Factory implements Factory<ProductSearchModel> {
  /**
   * Gives the constructor argument. It is read once per get call, and so is each of the other two
   * providers.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductSearchModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection runs first, so mGson and mApplication are still unset at this point.
    ProductSearchModel instance = new ProductSearchModel(repositoryManagerProvider.get());
    ProductSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has no Gson or Application unless the caller
   * injects them separately.
   */
  public static ProductSearchModel newProductSearchModel(IRepositoryManager repositoryManager) {
    return new ProductSearchModel(repositoryManager);
  }
}
