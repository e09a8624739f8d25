/*
 * Builds FollowUpClientModel instances for the dependency graph from three providers. On each
 * get(), the repository-manager provider supplies the constructor argument. The Gson and
 * Application providers then supply values that are written into the new object's fields through
 * FollowUpClientModel_MembersInjector. Construction comes before field injection, so both fields
 * are still null while the constructor runs.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUpClientModel_Factory implements Factory<FollowUpClientModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowUpClientModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FollowUpClientModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FollowUpClientModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // A fresh model is built on every call and nothing is kept here, so any scoping must come from
    // whoever wraps this factory.
    FollowUpClientModel instance = new FollowUpClientModel(repositoryManagerProvider.get());
    FollowUpClientModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FollowUpClientModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FollowUpClientModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FollowUpClientModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from its constructor argument only; mGson and mApplication stay unset unless
   * the caller injects them.
   */
  public static FollowUpClientModel newFollowUpClientModel(IRepositoryManager repositoryManager) {
    return new FollowUpClientModel(repositoryManager);
  }
}
