/*
 * Sets the Gson and Application fields on an existing SetCodeModel, taking one value from each
 * provider per injectMembers call. SetCodeModel_Factory calls the same static setters right after
 * construction. Both paths therefore fill exactly these two package-visible fields.
 */
package com.elberix.module_userinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class SetCodeModel_MembersInjector implements MembersInjector<SetCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. Neither setter reads the other field, so swapping them would
   * not change the result.
   */
  @Override
  public void injectMembers(SetCodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SetCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
