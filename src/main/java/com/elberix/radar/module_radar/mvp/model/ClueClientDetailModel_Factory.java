/*
 * Builds ClueClientDetailModel objects for Dagger in two steps. The constructor first receives the
 * repository manager, then the members injector's static setters fill in Gson and the Application.
 * get() goes through provideInstance, so every call to it builds and returns a new, fully injected
 * model. newClueClientDetailModel skips the field step.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClueClientDetailModel_Factory implements Factory<ClueClientDetailModel> {
  /**
   * The providers themselves are stored, not their values, so each get() asks all three providers
   * again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClueClientDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClueClientDetailModel get() {
    // Delegates to the static path, so this instance and callers holding their own providers use
    // the same construction order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClueClientDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object has to exist before its fields can be set, so construction comes first. Gson is
    // then set before the Application, in the same order injectMembers uses.
    ClueClientDetailModel instance = new ClueClientDetailModel(repositoryManagerProvider.get());
    ClueClientDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClueClientDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClueClientDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClueClientDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClueClientDetailModel newClueClientDetailModel(
      IRepositoryManager repositoryManager) {
    // Only runs the constructor, so mGson and mApplication on the returned model stay null until
    // something injects them.
    return new ClueClientDetailModel(repositoryManager);
  }
}
