/*
 * Builds TextRecommendModel instances for dependency injection. The repository manager goes into
 * the constructor, then the Gson and Application values are written into fields through
 * TextRecommendModel_MembersInjector. get() delegates to the static provideInstance, and create()
 * wraps the three providers in a factory that can be called any number of times.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextRecommendModel_Factory implements Factory<TextRecommendModel> {

    /**
     * All three providers are read on every get() call, and provideInstance calls new each time,
     * so each call returns a separate model built from what the providers give at that moment.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public TextRecommendModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TextRecommendModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static TextRecommendModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The repository manager is the only constructor argument. The other two dependencies can
        // only be set once the object exists.
        TextRecommendModel instance =
                new TextRecommendModel(repositoryManagerProvider.get());
        // Fields are assigned after the constructor returns, so the constructor cannot see mGson
        // or mApplication. Gson is set before Application, and both are set before the instance is
        // returned.
        TextRecommendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TextRecommendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TextRecommendModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TextRecommendModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Uses the constructor alone and leaves mGson and mApplication unassigned, so a caller of this
     * method must inject those fields itself.
     */
    public static TextRecommendModel newTextRecommendModel(IRepositoryManager repositoryManager) {
        return new TextRecommendModel(repositoryManager);
    }
}
