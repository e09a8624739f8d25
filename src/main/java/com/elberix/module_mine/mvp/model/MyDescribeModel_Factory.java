/*
 * Produces MyDescribeModel instances for Dagger. get hands the repository manager from its
 * provider to the constructor, then fills Gson and Application through
 * MyDescribeModel_MembersInjector. All three providers are asked again on every get, so each call
 * returns a new model.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDescribeModel_Factory implements Factory<MyDescribeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyDescribeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyDescribeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field setters can only run after the object exists. As a result, mGson and mApplication are
   * null for the whole MyDescribeModel constructor.
   */
  public static MyDescribeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MyDescribeModel instance = new MyDescribeModel(repositoryManagerProvider.get());
    MyDescribeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyDescribeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the three providers without reading them; values are fetched only inside get.
   */
  public static MyDescribeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyDescribeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the model it returns has null mGson and mApplication.
   */
  public static MyDescribeModel newMyDescribeModel(IRepositoryManager repositoryManager) {
    return new MyDescribeModel(repositoryManager);
  }
}
