/*
 * Performs field injection of Gson and Application for VerifyCodeModel, reading one value per
 * provider each time injectMembers runs. The static injectMGson and injectMApplication write the
 * package-visible fields directly. VerifyCodeModel_Factory calls them right after construction.
 */
package com.elberix.module_userinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class VerifyCodeModel_MembersInjector implements MembersInjector<VerifyCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifyCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VerifyCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VerifyCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A model injected twice ends up with whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(VerifyCodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VerifyCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VerifyCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
