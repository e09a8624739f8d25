/*
 * Builds AddEducationExperienceModel objects for Dagger. The factory keeps providers for the
 * repository manager, Gson and Application, and each get call runs provideInstance. That method
 * constructs the model and then sets both injected fields through the members injector's static
 * setters. The static create method wraps providers in a factory. newAddEducationExperienceModel
 * only calls the constructor and leaves mGson and mApplication null.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEducationExperienceModel_Factory implements Factory<AddEducationExperienceModel> {
  /**
   * Asked once for each model built, to supply the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEducationExperienceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddEducationExperienceModel get() {
    // Each call produces a new model; this factory caches nothing between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddEducationExperienceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the setters on the next two lines need an object to write
    // into; until they run, both fields are null.
    AddEducationExperienceModel instance = new AddEducationExperienceModel(repositoryManagerProvider.get());
    AddEducationExperienceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddEducationExperienceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddEducationExperienceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEducationExperienceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null Gson and Application fields until members are injected
   * separately.
   */
  public static AddEducationExperienceModel newAddEducationExperienceModel(
      IRepositoryManager repositoryManager) {
    return new AddEducationExperienceModel(repositoryManager);
  }
}
