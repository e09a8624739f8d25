/*
 * Creates MyVoiceActivityModel objects for Dagger. get() forwards to the static provideInstance,
 * which constructs the model with the repository manager and then writes Gson and Application into
 * it via MyVoiceActivityModel_MembersInjector before returning it. Each call makes a new object,
 * because this class stores only providers.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyVoiceActivityModel_Factory implements Factory<MyVoiceActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyVoiceActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyVoiceActivityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyVoiceActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor just forwards to BaseModel, so mGson and mApplication are null until the
    // injector calls below.
    MyVoiceActivityModel instance = new MyVoiceActivityModel(repositoryManagerProvider.get());
    MyVoiceActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyVoiceActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same three providers.
   */
  public static MyVoiceActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyVoiceActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor alone, so the returned model lacks both field values.
   */
  public static MyVoiceActivityModel newMyVoiceActivityModel(IRepositoryManager repositoryManager) {
    return new MyVoiceActivityModel(repositoryManager);
  }
}
