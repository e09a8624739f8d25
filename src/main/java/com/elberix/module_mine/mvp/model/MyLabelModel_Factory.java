/*
 * Creates MyLabelModel objects for Dagger from three providers. The repository manager goes to the
 * constructor, then MyLabelModel_MembersInjector writes Gson and Application into the object's
 * fields. get() forwards to the static provideInstance, which builds a fresh instance on every
 * call, so any reuse comes from how the providers or an outer scope cache it.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLabelModel_Factory implements Factory<MyLabelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyLabelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyLabelModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyLabelModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the two field injections need an existing object to write
    // into.
    MyLabelModel instance = new MyLabelModel(repositoryManagerProvider.get());
    MyLabelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyLabelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creator that is equivalent to calling the constructor with the same three providers.
   */
  public static MyLabelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyLabelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication are not filled here.
   */
  public static MyLabelModel newMyLabelModel(IRepositoryManager repositoryManager) {
    return new MyLabelModel(repositoryManager);
  }
}
