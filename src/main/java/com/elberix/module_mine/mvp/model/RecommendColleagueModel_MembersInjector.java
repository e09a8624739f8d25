/*
 * Writes the Gson and the Application into the package-visible fields of a RecommendColleagueModel
 * that already exists. injectMembers resolves the Gson provider and then the Application provider,
 * and hands each value to a static setter. The model factory calls the same setters directly with
 * values it has already resolved.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendColleagueModel_MembersInjector implements MembersInjector<RecommendColleagueModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecommendColleagueModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecommendColleagueModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecommendColleagueModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Provider values are fetched at call time, so injecting twice may assign new objects if the
   * providers return fresh ones.
   */
  @Override
  public void injectMembers(RecommendColleagueModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument is stored as is.
   */
  public static void injectMGson(RecommendColleagueModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecommendColleagueModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
