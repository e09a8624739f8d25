/*
 * Builds RadarListModel instances for dependency injection. get() passes the three stored
 * providers to provideInstance, which constructs the model with the repository manager and then
 * sets its Gson and Application fields through RadarListModel_MembersInjector. Each call makes a
 * new instance and pulls a fresh value from every provider, since nothing is cached in this class.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadarListModel_Factory implements Factory<RadarListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RadarListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RadarListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RadarListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run first so the two field setters below have an object to write
    // into. The repository manager is its only constructor argument.
    RadarListModel instance = new RadarListModel(repositoryManagerProvider.get());
    RadarListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RadarListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This is a static shortcut for the constructor, so callers can hold the factory through its
   * Factory interface.
   */
  public static RadarListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RadarListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from a ready repository manager but leaves mGson and mApplication unset,
   * unlike provideInstance.
   */
  public static RadarListModel newRadarListModel(IRepositoryManager repositoryManager) {
    return new RadarListModel(repositoryManager);
  }
}
