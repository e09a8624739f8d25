/*
 * Builds ClueListModel objects for Dagger. The repository manager goes into the constructor, and
 * Gson and the Application are then set through the members injector's static setters. Every get()
 * returns a new model from provideInstance. newClueListModel performs construction without field
 * injection.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClueListModel_Factory implements Factory<ClueListModel> {
  /**
   * The providers are held rather than their values, so each build asks them again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClueListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClueListModel get() {
    // Goes through provideInstance, keeping one shared construction and injection order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClueListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run before the fields can be set. Gson is injected ahead of the
    // Application.
    ClueListModel instance = new ClueListModel(repositoryManagerProvider.get());
    ClueListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClueListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClueListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClueListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClueListModel newClueListModel(IRepositoryManager repositoryManager) {
    // mGson and mApplication stay null on a model made this way.
    return new ClueListModel(repositoryManager);
  }
}
