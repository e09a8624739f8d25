/*
 * Builds CommitActivityBinder objects. get() first constructs the binder with a Context from
 * contextProvider. It then fills three fields declared on CommonFeedsBinder through
 * CommonFeedsBinder_MembersInjector: the image loader, the highlight pattern and the
 * ClientCluePresenter, in that order. Each provider is asked once per binder built. create
 * assembles the factory from the four providers, while newCommitActivityBinder only runs the
 * constructor and skips all field injection.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.commit;

import android.content.Context;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class CommitActivityBinder_Factory implements Factory<CommitActivityBinder> {
    /**
     * This supplies the only constructor argument; the other three providers feed fields that are
     * set after construction.
     */
    private final Provider<Context> contextProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * This supplies the Pattern stored as the binder's highlight pattern.
     */
    private final Provider<Pattern> highlightPatternProvider;

    /**
     * This supplies the ClientCluePresenter stored on the binder.
     */
    private final Provider<ClientCluePresenter> presenterProvider;

    public CommitActivityBinder_Factory(Provider<Context> contextProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Pattern> highlightPatternProvider,
            Provider<ClientCluePresenter> presenterProvider) {
        this.contextProvider = contextProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.highlightPatternProvider = highlightPatternProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public CommitActivityBinder get() {
        // Passes the stored providers to the static builder, so factory instances and static
        // callers build binders the same way.
        return provideInstance(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
    }

    public static CommitActivityBinder provideInstance(Provider<Context> contextProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Pattern> highlightPatternProvider,
            Provider<ClientCluePresenter> presenterProvider) {
        // The constructor has to run first, because the field setters below need an existing
        // object.
        CommitActivityBinder instance = new CommitActivityBinder(contextProvider.get());
        // These setters come from CommonFeedsBinder_MembersInjector because the fields belong to
        // the parent class and not to CommitActivityBinder.
        CommonFeedsBinder_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, highlightPatternProvider.get());
        CommonFeedsBinder_MembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static CommitActivityBinder_Factory create(Provider<Context> contextProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Pattern> highlightPatternProvider,
            Provider<ClientCluePresenter> presenterProvider) {
        return new CommitActivityBinder_Factory(contextProvider, imageLoaderProvider, highlightPatternProvider, presenterProvider);
    }

    public static CommitActivityBinder newCommitActivityBinder(Context context) {
        // This binder has no image loader, highlight pattern or presenter until something injects
        // them.
        return new CommitActivityBinder(context);
    }
}
