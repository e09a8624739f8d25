/*
 * Builds StructureListModel instances for Dagger. get() hands the three stored providers to
 * provideInstance, which constructs the model with a repository manager and then fills its Gson
 * and Application fields through StructureListModel_MembersInjector. Every get() call creates a
 * new instance and asks each provider again, so any sharing of instances depends on what the
 * providers themselves return.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StructureListModel_Factory implements Factory<StructureListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StructureListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StructureListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StructureListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The constructor call has to come first because the field setters below write into the
    // instance it returns.
    StructureListModel instance = new StructureListModel(repositoryManagerProvider.get());
    StructureListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StructureListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This only stores the providers; nothing is resolved until get() is called.
   */
  public static StructureListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StructureListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so mGson and mApplication on the returned model stay null.
   */
  public static StructureListModel newStructureListModel(IRepositoryManager repositoryManager) {
    return new StructureListModel(repositoryManager);
  }
}
