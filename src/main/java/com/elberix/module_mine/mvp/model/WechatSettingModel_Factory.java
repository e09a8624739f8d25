/*
 * Supplies WechatSettingModel objects to the injection graph. get() hands the stored providers to
 * provideInstance, which builds the model with the repository manager and then fills mGson and
 * mApplication through WechatSettingModel_MembersInjector. create() is the static entry point that
 * bundles the three providers into a factory.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatSettingModel_Factory implements Factory<WechatSettingModel> {

    /**
     * Provider references are kept rather than values, so each get() call asks them again for the
     * dependencies.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WechatSettingModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WechatSettingModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static WechatSettingModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Each call constructs a new model. Field injection cannot happen until this object
        // exists, which is why it follows.
        WechatSettingModel instance =
                new WechatSettingModel(repositoryManagerProvider.get());
        // Both fields are filled before the model is returned, so callers of get() never receive
        // an instance with these fields unset by this path.
        WechatSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WechatSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WechatSettingModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new WechatSettingModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds through the constructor only, with no field injection. mGson and mApplication stay
     * unassigned unless the caller injects them afterwards.
     */
    public static WechatSettingModel newWechatSettingModel(IRepositoryManager repositoryManager) {
        return new WechatSettingModel(repositoryManager);
    }
}
