/*
 * Injects Gson and Application into a CardShareSettingModel. injectMembers reads one value from
 * each stored provider and hands it to the matching static setter, while the factory calls those
 * setters directly with values it has already obtained.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardShareSettingModel_MembersInjector implements MembersInjector<CardShareSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardShareSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CardShareSettingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CardShareSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CardShareSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CardShareSettingModel instance, Gson mGson) {
    // Assigns straight to the model's package-private field, so this class must stay in the
    // model's package and the field must not become private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CardShareSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
