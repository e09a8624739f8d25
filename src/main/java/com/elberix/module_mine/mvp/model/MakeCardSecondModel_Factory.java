/*
 * Supplies MakeCardSecondModel instances. provideInstance constructs the model with the repository
 * manager, then assigns Gson and Application through MakeCardSecondModel_MembersInjector's static
 * setters. create stores the three providers in a new factory, where they are final and never
 * replaced. get hands them back to provideInstance, so repeated get calls return distinct models.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeCardSecondModel_Factory implements Factory<MakeCardSecondModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeCardSecondModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MakeCardSecondModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MakeCardSecondModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection must precede field injection because the setters need a live instance.
    MakeCardSecondModel instance = new MakeCardSecondModel(repositoryManagerProvider.get());
    MakeCardSecondModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MakeCardSecondModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MakeCardSecondModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MakeCardSecondModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses the providers entirely, so callers get a model whose Gson and Application fields stay
   * null until they are injected separately.
   */
  public static MakeCardSecondModel newMakeCardSecondModel(IRepositoryManager repositoryManager) {
    return new MakeCardSecondModel(repositoryManager);
  }
}
