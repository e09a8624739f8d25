/*
 * Builds FoldFeedsDetailModel instances for injection. Each get call runs the constructor with a
 * repository manager, then sets the Gson and Application fields through the members injector's
 * static helpers. The factory caches nothing, so each get produces a new model despite the
 * ActivityScope annotation on the class; keeping one per activity depends on whatever holds this
 * factory.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoldFeedsDetailModel_Factory implements Factory<FoldFeedsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FoldFeedsDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FoldFeedsDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FoldFeedsDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the setters because the fields belong to the new object. Any
    // provider that throws stops the build before return.
    FoldFeedsDetailModel instance = new FoldFeedsDetailModel(repositoryManagerProvider.get());
    FoldFeedsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FoldFeedsDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FoldFeedsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FoldFeedsDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with no field injection, so mGson and mApplication stay null.
   */
  public static FoldFeedsDetailModel newFoldFeedsDetailModel(IRepositoryManager repositoryManager) {
    return new FoldFeedsDetailModel(repositoryManager);
  }
}
