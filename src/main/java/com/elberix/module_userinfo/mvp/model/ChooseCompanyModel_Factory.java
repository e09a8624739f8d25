/*
 * Creates ChooseCompanyModel for the injection graph in two stages. First it calls the constructor
 * with the repository manager, then it sets Gson and Application through
 * ChooseCompanyModel_MembersInjector. create stores the three providers in a factory whose get
 * runs provideInstance, while newChooseCompanyModel skips field injection.
 */
package com.elberix.module_userinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCompanyModel_Factory implements Factory<ChooseCompanyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseCompanyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseCompanyModel get() {
    // Every get yields a new model, and each provider is asked again, so shared Gson or
    // Application objects depend only on how those providers are scoped.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChooseCompanyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be set, so construction comes before both setter
    // calls.
    ChooseCompanyModel instance = new ChooseCompanyModel(repositoryManagerProvider.get());
    ChooseCompanyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseCompanyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChooseCompanyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseCompanyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields stay null on this path until something injects them.
   */
  public static ChooseCompanyModel newChooseCompanyModel(IRepositoryManager repositoryManager) {
    return new ChooseCompanyModel(repositoryManager);
  }
}
