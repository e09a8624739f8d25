/*
 * Writes Gson and Application into a SettingResetPasswordModel that was built elsewhere, drawing
 * each value from its provider. The static setters assign the package-visible fields with no
 * checks, so a null from a provider is stored as null. SettingResetPasswordModel_Factory reuses
 * the same setters after construction.
 */
package com.elberix.module_userinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class SettingResetPasswordModel_MembersInjector implements MembersInjector<SettingResetPasswordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingResetPasswordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingResetPasswordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SettingResetPasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried on every invocation. Injecting the same model twice replaces the
   * earlier values.
   */
  @Override
  public void injectMembers(SettingResetPasswordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SettingResetPasswordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SettingResetPasswordModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
