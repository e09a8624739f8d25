/*
 * Builds ClientClueModel for Dagger by passing the repository manager to the constructor and then
 * field-injecting Gson and Application via ClientClueModel_MembersInjector's static helpers. Since
 * get() calls provideInstance every time, each request yields a separate model with its own values
 * from the providers.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientClueModel_Factory implements Factory<ClientClueModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ClientClueModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ClientClueModel get() {
        // Draws once from each provider per call.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ClientClueModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Construction comes first because the field setters need an existing instance; until they
        // run, mGson and mApplication are null.
        ClientClueModel instance = new ClientClueModel(repositoryManagerProvider.get());
        ClientClueModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ClientClueModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static creator that only captures the providers; no model is built here.
     */
    public static ClientClueModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ClientClueModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Bypasses field injection, so the returned model has null mGson and mApplication.
     */
    public static ClientClueModel newClientClueModel(IRepositoryManager repositoryManager) {
        return new ClientClueModel(repositoryManager);
    }
}
