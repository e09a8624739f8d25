/*
 * Sets mGson and mApplication on a DepartmentChooseModel that has already been constructed, either
 * from the held providers via injectMembers or through the static setters used by the factory.
 */
package com.elberix.module_connector.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentChooseModel_MembersInjector implements MembersInjector<DepartmentChooseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DepartmentChooseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DepartmentChooseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DepartmentChooseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads one value per provider on each call, Gson first, then Application; repeated calls
   * overwrite both fields.
   */
  @Override
  public void injectMembers(DepartmentChooseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write; it relies on the field being visible within the package.
   */
  public static void injectMGson(DepartmentChooseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DepartmentChooseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
