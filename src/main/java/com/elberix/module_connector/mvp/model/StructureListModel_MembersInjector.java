/*
 * Fills the package-private Gson and Application fields of an existing StructureListModel.
 * injectMembers pulls a fresh value from each stored provider on every call. The static setters
 * let a factory inject values it already holds without building an injector.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StructureListModel_MembersInjector implements MembersInjector<StructureListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StructureListModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StructureListModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StructureListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StructureListModel instance) {
    // The two setters are independent, so the order of these calls carries no rule.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field assignment: a null argument is stored as given, with no check.
   */
  public static void injectMGson(StructureListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StructureListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
