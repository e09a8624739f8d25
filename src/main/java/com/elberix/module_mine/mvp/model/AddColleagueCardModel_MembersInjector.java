/*
 * Fills the two injected fields of an AddColleagueCardModel that is already built. An injector
 * object pulls fresh values from its Gson and Application providers in injectMembers. The static
 * setters let the factory assign values it already holds. They write the model's package-private
 * fields directly, which is only possible from the same package.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddColleagueCardModel_MembersInjector implements MembersInjector<AddColleagueCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddColleagueCardModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddColleagueCardModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddColleagueCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddColleagueCardModel instance) {
    // Gson is set before Application, though neither setter depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the value as given with no check, so a null argument leaves the field null.
   */
  public static void injectMGson(AddColleagueCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddColleagueCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
