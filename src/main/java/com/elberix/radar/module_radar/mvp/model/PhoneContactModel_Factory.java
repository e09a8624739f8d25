/*
 * Builds PhoneContactModel instances from four providers. On each get(), a repository manager and
 * a Pattern are taken from their providers and passed to the constructor. mGson and mApplication
 * are then set through PhoneContactModel_MembersInjector. It differs from the other model
 * factories here only by the extra Pattern provider, so the graph must bind a Pattern for this
 * model to be built.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class PhoneContactModel_Factory implements Factory<PhoneContactModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Supplies the constructor's second argument, and is asked for a value again on every get().
   */
  private final Provider<Pattern> patternProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneContactModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Pattern> patternProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.patternProvider = patternProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhoneContactModel get() {
    return provideInstance(repositoryManagerProvider, patternProvider, mGsonProvider, mApplicationProvider);
  }

  public static PhoneContactModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Pattern> patternProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The constructor runs before field injection, so mGson and mApplication are null until the
    // next two lines set them.
    PhoneContactModel instance = new PhoneContactModel(repositoryManagerProvider.get(), patternProvider.get());
    PhoneContactModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhoneContactModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Each call returns a separate instance; nothing is kept in this factory.
    return instance;
  }

  public static PhoneContactModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Pattern> patternProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhoneContactModel_Factory(repositoryManagerProvider, patternProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds from the two constructor arguments only, leaving both injected fields unset.
   */
  public static PhoneContactModel newPhoneContactModel(IRepositoryManager repositoryManager,
      Pattern filterPattern) {
    return new PhoneContactModel(repositoryManager, filterPattern);
  }
}
