/*
 * Creates CardInfoModel instances from three providers. The repository manager goes to the
 * constructor, and after that CardInfoModel_MembersInjector sets Gson and Application on the new
 * object. Because field injection follows construction, the constructor must not rely on either
 * field.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardInfoModel_Factory implements Factory<CardInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardInfoModel get() {
    // Each call builds a separate model and asks every provider again; this class holds no
    // instance between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CardInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CardInfoModel instance = new CardInfoModel(repositoryManagerProvider.get());
    CardInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CardInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public static CardInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CardInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CardInfoModel newCardInfoModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so the returned model has null mGson and mApplication.
    return new CardInfoModel(repositoryManager);
  }
}
