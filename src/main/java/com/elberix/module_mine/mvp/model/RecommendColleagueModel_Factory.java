/*
 * Builds RecommendColleagueModel instances in two phases. The constructor receives the repository
 * manager, then the members injector's static setters write the Gson and the Application into the
 * model's fields. Each get() call pulls fresh values from all three providers and returns a new
 * model. The factory keeps no instance of its own, so two calls to get() produce two distinct
 * objects.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendColleagueModel_Factory implements Factory<RecommendColleagueModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecommendColleagueModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Delegates to the static path so that graph-driven creation and direct callers of
   * provideInstance build the model the same way.
   */
  @Override
  public RecommendColleagueModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RecommendColleagueModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be set, so the constructor comes first. If the
    // repository provider throws, neither injector setter runs.
    RecommendColleagueModel instance = new RecommendColleagueModel(repositoryManagerProvider.get());
    RecommendColleagueModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecommendColleagueModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is resolved until get() runs.
   */
  public static RecommendColleagueModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecommendColleagueModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone. A model made here has mGson and mApplication left null until
   * something injects them.
   */
  public static RecommendColleagueModel newRecommendColleagueModel(
      IRepositoryManager repositoryManager) {
    return new RecommendColleagueModel(repositoryManager);
  }
}
