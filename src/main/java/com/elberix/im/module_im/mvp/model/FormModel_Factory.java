/*
 * Lets Dagger create FormModel. The constructor receives the repository manager, and the Gson and
 * Application values are then written into the model's package-private fields through
 * FormModel_MembersInjector. create builds a factory from three providers, and get() calls
 * provideInstance every time, so each get() builds a new model.
 */
package com.elberix.im.module_im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormModel_Factory implements Factory<FormModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FormModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FormModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The constructor runs before field injection, so mGson and mApplication are still null inside
    // the constructor.
    FormModel instance = new FormModel(repositoryManagerProvider.get());
    FormModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FormModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FormModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FormModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds a model with only the repository manager; the injected fields stay null unless an
  // injector fills them later.
  public static FormModel newFormModel(IRepositoryManager repositoryManager) {
    return new FormModel(repositoryManager);
  }
}
