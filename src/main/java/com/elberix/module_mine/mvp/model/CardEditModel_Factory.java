/*
 * Provides CardEditModel instances to Dagger from three providers. For each request it builds the
 * model through its constructor and then fills the model's two injected fields through
 * CardEditModel_MembersInjector. The constructor receives only the repository manager, and Gson
 * and Application are set afterwards, so both are still null while the constructor runs.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardEditModel_Factory implements Factory<CardEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardEditModel get() {
    // Nothing is cached here: every get call builds a new model and pulls a fresh value from each
    // provider.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CardEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CardEditModel instance = new CardEditModel(repositoryManagerProvider.get());
    CardEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CardEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CardEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CardEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor, so mGson and mApplication of the returned model stay null.
   */
  public static CardEditModel newCardEditModel(IRepositoryManager repositoryManager) {
    return new CardEditModel(repositoryManager);
  }
}
