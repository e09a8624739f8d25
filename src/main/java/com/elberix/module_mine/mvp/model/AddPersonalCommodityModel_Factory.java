/*
 * Builds AddPersonalCommodityModel objects for Dagger. The factory keeps three providers, and each
 * get call runs provideInstance. That method constructs the model from a repository manager and
 * then sets its Gson and Application fields through the members injector's static setters. The
 * static create method wraps providers in a new factory. newAddPersonalCommodityModel only calls
 * the constructor and skips field injection.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPersonalCommodityModel_Factory implements Factory<AddPersonalCommodityModel> {
  /**
   * Read once for each model built, to supply the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddPersonalCommodityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddPersonalCommodityModel get() {
    // Produces a new model on every call; this factory holds no cached instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddPersonalCommodityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before the setters below can write into it; until they run, mGson and
    // mApplication are null.
    AddPersonalCommodityModel instance = new AddPersonalCommodityModel(repositoryManagerProvider.get());
    AddPersonalCommodityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddPersonalCommodityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddPersonalCommodityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddPersonalCommodityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields stay null until members are injected separately.
   */
  public static AddPersonalCommodityModel newAddPersonalCommodityModel(
      IRepositoryManager repositoryManager) {
    return new AddPersonalCommodityModel(repositoryManager);
  }
}
