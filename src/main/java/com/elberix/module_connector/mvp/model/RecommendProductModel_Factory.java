/*
 * Builds RecommendProductModel objects for Dagger from three stored providers. Each get call
 * constructs a new model with the repository manager and then sets mGson and mApplication through
 * the static setters in RecommendProductModel_MembersInjector. Field injection follows
 * construction, so the constructor runs with both fields unset. create wires the providers, while
 * newRecommendProductModel builds a model with no field injection.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendProductModel_Factory implements Factory<RecommendProductModel> {
  /**
   * Gives the constructor argument. It is read once per get call, like the Gson and Application
   * providers.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecommendProductModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecommendProductModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RecommendProductModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first, so mGson and mApplication are null until the two lines
    // below run.
    RecommendProductModel instance = new RecommendProductModel(repositoryManagerProvider.get());
    RecommendProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecommendProductModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecommendProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecommendProductModel_Factory(repositoryManagerProvider, mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null unless they are injected afterwards.
   */
  public static RecommendProductModel newRecommendProductModel(
      IRepositoryManager repositoryManager) {
    return new RecommendProductModel(repositoryManager);
  }
}
