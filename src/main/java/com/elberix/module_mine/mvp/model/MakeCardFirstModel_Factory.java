/*
 * Factory that Dagger uses for MakeCardFirstModel. The repository manager is handed to the
 * constructor, then Gson and Application are filled in via MakeCardFirstModel_MembersInjector.
 * create captures the three providers once, and every get runs provideInstance again, producing a
 * separate model each time.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeCardFirstModel_Factory implements Factory<MakeCardFirstModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeCardFirstModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MakeCardFirstModel get() {
    // There is no caching here, so one instance per activity only holds if the component wraps
    // this factory in a scoped provider.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MakeCardFirstModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Providers are queried in the order repository manager, Gson, Application, so a failing
    // provider stops construction before the later ones are touched.
    MakeCardFirstModel instance = new MakeCardFirstModel(repositoryManagerProvider.get());
    MakeCardFirstModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MakeCardFirstModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MakeCardFirstModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MakeCardFirstModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MakeCardFirstModel newMakeCardFirstModel(IRepositoryManager repositoryManager) {
    return new MakeCardFirstModel(repositoryManager);
  }
}
