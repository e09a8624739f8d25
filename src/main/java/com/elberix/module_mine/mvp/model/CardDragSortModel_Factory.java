/*
 * Builds CardDragSortModel objects for Dagger. The factory keeps three providers, and each get
 * call runs provideInstance. That method constructs the model from a repository manager and then
 * sets its Gson and Application fields through the members injector's static setters. The static
 * create method wraps providers in a new factory. newCardDragSortModel only calls the constructor
 * and skips field injection.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDragSortModel_Factory implements Factory<CardDragSortModel> {
  /**
   * Read once for each model built, to supply the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardDragSortModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardDragSortModel get() {
    // Builds a new model on every call; this factory keeps no instance between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CardDragSortModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before the two setters below can fill it; until they run, mGson and
    // mApplication are null.
    CardDragSortModel instance = new CardDragSortModel(repositoryManagerProvider.get());
    CardDragSortModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CardDragSortModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CardDragSortModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CardDragSortModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields stay null until members are injected separately.
   */
  public static CardDragSortModel newCardDragSortModel(IRepositoryManager repositoryManager) {
    return new CardDragSortModel(repositoryManager);
  }
}
