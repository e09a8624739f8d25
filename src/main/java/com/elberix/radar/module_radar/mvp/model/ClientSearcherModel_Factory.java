/*
 * Builds ClientSearcherModel instances by constructing one with the repository manager and then
 * assigning its Gson and Application fields through ClientSearcherModel_MembersInjector. get()
 * forwards its providers to the static provideInstance, and create() returns a factory holding the
 * given providers without building anything.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientSearcherModel_Factory implements Factory<ClientSearcherModel> {
    /**
     * Consulted once for each model built, to obtain the constructor argument.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ClientSearcherModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ClientSearcherModel get() {
        return provideInstance(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ClientSearcherModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The constructor runs before either field is set, so mGson and mApplication are null
        // while it executes.
        ClientSearcherModel instance = new ClientSearcherModel(repositoryManagerProvider.get());
        ClientSearcherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ClientSearcherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ClientSearcherModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ClientSearcherModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs here, so both injected fields remain null until something assigns
     * them.
     */
    public static ClientSearcherModel newClientSearcherModel(IRepositoryManager repositoryManager) {
        return new ClientSearcherModel(repositoryManager);
    }
}
