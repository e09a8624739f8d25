/*
 * Builds PublishDynamicModel objects for Dagger from three stored providers. Each get call
 * constructs a new model with the repository manager and then sets mGson and mApplication through
 * the static setters in PublishDynamicModel_MembersInjector. Field injection follows construction,
 * so the model's constructor runs before either field is set. create wires the providers, while
 * newPublishDynamicModel builds a model with no field injection.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishDynamicModel_Factory implements Factory<PublishDynamicModel> {
  /**
   * Gives the constructor argument. It is read once per get call, like the Gson and Application
   * providers below.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishDynamicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublishDynamicModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PublishDynamicModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first, so both injected fields are still null here.
    PublishDynamicModel instance = new PublishDynamicModel(repositoryManagerProvider.get());
    PublishDynamicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublishDynamicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublishDynamicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishDynamicModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null unless they are injected afterwards.
   */
  public static PublishDynamicModel newPublishDynamicModel(IRepositoryManager repositoryManager) {
    return new PublishDynamicModel(repositoryManager);
  }
}
