/*
 * Creates RecommendGoodsModel objects for the dependency graph. A new model is constructed around
 * the repository manager, then the Gson and the Application are assigned through
 * RecommendGoodsModel_MembersInjector's static setters. The factory caches nothing, so every get()
 * resolves all three providers again and returns a separate model.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendGoodsModel_Factory implements Factory<RecommendGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecommendGoodsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The instance path and the static provideInstance share one body, so both always inject the
   * fields in the same order.
   */
  @Override
  public RecommendGoodsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RecommendGoodsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor needs the repository manager up front. Field setters can only run once the
    // object exists, which fixes this order.
    RecommendGoodsModel instance = new RecommendGoodsModel(repositoryManagerProvider.get());
    RecommendGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecommendGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them; resolution waits for get().
   */
  public static RecommendGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecommendGoodsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection. The returned model has null mGson and mApplication, while its request
   * methods still work through the repository manager.
   */
  public static RecommendGoodsModel newRecommendGoodsModel(IRepositoryManager repositoryManager) {
    return new RecommendGoodsModel(repositoryManager);
  }
}
