/*
 * Builds MessageSettingModel instances for Dagger from three stored providers. get asks for an
 * IRepositoryManager, a Gson and an Application. It constructs the model with the repository
 * manager, then writes the other two values straight into its fields through
 * MessageSettingModel_MembersInjector. Each call to get queries every provider again and returns a
 * new model.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSettingModel_Factory implements Factory<MessageSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageSettingModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection has to come first because the field setters need an existing instance.
   * So the Gson and Application fields are still null while the MessageSettingModel constructor
   * runs.
   */
  public static MessageSettingModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MessageSettingModel instance = new MessageSettingModel(repositoryManagerProvider.get());
    MessageSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MessageSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps null mGson and mApplication until something
   * else sets them.
   */
  public static MessageSettingModel newMessageSettingModel(IRepositoryManager repositoryManager) {
    return new MessageSettingModel(repositoryManager);
  }
}
