/*
 * Creates CompanyStructureModel instances for dependency injection. The repository manager goes
 * through the constructor, then Gson and Application are set through the members injector. A model
 * from provideInstance or get therefore has all three dependencies, while newCompanyStructureModel
 * returns one whose injected fields are still unset.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyStructureModel_Factory implements Factory<CompanyStructureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyStructureModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Pulls new values from each provider on every call; whether these are shared objects depends on
   * how the providers are scoped.
   */
  @Override
  public CompanyStructureModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CompanyStructureModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come before the two field assignments, because field injection needs an
    // existing instance.
    CompanyStructureModel instance = new CompanyStructureModel(repositoryManagerProvider.get());
    CompanyStructureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompanyStructureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no model is built until get is called.
   */
  public static CompanyStructureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyStructureModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so mGson and mApplication stay null unless injected later.
   */
  public static CompanyStructureModel newCompanyStructureModel(
      IRepositoryManager repositoryManager) {
    return new CompanyStructureModel(repositoryManager);
  }
}
