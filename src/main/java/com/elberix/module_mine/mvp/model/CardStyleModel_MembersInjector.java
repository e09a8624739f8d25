/*
 * Assigns the Gson and Application fields of a CardStyleModel, either through injectMembers with
 * the stored providers or through the static setters that CardStyleModel_Factory calls after
 * construction.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardStyleModel_MembersInjector implements MembersInjector<CardStyleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardStyleModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CardStyleModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CardStyleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CardStyleModel instance) {
    // Each call pulls a fresh value from both providers before assigning them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CardStyleModel instance, Gson mGson) {
    // This direct field write depends on mGson being package-private in the same package; a
    // private field would not compile here.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CardStyleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
