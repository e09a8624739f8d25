/*
 * Builds MiniProgramModel instances from three providers. On each get(), the repository-manager
 * provider supplies the constructor argument. The Gson and Application values are then set on the
 * new object through MiniProgramModel_MembersInjector. The constructor runs before field
 * injection, so both fields are null during construction.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiniProgramModel_Factory implements Factory<MiniProgramModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MiniProgramModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MiniProgramModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MiniProgramModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Every call creates a separate model; this factory keeps no instance, so any scoping is
    // applied by whatever wraps it.
    MiniProgramModel instance = new MiniProgramModel(repositoryManagerProvider.get());
    MiniProgramModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MiniProgramModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MiniProgramModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MiniProgramModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor argument, leaving mGson and mApplication unset until something
   * injects them.
   */
  public static MiniProgramModel newMiniProgramModel(IRepositoryManager repositoryManager) {
    return new MiniProgramModel(repositoryManager);
  }
}
