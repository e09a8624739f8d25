/*
 * Supplies MyVideoModel objects to Dagger. Both get() and the static provideInstance build a new
 * model with the repository manager, then write Gson and Application into it through
 * MyVideoModel_MembersInjector. The factory keeps only the three providers and no instance.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyVideoModel_Factory implements Factory<MyVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyVideoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyVideoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Order matters: the fields can only be set once the object exists, and the constructor leaves
    // them null.
    MyVideoModel instance = new MyVideoModel(repositoryManagerProvider.get());
    MyVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creator that is equivalent to calling the constructor with the same three providers.
   */
  public static MyVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the result has no Gson or Application until the members injector or
   * another caller sets them.
   */
  public static MyVideoModel newMyVideoModel(IRepositoryManager repositoryManager) {
    return new MyVideoModel(repositoryManager);
  }
}
