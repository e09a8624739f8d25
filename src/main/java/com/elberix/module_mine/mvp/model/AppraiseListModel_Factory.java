/*
 * Builds AppraiseListModel objects for Dagger. The factory keeps providers for the repository
 * manager, Gson and Application, and each get call runs provideInstance. That method constructs
 * the model and then sets both injected fields through the members injector's static setters. The
 * static create method wraps providers in a new factory. newAppraiseListModel calls only the
 * constructor and leaves both fields null.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppraiseListModel_Factory implements Factory<AppraiseListModel> {
  /**
   * Asked once for each model built, to supply the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppraiseListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppraiseListModel get() {
    // Each call yields a new model, so any reuse of a single instance has to come from outside
    // this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AppraiseListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the next two setters write into this object; until they
    // run, both fields are null.
    AppraiseListModel instance = new AppraiseListModel(repositoryManagerProvider.get());
    AppraiseListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppraiseListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppraiseListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppraiseListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null Gson and Application fields until members are injected
   * separately.
   */
  public static AppraiseListModel newAppraiseListModel(IRepositoryManager repositoryManager) {
    return new AppraiseListModel(repositoryManager);
  }
}
