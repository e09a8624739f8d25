/*
 * Injects Gson and Application into an existing VerifyPhoneModel, pulling a value from each
 * provider every time injectMembers is invoked. The static setters assign the package-visible
 * fields directly and accept null. VerifyPhoneModel_Factory uses them to finish a newly
 * constructed model.
 */
package com.elberix.module_userinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class VerifyPhoneModel_MembersInjector implements MembersInjector<VerifyPhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifyPhoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VerifyPhoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VerifyPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reinjecting the same model overwrites both fields with the providers' latest values.
   */
  @Override
  public void injectMembers(VerifyPhoneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VerifyPhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VerifyPhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
