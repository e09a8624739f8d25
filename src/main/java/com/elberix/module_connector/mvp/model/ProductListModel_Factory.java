/*
 * Creates ProductListModel instances for dependency injection. The repository manager is passed to
 * the constructor, then the members injector fills Gson and Application. get and provideInstance
 * return fully injected models, and newProductListModel returns one with both fields unset.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListModel_Factory implements Factory<ProductListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call fetches fresh provider values, so sharing depends on the providers' scopes.
   */
  @Override
  public ProductListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes field injection because the setters need the instance.
    ProductListModel instance = new ProductListModel(repositoryManagerProvider.get());
    ProductListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers for later; no model is created here.
   */
  public static ProductListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the Gson and Application fields remain null.
   */
  public static ProductListModel newProductListModel(IRepositoryManager repositoryManager) {
    return new ProductListModel(repositoryManager);
  }
}
