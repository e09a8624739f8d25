/*
 * Builds CustomerTagModel instances for injection. Each get call runs the constructor with a
 * repository manager, then sets the Gson and Application fields through the members injector's
 * static helpers. The factory holds only providers, so each get returns a fresh model even though
 * the class carries FragmentScope; any reuse within a fragment comes from whatever wraps this
 * factory.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerTagModel_Factory implements Factory<CustomerTagModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerTagModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomerTagModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CustomerTagModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be set. If a provider throws at any of these
    // three steps, no model is returned.
    CustomerTagModel instance = new CustomerTagModel(repositoryManagerProvider.get());
    CustomerTagModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomerTagModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomerTagModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerTagModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, leaving mGson and mApplication null.
   */
  public static CustomerTagModel newCustomerTagModel(IRepositoryManager repositoryManager) {
    return new CustomerTagModel(repositoryManager);
  }
}
