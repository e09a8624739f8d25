/*
 * Performs field injection on an EducationExperienceModel. Each injectMembers call asks the Gson
 * provider and then the Application provider for a value, and stores them through the static
 * setters. EducationExperienceModel_Factory reuses the same setters, so both paths write the
 * fields identically.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationExperienceModel_MembersInjector implements MembersInjector<EducationExperienceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EducationExperienceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EducationExperienceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EducationExperienceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EducationExperienceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this injector must live in the model's package.
   */
  public static void injectMGson(EducationExperienceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EducationExperienceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
