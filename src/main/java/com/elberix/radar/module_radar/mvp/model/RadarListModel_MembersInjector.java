/*
 * Fills the Gson and Application fields of an already built RadarListModel. Values come either
 * from stored providers in injectMembers or directly through the static setters, which
 * RadarListModel_Factory also calls.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadarListModel_MembersInjector implements MembersInjector<RadarListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RadarListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RadarListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RadarListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RadarListModel instance) {
    // Gson is set before Application. Each call pulls new values from the providers, so calling it
    // again overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes straight into the field, so that field must be reachable from this package.
   */
  public static void injectMGson(RadarListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RadarListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
