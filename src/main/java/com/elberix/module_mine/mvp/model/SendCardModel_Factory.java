/*
 * Supplies SendCardModel instances. Each get() constructs a model with the resolved repository
 * manager, then sets its Gson and Application through SendCardModel_MembersInjector's static
 * setters. Nothing is cached, so repeated calls return separate models.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCardModel_Factory implements Factory<SendCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Shares its body with the static provideInstance, so injection order is identical on both
   * paths.
   */
  @Override
  public SendCardModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SendCardModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model has to exist before its fields can be written, which is why construction comes
    // first. If a provider throws, the partly built model is discarded.
    SendCardModel instance = new SendCardModel(repositoryManagerProvider.get());
    SendCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SendCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the providers without calling them; resolution happens only in get().
   */
  public static SendCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SendCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection here. mGson and mApplication remain null, while uploadSendCard still
   * reaches the repository manager.
   */
  public static SendCardModel newSendCardModel(IRepositoryManager repositoryManager) {
    return new SendCardModel(repositoryManager);
  }
}
