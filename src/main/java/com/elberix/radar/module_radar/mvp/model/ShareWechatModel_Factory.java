/*
 * Creates ShareWechatModel objects on request. The repository manager is passed to the
 * constructor, and Gson and Application are written afterwards through
 * ShareWechatModel_MembersInjector's static setters. get() and provideInstance never reuse an
 * earlier instance: each call builds a new model and calls get() once on every provider.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareWechatModel_Factory implements Factory<ShareWechatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareWechatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareWechatModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShareWechatModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before field injection because the setters need an existing object. A
    // value the providers return is stored as given, including null.
    ShareWechatModel instance = new ShareWechatModel(repositoryManagerProvider.get());
    ShareWechatModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareWechatModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * create only wraps the constructor, so the resulting factory keeps the same three providers for
   * its whole life.
   */
  public static ShareWechatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareWechatModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips the Gson and Application setters, so the returned model has both fields unset.
   */
  public static ShareWechatModel newShareWechatModel(IRepositoryManager repositoryManager) {
    return new ShareWechatModel(repositoryManager);
  }
}
