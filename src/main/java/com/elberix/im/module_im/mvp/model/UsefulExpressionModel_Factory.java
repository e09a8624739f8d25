/*
 * Builds UsefulExpressionModel instances for Dagger from three providers: one for the repository
 * manager and one each for Gson and Application. get() delegates to the static provideInstance,
 * which constructs the model and then fills its two injected fields through the static setters of
 * UsefulExpressionModel_MembersInjector.
 */
package com.elberix.im.module_im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsefulExpressionModel_Factory implements Factory<UsefulExpressionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UsefulExpressionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UsefulExpressionModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static UsefulExpressionModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // Constructor first, fields second: mGson and mApplication are still null while the
        // constructor runs, and every call builds a new model and reads each provider once.
        UsefulExpressionModel instance = new UsefulExpressionModel(repositoryManagerProvider.get());
        UsefulExpressionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        UsefulExpressionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * create only stores the providers; none of them is read until get().
     */
    public static UsefulExpressionModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new UsefulExpressionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Uses the constructor alone, so mGson and mApplication stay null unless set afterwards.
     */
    public static UsefulExpressionModel newUsefulExpressionModel(IRepositoryManager repositoryManager) {
        return new UsefulExpressionModel(repositoryManager);
    }
}
