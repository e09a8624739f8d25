/*
 * Fills the mGson and mApplication fields of an already constructed MessageModel through Dagger's
 * MembersInjector contract. Each injectMembers call reads one value from each stored provider and
 * passes it to the matching static setter, and those setters can also be called on their own
 * without any provider.
 */
package com.elberix.im.module_im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageModel_MembersInjector implements MembersInjector<MessageModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MessageModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MessageModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MessageModel instance) {
        // Gson is set before Application; neither setter checks for null, so a provider that
        // returns null leaves that field null.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(MessageModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MessageModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
