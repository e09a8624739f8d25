/*
 * Produces VerifyPhoneModel instances for Dagger. The model is built first with the repository
 * manager, then its Gson and Application fields are filled by VerifyPhoneModel_MembersInjector.
 * create bundles the three providers into a factory, provideInstance performs the build
 * statically, and newVerifyPhoneModel constructs without field injection.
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
public final class VerifyPhoneModel_Factory implements Factory<VerifyPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifyPhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // The factory keeps no instance, so each get returns a new model from fresh provider calls.
  @Override
  public VerifyPhoneModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VerifyPhoneModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The setters need an existing object, so the constructor runs before Gson and then
    // Application are assigned.
    VerifyPhoneModel instance = new VerifyPhoneModel(repositoryManagerProvider.get());
    VerifyPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VerifyPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VerifyPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerifyPhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs, leaving mGson and mApplication null for the caller to fill.
  public static VerifyPhoneModel newVerifyPhoneModel(IRepositoryManager repositoryManager) {
    return new VerifyPhoneModel(repositoryManager);
  }
}
