/*
 * Builds ClientClueSorterModel instances for Dagger from three Providers. Each get call constructs
 * a new model with the repository manager, then sets its Gson and Application fields through
 * ClientClueSorterModel_MembersInjector.
 */
package com.elberix.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientClueSorterModel_Factory implements Factory<ClientClueSorterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClientClueSorterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClientClueSorterModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClientClueSorterModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first and field injection after, so mGson and mApplication are
    // still null while the constructor runs and must not be used there.
    ClientClueSorterModel instance = new ClientClueSorterModel(repositoryManagerProvider.get());
    ClientClueSorterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClientClueSorterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClientClueSorterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClientClueSorterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager; mGson and mApplication stay null unless the
   * caller injects them.
   */
  public static ClientClueSorterModel newClientClueSorterModel(
      IRepositoryManager repositoryManager) {
    return new ClientClueSorterModel(repositoryManager);
  }
}
