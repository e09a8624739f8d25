/*
 * Assigns ChooseCompanyModel's package-private mGson and mApplication fields. injectMembers reads
 * both stored providers, while the static setters take ready values, as the factory does after
 * construction.
 */
package com.elberix.module_userinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCompanyModel_MembersInjector implements MembersInjector<ChooseCompanyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseCompanyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseCompanyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChooseCompanyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseCompanyModel instance) {
    // Provider values replace whatever the fields hold, so calling this after onDestroy restores
    // the references that it nulled.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field access is possible only because the model's fields are package-private and share
   * this package.
   */
  public static void injectMGson(ChooseCompanyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseCompanyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
