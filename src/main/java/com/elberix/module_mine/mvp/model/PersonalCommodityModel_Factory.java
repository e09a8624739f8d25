/*
 * Produces PersonalCommodityModel objects for Dagger. get() and the static provideInstance follow
 * one path: build the model with the repository manager, then fill mGson and mApplication through
 * PersonalCommodityModel_MembersInjector. No instance is cached here, so each call returns a new
 * object.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalCommodityModel_Factory implements Factory<PersonalCommodityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalCommodityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonalCommodityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonalCommodityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager goes in through the constructor because BaseModel receives it there
    // and the three request methods reach Api through it; the two injected fields are set
    // afterwards.
    PersonalCommodityModel instance = new PersonalCommodityModel(repositoryManagerProvider.get());
    PersonalCommodityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonalCommodityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor with identical arguments.
   */
  public static PersonalCommodityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalCommodityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation: the model has its repository manager for requests but null Gson and
   * Application.
   */
  public static PersonalCommodityModel newPersonalCommodityModel(
      IRepositoryManager repositoryManager) {
    return new PersonalCommodityModel(repositoryManager);
  }
}
