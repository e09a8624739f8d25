/*
 * Turns three providers into ready CardStyleModel objects. The repository manager is passed to the
 * constructor, and then CardStyleModel_MembersInjector assigns Gson and Application. Because those
 * fields are assigned only after construction, they read as null inside the constructor.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardStyleModel_Factory implements Factory<CardStyleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardStyleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardStyleModel get() {
    // Returns a new model on every call; no instance is cached here, and each provider is queried
    // again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CardStyleModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CardStyleModel instance = new CardStyleModel(repositoryManagerProvider.get());
    CardStyleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CardStyleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CardStyleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers only; no provider is queried until get is called.
    return new CardStyleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CardStyleModel newCardStyleModel(IRepositoryManager repositoryManager) {
    // Uses the constructor alone, so the result gets no field injection and mGson and mApplication
    // stay null.
    return new CardStyleModel(repositoryManager);
  }
}
