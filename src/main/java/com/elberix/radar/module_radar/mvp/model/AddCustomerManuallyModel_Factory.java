/*
 * Dagger factory that builds AddCustomerManuallyModel: the repository manager goes through the
 * constructor, then the members injector's static helpers set the Gson and Application fields.
 * get() delegates to provideInstance, so each call to get() builds a fresh instance.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCustomerManuallyModel_Factory
    implements Factory<AddCustomerManuallyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCustomerManuallyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddCustomerManuallyModel get() {
    // Each call pulls fresh values from all three providers.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddCustomerManuallyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor first, then the two field injections; the fields are null until these lines run.
    AddCustomerManuallyModel instance =
        new AddCustomerManuallyModel(repositoryManagerProvider.get());
    AddCustomerManuallyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddCustomerManuallyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without calling them; nothing is built until get().
   */
  public static AddCustomerManuallyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCustomerManuallyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds with only the repository manager, leaving mGson and mApplication null.
   */
  public static AddCustomerManuallyModel newAddCustomerManuallyModel(
      IRepositoryManager repositoryManager) {
    return new AddCustomerManuallyModel(repositoryManager);
  }
}
