/*
 * Creates PhoneNumberSettingModel objects for Dagger. The instance method get() forwards its three
 * providers to the static provideInstance. That method constructs the model with the repository
 * manager and then fills mGson and mApplication through PhoneNumberSettingModel_MembersInjector.
 * The factory stores only providers, so each call returns a new model.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberSettingModel_Factory implements Factory<PhoneNumberSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneNumberSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhoneNumberSettingModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PhoneNumberSettingModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor passes the repository manager to BaseModel and nothing else, so both fields
    // are null until the injector calls below.
    PhoneNumberSettingModel instance = new PhoneNumberSettingModel(repositoryManagerProvider.get());
    PhoneNumberSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhoneNumberSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the public constructor, with the same provider order.
   */
  public static PhoneNumberSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhoneNumberSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has no Gson or Application set.
   */
  public static PhoneNumberSettingModel newPhoneNumberSettingModel(
      IRepositoryManager repositoryManager) {
    return new PhoneNumberSettingModel(repositoryManager);
  }
}
