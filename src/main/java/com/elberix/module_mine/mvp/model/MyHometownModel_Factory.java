/*
 * Makes MyHometownModel instances for Dagger. get constructs the model with the repository manager
 * taken from its provider, then writes Gson and Application through
 * MyHometownModel_MembersInjector. Each get call queries all three providers anew and returns a
 * separate model.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHometownModel_Factory implements Factory<MyHometownModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyHometownModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyHometownModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The instance must exist before its fields can be assigned. The MyHometownModel constructor
   * therefore runs while mGson and mApplication are still null.
   */
  public static MyHometownModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MyHometownModel instance = new MyHometownModel(repositoryManagerProvider.get());
    MyHometownModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyHometownModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; none is read before get is called.
   */
  public static MyHometownModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyHometownModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here; mGson and mApplication stay null on the result.
   */
  public static MyHometownModel newMyHometownModel(IRepositoryManager repositoryManager) {
    return new MyHometownModel(repositoryManager);
  }
}
