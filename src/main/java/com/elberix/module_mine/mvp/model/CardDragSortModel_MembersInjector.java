/*
 * Assigns the Gson and Application fields of a CardDragSortModel that is already built.
 * injectMembers reads each provider once per call and passes the values to the static setters. The
 * factory calls those same setters directly with values it already holds. The setters write the
 * model's package-private fields, which only works from the same package.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDragSortModel_MembersInjector implements MembersInjector<CardDragSortModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardDragSortModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CardDragSortModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CardDragSortModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CardDragSortModel instance) {
    // Both providers are asked again on every call, so repeated injection replaces the earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the value as given with no check; a null argument leaves the field null.
   */
  public static void injectMGson(CardDragSortModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CardDragSortModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
