/*
 * Produces a LinearLayoutManager by resolving the stored view provider and passing the view to
 * CouponModule.provideLayoutManager. Nothing is cached here: every get builds a new manager, and
 * create simply wraps the given provider.
 */
package com.elberix.im.module_im.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.im.module_im.mvp.contract.CouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * <p>Dagger 2 代码不要修改,请修改 {@link CouponModule}.
 */
public final class CouponModule_ProvideLayoutManagerFactory
        implements Factory<LinearLayoutManager> {
    private final Provider<CouponContract.View> viewProvider;

    public CouponModule_ProvideLayoutManagerFactory(Provider<CouponContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public LinearLayoutManager get() {
        return provideInstance(viewProvider);
    }

    public static LinearLayoutManager provideInstance(
            Provider<CouponContract.View> viewProvider) {
        // The view is fetched only now, at the moment a manager is needed.
        return proxyProvideLayoutManager(viewProvider.get());
    }

    public static CouponModule_ProvideLayoutManagerFactory create(
            Provider<CouponContract.View> viewProvider) {
        return new CouponModule_ProvideLayoutManagerFactory(viewProvider);
    }

    /**
     * Wraps the module call in a null check that throws with the quoted message instead of
     * returning null.
     */
    public static LinearLayoutManager proxyProvideLayoutManager(CouponContract.View view) {
        return Preconditions.checkNotNull(
                CouponModule.provideLayoutManager(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
