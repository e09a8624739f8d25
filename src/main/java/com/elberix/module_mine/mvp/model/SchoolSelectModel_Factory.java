/*
 * Produces SchoolSelectModel objects. It constructs each one with the resolved repository manager,
 * then sets its Gson and Application through SchoolSelectModel_MembersInjector's static setters.
 * No instance is cached, so each get() resolves the providers anew and returns a fresh model.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolSelectModel_Factory implements Factory<SchoolSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SchoolSelectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Routes through provideInstance, keeping one construction sequence for all callers.
   */
  @Override
  public SchoolSelectModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SchoolSelectModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes injection because the setters write to an existing object. A provider
    // that throws here stops the build before any field is set.
    SchoolSelectModel instance = new SchoolSelectModel(repositoryManagerProvider.get());
    SchoolSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SchoolSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; none of them is called until get().
   */
  public static SchoolSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SchoolSelectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation. The model's Gson and Application stay null, but
   * universityNameSearch still works through the repository manager.
   */
  public static SchoolSelectModel newSchoolSelectModel(IRepositoryManager repositoryManager) {
    return new SchoolSelectModel(repositoryManager);
  }
}
