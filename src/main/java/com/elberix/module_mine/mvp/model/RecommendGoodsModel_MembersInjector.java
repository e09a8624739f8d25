/*
 * Fills the two injected fields of an existing RecommendGoodsModel. injectMembers resolves the
 * Gson and Application providers in that order and passes each value to a static setter.
 * RecommendGoodsModel_Factory uses the same static setters after constructing a model.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendGoodsModel_MembersInjector implements MembersInjector<RecommendGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecommendGoodsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecommendGoodsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecommendGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks the providers again, so repeated injection can replace the fields with
   * different objects.
   */
  @Override
  public void injectMembers(RecommendGoodsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the package-visible field; null is accepted and stored.
   */
  public static void injectMGson(RecommendGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecommendGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
