/*
 * Produces UserInfoSaverModel objects. provideInstance calls the constructor with the repository
 * manager, then sets mGson and mApplication through UserInfoSaverModel_MembersInjector. Because
 * get() delegates to provideInstance, every request yields a new model and one get() per provider.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoSaverModel_Factory implements Factory<UserInfoSaverModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserInfoSaverModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserInfoSaverModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserInfoSaverModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be set, so the constructor call precedes both
    // setter calls.
    UserInfoSaverModel instance = new UserInfoSaverModel(repositoryManagerProvider.get());
    UserInfoSaverModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserInfoSaverModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static wrapper around the constructor, which stores the three providers without calling any
   * of them.
   */
  public static UserInfoSaverModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserInfoSaverModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay unset on the returned model.
   */
  public static UserInfoSaverModel newUserInfoSaverModel(IRepositoryManager repositoryManager) {
    return new UserInfoSaverModel(repositoryManager);
  }
}
