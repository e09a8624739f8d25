/*
 * Injects the three CommonFeedsBinder fields into a CommitActivityBinder that has already been
 * constructed with its Context. Unlike the factory, it holds no Context provider, since the
 * constructor has already run. injectMembers takes one value from each provider and delegates
 * every write to CommonFeedsBinder_MembersInjector.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.commit;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class CommitActivityBinder_MembersInjector implements MembersInjector<CommitActivityBinder> {
    /**
     * Provides the image loader written into the parent class field.
     */
    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Pattern> highlightPatternProvider;

    private final Provider<ClientCluePresenter> presenterProvider;

    public CommitActivityBinder_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
            Provider<Pattern> highlightPatternProvider,
            Provider<ClientCluePresenter> presenterProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.highlightPatternProvider = highlightPatternProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CommitActivityBinder> create(
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Pattern> highlightPatternProvider,
            Provider<ClientCluePresenter> presenterProvider) {
        return new CommitActivityBinder_MembersInjector(imageLoaderProvider, highlightPatternProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CommitActivityBinder instance) {
        // The order matches the factory: image loader, highlight pattern, then presenter, each
        // taken by one get() call per injection.
        CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
        CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
