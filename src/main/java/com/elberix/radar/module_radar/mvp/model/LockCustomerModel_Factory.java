/*
 * Builds LockCustomerModel instances for the dependency graph from three providers. On each get(),
 * the repository-manager provider supplies the constructor argument. Values from the Gson and
 * Application providers are then written into the new object's fields through
 * LockCustomerModel_MembersInjector. Construction precedes field injection, so both fields are
 * null while the constructor runs.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockCustomerModel_Factory implements Factory<LockCustomerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LockCustomerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LockCustomerModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LockCustomerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // A new model is created on every call and none is retained, so scoping has to come from
    // whatever wraps this factory.
    LockCustomerModel instance = new LockCustomerModel(repositoryManagerProvider.get());
    LockCustomerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LockCustomerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LockCustomerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LockCustomerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager alone; mGson and mApplication stay unset unless
   * injected afterwards.
   */
  public static LockCustomerModel newLockCustomerModel(IRepositoryManager repositoryManager) {
    return new LockCustomerModel(repositoryManager);
  }
}
