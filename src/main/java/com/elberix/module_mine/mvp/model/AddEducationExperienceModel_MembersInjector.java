/*
 * Assigns the Gson and Application fields of an AddEducationExperienceModel that is already built.
 * injectMembers reads each provider once per call. The static setters let the factory assign
 * values it has already obtained. They write the model's package-private fields directly, which
 * only works because this class shares the model's package.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEducationExperienceModel_MembersInjector implements MembersInjector<AddEducationExperienceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddEducationExperienceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddEducationExperienceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddEducationExperienceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddEducationExperienceModel instance) {
    // Each call asks the providers again, so repeated injection can replace earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the value as given with no check; a null argument leaves the field null.
   */
  public static void injectMGson(AddEducationExperienceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddEducationExperienceModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
