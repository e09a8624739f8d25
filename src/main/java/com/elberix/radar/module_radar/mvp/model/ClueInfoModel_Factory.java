/*
 * Produces ClueInfoModel objects for Dagger. The constructor receives the repository manager, then
 * the members injector's static setters add Gson and the Application. Each get() call runs
 * provideInstance and returns a new model. newClueInfoModel performs construction alone.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClueInfoModel_Factory implements Factory<ClueInfoModel> {
  /**
   * Providers are stored so that every model built here asks them for its own values.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClueInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClueInfoModel get() {
    // Routes through the static builder, so instance calls and static calls share one injection
    // sequence.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClueInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is constructed before field injection, since the setters need a target. Gson goes
    // in before the Application.
    ClueInfoModel instance = new ClueInfoModel(repositoryManagerProvider.get());
    ClueInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClueInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClueInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClueInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClueInfoModel newClueInfoModel(IRepositoryManager repositoryManager) {
    // The returned model has mGson and mApplication still null.
    return new ClueInfoModel(repositoryManager);
  }
}
