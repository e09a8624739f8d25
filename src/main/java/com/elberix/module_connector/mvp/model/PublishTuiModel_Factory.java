/*
 * Builds PublishTuiModel objects for Dagger from three stored providers. Each get call constructs
 * a new model with the repository manager and then sets mGson and mApplication through
 * PublishTuiModel_MembersInjector's static setters. Because the model also creates a Gson in its
 * field initializer, the injected one overwrites it. create wires the providers, while
 * newPublishTuiModel skips field injection.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishTuiModel_Factory implements Factory<PublishTuiModel> {
  /**
   * Gives the constructor argument. It is read once per get call, like the other two providers.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishTuiModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublishTuiModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PublishTuiModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    PublishTuiModel instance = new PublishTuiModel(repositoryManagerProvider.get());
    // Replaces the Gson that the model built in its own field initializer with the provided one.
    PublishTuiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublishTuiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublishTuiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishTuiModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Without field injection the model keeps its own Gson but mApplication stays null. As a result,
   * handleContentData(TuiContentParams) returns null for it.
   */
  public static PublishTuiModel newPublishTuiModel(IRepositoryManager repositoryManager) {
    return new PublishTuiModel(repositoryManager);
  }
}
