/*
 * Fills the Gson and Application fields of an already constructed MessageSettingModel.
 * injectMembers reads both providers on every call. The two static setters take ready values, so
 * the factory can use them without building an injector.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSettingModel_MembersInjector implements MembersInjector<MessageSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessageSettingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MessageSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must stay visible to this package. A later injection
   * overwrites any earlier value.
   */
  public static void injectMGson(MessageSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MessageSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
