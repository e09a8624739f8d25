/*
 * Creates WorkHandoverModel objects. The constructor gets the repository manager, then mGson and
 * mApplication are set through WorkHandoverModel_MembersInjector. This class does not cache the
 * result, so each get() returns a new model even though WorkHandoverModel carries ActivityScope.
 * It also calls get() once on each of the three providers.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkHandoverModel_Factory implements Factory<WorkHandoverModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkHandoverModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkHandoverModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WorkHandoverModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The setters below write into this object, so it has to be built first.
    WorkHandoverModel instance = new WorkHandoverModel(repositoryManagerProvider.get());
    WorkHandoverModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkHandoverModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static wrapper around the constructor. It does not call the providers, which are first read
   * when get() runs.
   */
  public static WorkHandoverModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkHandoverModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication are not set on the returned model.
   */
  public static WorkHandoverModel newWorkHandoverModel(IRepositoryManager repositoryManager) {
    return new WorkHandoverModel(repositoryManager);
  }
}
