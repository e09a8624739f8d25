/*
 * Builds CardShareSettingModel objects for Dagger from providers of the repository manager, Gson
 * and Application. provideInstance runs the constructor with the repository manager and then calls
 * the static setters of CardShareSettingModel_MembersInjector for the two fields. A model is
 * therefore returned only after all three providers have been asked.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardShareSettingModel_Factory implements Factory<CardShareSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardShareSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardShareSettingModel get() {
    // Delegates to provideInstance each time, so this factory returns a distinct model per call.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CardShareSettingModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CardShareSettingModel instance = new CardShareSettingModel(repositoryManagerProvider.get());
    CardShareSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CardShareSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CardShareSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers without calling them; they are resolved only in get.
    return new CardShareSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CardShareSettingModel newCardShareSettingModel(
      IRepositoryManager repositoryManager) {
    // Builds the model without its Gson and Application, which remain null unless they are set
    // later.
    return new CardShareSettingModel(repositoryManager);
  }
}
