/*
 * Creates ClientFormModel instances for Dagger: constructor injection supplies the repository
 * manager, then ClientFormModel_MembersInjector's static methods set the Gson and Application
 * fields. get() defers to provideInstance, so no instance is cached here and every call builds
 * anew.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFormModel_Factory implements Factory<ClientFormModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ClientFormModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ClientFormModel get() {
        // One fresh value per provider on each call.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ClientFormModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The instance must exist before its fields can be assigned; between this line and the
        // next two, both injected fields are null.
        ClientFormModel instance = new ClientFormModel(repositoryManagerProvider.get());
        ClientFormModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ClientFormModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only captures the three providers; none is called until get().
     */
    public static ClientFormModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ClientFormModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor-only path: the result has no Gson or Application set.
     */
    public static ClientFormModel newClientFormModel(IRepositoryManager repositoryManager) {
        return new ClientFormModel(repositoryManager);
    }
}
