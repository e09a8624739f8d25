/*
 * Builds UsefulExpressionDetailModel instances for Dagger from three providers: one for the
 * repository manager and one each for Gson and Application. get() delegates to the static
 * provideInstance, which constructs the model and then fills its two injected fields through the
 * static setters of UsefulExpressionDetailModel_MembersInjector.
 */
package com.elberix.im.module_im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsefulExpressionDetailModel_Factory implements Factory<UsefulExpressionDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UsefulExpressionDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UsefulExpressionDetailModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static UsefulExpressionDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // Constructor first, fields second: mGson and mApplication are still null while the
        // constructor runs, and every call builds a new model and reads each provider once.
        UsefulExpressionDetailModel instance = new UsefulExpressionDetailModel(repositoryManagerProvider.get());
        UsefulExpressionDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        UsefulExpressionDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * create only stores the providers; none of them is read until get() is called.
     */
    public static UsefulExpressionDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new UsefulExpressionDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Uses the constructor alone, so mGson and mApplication stay null unless they are set
     * afterwards.
     */
    public static UsefulExpressionDetailModel newUsefulExpressionDetailModel(IRepositoryManager repositoryManager) {
        return new UsefulExpressionDetailModel(repositoryManager);
    }
}
