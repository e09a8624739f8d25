/*
 * Creates CustomerFollowUpModel objects for Dagger. The constructor takes the repository manager
 * from its provider, and CustomerFollowUpModel_MembersInjector's static setters then add Gson and
 * the Application. get() delegates to provideInstance, so each call returns a newly built, fully
 * injected model. newCustomerFollowUpModel builds one with no field injection.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerFollowUpModel_Factory implements Factory<CustomerFollowUpModel> {
  /**
   * The provider handles are stored, so every model built here pulls its own values from them.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerFollowUpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomerFollowUpModel get() {
    // Uses the static builder, so instance and static callers follow the same steps.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CustomerFollowUpModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be set. Gson is injected first, then the
    // Application.
    CustomerFollowUpModel instance = new CustomerFollowUpModel(repositoryManagerProvider.get());
    CustomerFollowUpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomerFollowUpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomerFollowUpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerFollowUpModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CustomerFollowUpModel newCustomerFollowUpModel(IRepositoryManager repositoryManager) {
    // The returned model keeps mGson and mApplication null, because no members injection happens
    // on this path.
    return new CustomerFollowUpModel(repositoryManager);
  }
}
