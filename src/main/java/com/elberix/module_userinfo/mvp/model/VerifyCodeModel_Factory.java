/*
 * Supplies VerifyCodeModel objects for Dagger. provideInstance constructs the model with the
 * repository manager, then injects Gson and Application through VerifyCodeModel_MembersInjector's
 * static methods. create produces a factory around the three providers for a component to hold.
 * newVerifyCodeModel gives a bare constructed model.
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
public final class VerifyCodeModel_Factory implements Factory<VerifyCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifyCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // There is no memoisation here; repeated calls return distinct models, each with newly obtained
  // dependencies.
  @Override
  public VerifyCodeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VerifyCodeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is the only value available during construction; mGson and
    // mApplication are assigned afterwards, in Gson-then-Application order.
    VerifyCodeModel instance = new VerifyCodeModel(repositoryManagerProvider.get());
    VerifyCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VerifyCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VerifyCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerifyCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Without field injection the returned model has null mGson and mApplication.
  public static VerifyCodeModel newVerifyCodeModel(IRepositoryManager repositoryManager) {
    return new VerifyCodeModel(repositoryManager);
  }
}
