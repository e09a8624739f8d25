/*
 * Creates SettingResetPasswordModel objects for Dagger. Construction takes the repository manager,
 * then the Gson and Application fields are filled by SettingResetPasswordModel_MembersInjector's
 * static setters. create wraps three providers in a factory, and provideInstance does the same
 * build without one. newSettingResetPasswordModel builds a model with only the constructor
 * argument.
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
public final class SettingResetPasswordModel_Factory implements Factory<SettingResetPasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingResetPasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Each call yields a fresh model, because provideInstance constructs one and the factory keeps
  // no reference to it.
  @Override
  public SettingResetPasswordModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SettingResetPasswordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection must come first; the two field setters need the instance, so the
    // constructor cannot rely on mGson or mApplication.
    SettingResetPasswordModel instance = new SettingResetPasswordModel(repositoryManagerProvider.get());
    SettingResetPasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingResetPasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettingResetPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingResetPasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Fields stay null here, since no provider is involved and no setter is called.
  public static SettingResetPasswordModel newSettingResetPasswordModel(IRepositoryManager repositoryManager) {
    return new SettingResetPasswordModel(repositoryManager);
  }
}
