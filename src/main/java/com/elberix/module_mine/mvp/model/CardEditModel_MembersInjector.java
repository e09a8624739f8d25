/*
 * Sets the Gson and Application fields of an existing CardEditModel, either from stored providers
 * through injectMembers or directly through the static inject methods that the factory calls.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardEditModel_MembersInjector implements MembersInjector<CardEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CardEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CardEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CardEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CardEditModel instance, Gson mGson) {
    // Writes the field directly, which compiles only because mGson is package-private and this
    // class shares the model's package; making the field private would break it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CardEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
