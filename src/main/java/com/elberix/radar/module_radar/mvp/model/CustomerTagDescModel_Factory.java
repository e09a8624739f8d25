/*
 * Builds CustomerTagDescModel instances for injection. Each get call runs the constructor with a
 * repository manager, then sets the Gson and Application fields through the members injector's
 * static helpers. The factory stores only providers and keeps no built model, so every get returns
 * a new instance; any sharing must come from whatever wraps this factory.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerTagDescModel_Factory implements Factory<CustomerTagDescModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerTagDescModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomerTagDescModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CustomerTagDescModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first because the field setters need an existing object. If any
    // provider throws, the exception propagates before return, so the caller never receives a
    // half-built model.
    CustomerTagDescModel instance =
        new CustomerTagDescModel(repositoryManagerProvider.get());
    CustomerTagDescModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomerTagDescModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomerTagDescModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerTagDescModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so a model built here keeps mGson and mApplication null until
   * something sets them.
   */
  public static CustomerTagDescModel newCustomerTagDescModel(IRepositoryManager repositoryManager) {
    return new CustomerTagDescModel(repositoryManager);
  }
}
