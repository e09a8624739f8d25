/*
 * Builds CustomerTagManagerModel instances for injection. Each get call runs the constructor with
 * a repository manager, then sets Gson and the Application through the members injector's static
 * helpers. This factory does no caching of its own, despite the ActivityScope annotation on the
 * model class, so each get yields a new object; keeping one per activity is left to whatever holds
 * the factory.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerTagManagerModel_Factory
    implements Factory<CustomerTagManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerTagManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomerTagManagerModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CustomerTagManagerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes field injection because the setters write into an existing object. A
    // provider that throws stops the build before any model is returned.
    CustomerTagManagerModel instance =
        new CustomerTagManagerModel(repositoryManagerProvider.get());
    CustomerTagManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomerTagManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomerTagManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerTagManagerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; mGson and mApplication stay null.
   */
  public static CustomerTagManagerModel newCustomerTagManagerModel(
      IRepositoryManager repositoryManager) {
    return new CustomerTagManagerModel(repositoryManager);
  }
}
