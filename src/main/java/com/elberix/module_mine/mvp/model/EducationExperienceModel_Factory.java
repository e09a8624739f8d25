/*
 * Creates EducationExperienceModel objects for Dagger in two steps. The IRepositoryManager goes
 * through the constructor into BaseModel, then Gson and Application are assigned through
 * EducationExperienceModel_MembersInjector's static setters. get simply forwards its three stored
 * providers to provideInstance, so each call yields a new instance. Any activity-level caching
 * must come from a wrapper around this factory.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducationExperienceModel_Factory implements Factory<EducationExperienceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EducationExperienceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EducationExperienceModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EducationExperienceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before the field setters run, which is why the constructor call
    // comes first.
    EducationExperienceModel instance = new EducationExperienceModel(repositoryManagerProvider.get());
    EducationExperienceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EducationExperienceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EducationExperienceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EducationExperienceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, with no providers involved, so the result keeps mGson and mApplication null
   * until they are injected separately.
   */
  public static EducationExperienceModel newEducationExperienceModel(
      IRepositoryManager repositoryManager) {
    return new EducationExperienceModel(repositoryManager);
  }
}
