/*
 * Fills the Gson and Application fields of a PhoneNumberSettingModel that already exists.
 * injectMembers asks each provider for one value per call and hands it to the static setters,
 * which PhoneNumberSettingModel_Factory also calls right after construction.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberSettingModel_MembersInjector implements MembersInjector<PhoneNumberSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneNumberSettingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhoneNumberSettingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhoneNumberSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhoneNumberSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, allowed because mGson in PhoneNumberSettingModel has package access
   * and this class shares its package.
   */
  public static void injectMGson(PhoneNumberSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct write, for mApplication.
   */
  public static void injectMApplication(PhoneNumberSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
