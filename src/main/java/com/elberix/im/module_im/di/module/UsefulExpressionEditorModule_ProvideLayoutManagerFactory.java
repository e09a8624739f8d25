/*
 * Builds the editor's flexbox layout manager by resolving the stored Application provider and
 * passing it to UsefulExpressionEditorModule.provideLayoutManager. Neither this class nor the
 * module caches anything, so every get returns a new manager; create only wraps the provider.
 */
package com.elberix.im.module_im.di.module;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * <p>Dagger 2 代码不要修改,请修改 {@link UsefulExpressionEditorModule}.
 */
public final class UsefulExpressionEditorModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<Application> contextProvider;

    public UsefulExpressionEditorModule_ProvideLayoutManagerFactory(Provider<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideInstance(contextProvider);
    }

    /**
     * Fetches the Application at call time, once per manager.
     */
    public static RecyclerView.LayoutManager provideInstance(Provider<Application> contextProvider) {
        return proxyProvideLayoutManager(contextProvider.get());
    }

    public static UsefulExpressionEditorModule_ProvideLayoutManagerFactory create(Provider<Application> contextProvider) {
        return new UsefulExpressionEditorModule_ProvideLayoutManagerFactory(contextProvider);
    }

    /**
     * Turns a null module result into a NullPointerException with the quoted message.
     */
    public static RecyclerView.LayoutManager proxyProvideLayoutManager(Application context) {
        return Preconditions.checkNotNull(
                UsefulExpressionEditorModule.provideLayoutManager(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
