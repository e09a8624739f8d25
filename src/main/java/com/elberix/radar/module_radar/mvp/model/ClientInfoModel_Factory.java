/*
 * Builds ClientInfoModel instances from three providers. The repository manager goes to the
 * constructor, and the Gson and Application values are then written into the model's fields
 * through the static methods of ClientInfoModel_MembersInjector. get() hands its stored providers
 * to the static provideInstance, so the instance path and the static path build the model the same
 * way.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientInfoModel_Factory implements Factory<ClientInfoModel> {
    /**
     * Supplies the only constructor argument and is read once for each model built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ClientInfoModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call builds a new model, because this class keeps no instance of its own to return
     * again.
     */
    @Override
    public ClientInfoModel get() {
        return provideInstance(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ClientInfoModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The constructor runs before the two field writes, so mGson and mApplication are still
        // null inside the constructor and are set only afterwards.
        ClientInfoModel instance = new ClientInfoModel(repositoryManagerProvider.get());
        ClientInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ClientInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ClientInfoModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ClientInfoModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Runs the constructor alone, so mGson and mApplication stay unset until something injects
     * them, for example injectMembers.
     */
    public static ClientInfoModel newClientInfoModel(IRepositoryManager repositoryManager) {
        return new ClientInfoModel(repositoryManager);
    }
}
