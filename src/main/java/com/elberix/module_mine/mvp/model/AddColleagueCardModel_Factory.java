/*
 * Builds AddColleagueCardModel objects for Dagger. The factory keeps three providers, and each get
 * call runs provideInstance. That method builds the model from a repository manager and then fills
 * its Gson and Application fields through the members injector's static setters. The static create
 * method wraps a set of providers in a factory. newAddColleagueCardModel uses only the constructor
 * argument and leaves both injected fields unset.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddColleagueCardModel_Factory implements Factory<AddColleagueCardModel> {
  /**
   * Read once for each model built, to supply the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddColleagueCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddColleagueCardModel get() {
    // Each call builds a fresh model, so any reuse of a single instance must come from outside
    // this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddColleagueCardModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first because the two setters below write into this object; until
    // they run, mGson and mApplication are null.
    AddColleagueCardModel instance = new AddColleagueCardModel(repositoryManagerProvider.get());
    AddColleagueCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddColleagueCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddColleagueCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddColleagueCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until members are injected separately.
   */
  public static AddColleagueCardModel newAddColleagueCardModel(IRepositoryManager repositoryManager) {
    return new AddColleagueCardModel(repositoryManager);
  }
}
