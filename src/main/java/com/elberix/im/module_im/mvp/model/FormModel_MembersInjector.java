/*
 * Writes the Gson and Application values into a FormModel that is already constructed. It keeps
 * one provider per field and asks each for a value on every injectMembers call. The static setters
 * let FormModel_Factory fill the same fields without an injector instance.
 */
package com.elberix.im.module_im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormModel_MembersInjector implements MembersInjector<FormModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FormModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FormModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct assignment works because the field is package-private and this class shares FormModel's
  // package.
  public static void injectMGson(FormModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FormModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
