/*
 * Builds MyPictureModel objects for Dagger from three providers. get() and the static
 * provideInstance share one path: construct with the repository manager, set mGson and
 * mApplication through MyPictureModel_MembersInjector, then return the new object. Nothing is
 * cached here, so each call yields a separate instance.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPictureModel_Factory implements Factory<MyPictureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPictureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyPictureModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyPictureModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor only hands the repository manager to BaseModel, so both fields stay null
    // until the two injector calls that follow.
    MyPictureModel instance = new MyPictureModel(repositoryManagerProvider.get());
    MyPictureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyPictureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyPictureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyPictureModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; an object made here has null mGson and mApplication unless
   * they are injected later.
   */
  public static MyPictureModel newMyPictureModel(IRepositoryManager repositoryManager) {
    return new MyPictureModel(repositoryManager);
  }
}
