/*
 * Produces a LinearLayoutManager by resolving the stored FormContract.View provider and handing
 * the view to FormModule.provideLayoutManager, which reads the view's context. Nothing is cached:
 * each get builds a new manager.
 */
package com.elberix.im.module_im.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.im.module_im.mvp.contract.FormContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * <p>Dagger 2 代码不要修改,请修改 {@link FormModule}.
 */
public final class FormModule_ProvideLayoutManagerFactory
        implements Factory<LinearLayoutManager> {
    private final Provider<FormContract.View> viewProvider;

    public FormModule_ProvideLayoutManagerFactory(Provider<FormContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public LinearLayoutManager get() {
        return provideInstance(viewProvider);
    }

    /**
     * Asks the view provider once per call, at the moment a manager is needed.
     */
    public static LinearLayoutManager provideInstance(Provider<FormContract.View> viewProvider) {
        return proxyProvideLayoutManager(viewProvider.get());
    }

    public static FormModule_ProvideLayoutManagerFactory create(Provider<FormContract.View> viewProvider) {
        return new FormModule_ProvideLayoutManagerFactory(viewProvider);
    }

    /**
     * A null result from the module method becomes a NullPointerException with the quoted message
     * rather than being returned.
     */
    public static LinearLayoutManager proxyProvideLayoutManager(FormContract.View view) {
        return Preconditions.checkNotNull(
                FormModule.provideLayoutManager(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
