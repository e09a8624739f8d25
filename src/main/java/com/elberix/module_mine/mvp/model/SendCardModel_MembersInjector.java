/*
 * Populates the Gson and Application fields of an existing SendCardModel. injectMembers resolves
 * both providers, Gson first, and passes the values to static setters. SendCardModel_Factory calls
 * the same setters right after constructing a model.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCardModel_MembersInjector implements MembersInjector<SendCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendCardModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SendCardModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SendCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are queried on every call, so a second injection may swap in different objects.
   */
  @Override
  public void injectMembers(SendCardModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment; a null value is stored without complaint.
   */
  public static void injectMGson(SendCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SendCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
