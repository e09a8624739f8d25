/*
 * Creates TuiTaskModel instances for Dagger. get() calls provideInstance with the stored
 * providers. provideInstance constructs the model from the repository manager, then sets its Gson
 * and Application fields through TuiTaskModel_MembersInjector. A new model is built, and all
 * providers are queried, on every call.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TuiTaskModel_Factory implements Factory<TuiTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TuiTaskModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TuiTaskModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TuiTaskModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Construction has to come first because the setters that follow write into this instance.
    TuiTaskModel instance = new TuiTaskModel(repositoryManagerProvider.get());
    TuiTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TuiTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This stores the providers only; nothing is resolved until get().
   */
  public static TuiTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TuiTaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, leaving mGson and mApplication null.
   */
  public static TuiTaskModel newTuiTaskModel(IRepositoryManager repositoryManager) {
    return new TuiTaskModel(repositoryManager);
  }
}
