/*
 * Dagger factory for StructureListSearchModel. get() forwards the stored providers to
 * provideInstance, which first constructs the model from the repository manager and then injects
 * its Gson and Application fields through StructureListSearchModel_MembersInjector. Because each
 * call builds a new object and reads every provider again, this factory keeps no instance of its
 * own.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StructureListSearchModel_Factory implements Factory<StructureListSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StructureListSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StructureListSearchModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StructureListSearchModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Construction comes before field injection because the setters need an instance to write
    // into.
    StructureListSearchModel instance = new StructureListSearchModel(repositoryManagerProvider.get());
    StructureListSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StructureListSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This only wraps the providers; none of them is queried until get() runs.
   */
  public static StructureListSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StructureListSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This bypasses field injection, so the returned model has a null mGson and a null mApplication.
   */
  public static StructureListSearchModel newStructureListSearchModel(
      IRepositoryManager repositoryManager) {
    return new StructureListSearchModel(repositoryManager);
  }
}
