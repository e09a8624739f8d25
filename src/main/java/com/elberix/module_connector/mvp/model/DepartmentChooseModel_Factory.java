/*
 * Creates DepartmentChooseModel instances for dependency injection. The repository manager goes
 * through the constructor, and the members injector then sets Gson and Application. Models from
 * get or provideInstance are fully set up. newDepartmentChooseModel skips the two field
 * assignments.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentChooseModel_Factory implements Factory<DepartmentChooseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DepartmentChooseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Calls each provider once per request, so the scoping of the providers decides whether
   * dependencies are shared.
   */
  @Override
  public DepartmentChooseModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DepartmentChooseModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be injected, hence constructor first.
    DepartmentChooseModel instance = new DepartmentChooseModel(repositoryManagerProvider.get());
    DepartmentChooseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DepartmentChooseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is built until get runs.
   */
  public static DepartmentChooseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DepartmentChooseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication are left null.
   */
  public static DepartmentChooseModel newDepartmentChooseModel(
      IRepositoryManager repositoryManager) {
    return new DepartmentChooseModel(repositoryManager);
  }
}
