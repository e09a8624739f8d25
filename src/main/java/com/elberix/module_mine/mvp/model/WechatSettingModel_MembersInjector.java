/*
 * Fills an existing WechatSettingModel's mGson and mApplication fields. injectMembers draws the
 * values from the two providers held here, and the static helpers accept them directly, which is
 * how the factory reaches them.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatSettingModel_MembersInjector
        implements MembersInjector<WechatSettingModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WechatSettingModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WechatSettingModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WechatSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Reads each provider once per invocation and assigns Gson first, then Application. Injecting
     * an already-injected instance overwrites both fields.
     */
    @Override
    public void injectMembers(WechatSettingModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field write, which relies on mGson being non-private in the same package. No null
     * check is done.
     */
    public static void injectMGson(WechatSettingModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WechatSettingModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
