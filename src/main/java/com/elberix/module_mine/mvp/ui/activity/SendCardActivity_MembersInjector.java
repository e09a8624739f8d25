/*
 * Fills the two injected fields of SendCardActivity from Dagger providers. The constructor and
 * create only store the providers, so nothing is resolved until injectMembers runs. That call
 * takes one value from each provider, setting mPresenter through the base-class injector and then
 * imageLoader.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.SendCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCardActivity_MembersInjector implements MembersInjector<SendCardActivity> {
    private final Provider<SendCardPresenter> mPresenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public SendCardActivity_MembersInjector(Provider<SendCardPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<SendCardActivity> create(Provider<SendCardPresenter> mPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new SendCardActivity_MembersInjector(mPresenterProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(SendCardActivity instance) {
        JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Assigns the field directly, which requires this class to share the activity's package.
     */
    public static void injectImageLoader(SendCardActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
