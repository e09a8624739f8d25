/*
 * Dagger factory for MakeCardThirdModel. The repository manager enters through the constructor,
 * after which Gson and Application are set by MakeCardThirdModel_MembersInjector. get reruns
 * provideInstance with the providers captured by create, so every call yields a new model. The
 * model's request methods read mRepositoryManager, so this constructor argument is what makes them
 * work.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeCardThirdModel_Factory implements Factory<MakeCardThirdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeCardThirdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MakeCardThirdModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MakeCardThirdModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Order matters here, because the instance must exist before its fields can be assigned.
    MakeCardThirdModel instance = new MakeCardThirdModel(repositoryManagerProvider.get());
    MakeCardThirdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MakeCardThirdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MakeCardThirdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MakeCardThirdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the model can still make its requests through the repository manager, but
   * mGson and mApplication remain null.
   */
  public static MakeCardThirdModel newMakeCardThirdModel(IRepositoryManager repositoryManager) {
    return new MakeCardThirdModel(repositoryManager);
  }
}
