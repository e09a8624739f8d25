/*
 * Dagger factory for StructureSelectedModel. get() passes the stored providers to provideInstance,
 * which constructs the model from the repository manager and then injects its Gson and Application
 * fields through StructureSelectedModel_MembersInjector. Each call creates a separate instance and
 * reads every provider afresh, so the factory itself caches nothing.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StructureSelectedModel_Factory implements Factory<StructureSelectedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StructureSelectedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StructureSelectedModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StructureSelectedModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The instance must exist before the field setters can write into it, which is why
    // construction comes first.
    StructureSelectedModel instance = new StructureSelectedModel(repositoryManagerProvider.get());
    StructureSelectedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StructureSelectedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This only wraps the providers; they are not queried until get() is called.
   */
  public static StructureSelectedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StructureSelectedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication stay null.
   */
  public static StructureSelectedModel newStructureSelectedModel(
      IRepositoryManager repositoryManager) {
    return new StructureSelectedModel(repositoryManager);
  }
}
