/*
 * Dagger factory for CaptureBSCardModel: provideInstance constructs the model with the repository
 * manager, then assigns Gson and Application through the members injector's static setters. get()
 * forwards the stored providers to provideInstance, so every call returns a new model.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptureBSCardModel_Factory implements Factory<CaptureBSCardModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CaptureBSCardModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CaptureBSCardModel get() {
        // Each call draws a fresh value from all three providers.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static CaptureBSCardModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The constructor needs only the repository manager; the other two values are
        // field-injected afterwards, so they stay null between these steps.
        CaptureBSCardModel instance = new CaptureBSCardModel(repositoryManagerProvider.get());
        CaptureBSCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CaptureBSCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers without invoking any of them; values are drawn only when get() runs.
     */
    public static CaptureBSCardModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CaptureBSCardModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Direct construction with no field injection: mGson and mApplication stay null on the result.
     */
    public static CaptureBSCardModel newCaptureBSCardModel(IRepositoryManager repositoryManager) {
        return new CaptureBSCardModel(repositoryManager);
    }
}
