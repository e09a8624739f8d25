/*
 * Produces WelcomeEditModel instances. get() forwards the stored providers to provideInstance,
 * which passes the repository manager to the constructor and then sets mGson and mApplication via
 * WelcomeEditModel_MembersInjector. create() packages three providers into a factory object.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeEditModel_Factory implements Factory<WelcomeEditModel> {

    /**
     * Stored as providers, not values, so every get() call fetches the dependencies again.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WelcomeEditModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WelcomeEditModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static WelcomeEditModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Each call creates a new model. The constructor only takes the repository manager, which
        // WelcomeEditModel passes on to BaseModel.
        WelcomeEditModel instance =
                new WelcomeEditModel(repositoryManagerProvider.get());
        // Field injection follows construction. The constructor therefore cannot use mGson or
        // mApplication, and both are set before the model is returned.
        WelcomeEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WelcomeEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WelcomeEditModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new WelcomeEditModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor-only path that skips field injection, so mGson and mApplication remain
     * unassigned until someone injects them.
     */
    public static WelcomeEditModel newWelcomeEditModel(IRepositoryManager repositoryManager) {
        return new WelcomeEditModel(repositoryManager);
    }
}
