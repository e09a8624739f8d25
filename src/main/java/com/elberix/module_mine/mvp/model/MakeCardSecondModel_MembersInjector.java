/*
 * Assigns the injected fields of a MakeCardSecondModel after construction. Each injectMembers run
 * asks the Gson provider, then the Application provider, for one value. It writes them via the
 * static setters it shares with MakeCardSecondModel_Factory.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeCardSecondModel_MembersInjector implements MembersInjector<MakeCardSecondModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MakeCardSecondModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MakeCardSecondModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MakeCardSecondModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MakeCardSecondModel instance) {
    // Calling injectMembers twice overwrites both fields with whatever the providers return the
    // second time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MakeCardSecondModel instance, Gson mGson) {
    // Needs package access to the field, which is why the injector shares the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MakeCardSecondModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
