/*
 * Produces ColleagueSelectModel objects from providers of the repository manager, Gson and
 * Application. The model is first built with the repository manager, and only then do the static
 * setters of ColleagueSelectModel_MembersInjector assign Gson and Application, so the constructor
 * cannot see those two fields.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColleagueSelectModel_Factory implements Factory<ColleagueSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ColleagueSelectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ColleagueSelectModel get() {
    // get adds no caching: each call makes a new model and reads every provider once more.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ColleagueSelectModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ColleagueSelectModel instance = new ColleagueSelectModel(repositoryManagerProvider.get());
    ColleagueSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ColleagueSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ColleagueSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only wraps the providers; nothing is resolved until get runs.
    return new ColleagueSelectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ColleagueSelectModel newColleagueSelectModel(IRepositoryManager repositoryManager) {
    // Returns a model built by its constructor alone, so its mGson and mApplication remain null.
    return new ColleagueSelectModel(repositoryManager);
  }
}
