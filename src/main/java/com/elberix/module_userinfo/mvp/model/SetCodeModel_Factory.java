/*
 * Builds SetCodeModel instances for Dagger in two steps. The repository manager goes into the
 * constructor first, then Gson and Application are set through SetCodeModel_MembersInjector. The
 * static create and provideInstance let a component wire or build models without holding a
 * factory. newSetCodeModel skips field injection entirely.
 */
package com.elberix.module_userinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetCodeModel_Factory implements Factory<SetCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Nothing is cached here: every call pulls from all three providers and returns a new model.
  @Override
  public SetCodeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SetCodeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields can only be set once the object exists, so mGson and mApplication are still null
    // while the constructor runs.
    SetCodeModel instance = new SetCodeModel(repositoryManagerProvider.get());
    SetCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The returned model keeps null mGson and mApplication until the caller injects them.
  public static SetCodeModel newSetCodeModel(IRepositoryManager repositoryManager) {
    return new SetCodeModel(repositoryManager);
  }
}
