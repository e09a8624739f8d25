/*
 * Builds MakeSuccessModel objects. provideInstance runs the constructor with the repository
 * manager, then writes Gson and Application through MakeSuccessModel_MembersInjector. create wraps
 * the three providers in a factory whose get calls provideInstance each time, handing out a new
 * model per request. The activity scope declared on the model is not enforced inside this class.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeSuccessModel_Factory implements Factory<MakeSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeSuccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MakeSuccessModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MakeSuccessModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is fetched first, then Gson, then Application, so an exception from
    // any provider stops the build before the rest are asked.
    MakeSuccessModel instance = new MakeSuccessModel(repositoryManagerProvider.get());
    MakeSuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MakeSuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MakeSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MakeSuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * There is no field injection here, so both injected fields start as null.
   */
  public static MakeSuccessModel newMakeSuccessModel(IRepositoryManager repositoryManager) {
    return new MakeSuccessModel(repositoryManager);
  }
}
