/*
 * Writes the Gson and Application fields of a ShareWechatModel. injectMembers reads from the two
 * stored providers, while the static setters take ready values and are shared with
 * ShareWechatModel_Factory.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareWechatModel_MembersInjector implements MembersInjector<ShareWechatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareWechatModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareWechatModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShareWechatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareWechatModel instance) {
    // The order is Gson first, then Application. Every call reads the providers anew and replaces
    // whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field assignment, which works only because mGson is package-private in
   * ShareWechatModel.
   */
  public static void injectMGson(ShareWechatModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareWechatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
