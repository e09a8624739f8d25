/*
 * Produces StructureSearchModel instances for Dagger. get() delegates to provideInstance with the
 * stored providers. provideInstance builds the model from the repository manager, then sets the
 * Gson and Application fields through StructureSearchModel_MembersInjector. Every get() call
 * yields a new model and queries all three providers again.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StructureSearchModel_Factory implements Factory<StructureSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StructureSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StructureSearchModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StructureSearchModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The constructor runs first; the two field setters below need the instance it produces.
    StructureSearchModel instance = new StructureSearchModel(repositoryManagerProvider.get());
    StructureSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StructureSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This just captures the providers; nothing is resolved until get().
   */
  public static StructureSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StructureSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so both injected fields remain null on the result.
   */
  public static StructureSearchModel newStructureSearchModel(IRepositoryManager repositoryManager) {
    return new StructureSearchModel(repositoryManager);
  }
}
