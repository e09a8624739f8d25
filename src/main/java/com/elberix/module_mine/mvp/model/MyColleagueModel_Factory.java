/*
 * Supplies MyColleagueModel instances to Dagger. get builds the model with the repository manager
 * from its provider, then sets Gson and Application through MyColleagueModel_MembersInjector. A
 * new model is built, and each provider queried, on every get call.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyColleagueModel_Factory implements Factory<MyColleagueModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyColleagueModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyColleagueModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor runs before the field setters, because they need the instance.
   * MyColleagueModel's constructor therefore cannot rely on mGson or mApplication.
   */
  public static MyColleagueModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MyColleagueModel instance = new MyColleagueModel(repositoryManagerProvider.get());
    MyColleagueModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyColleagueModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; none of them is asked for a value until get.
   */
  public static MyColleagueModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyColleagueModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with no field injection, leaving mGson and mApplication null.
   */
  public static MyColleagueModel newMyColleagueModel(IRepositoryManager repositoryManager) {
    return new MyColleagueModel(repositoryManager);
  }
}
