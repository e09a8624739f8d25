/*
 * Builds a CouponAdapter on demand by pulling a view and a coupon list from the two stored
 * providers and passing both to CouponModule.provideCouponAdapter. The static methods let callers
 * skip the instance: create wraps providers, provideInstance resolves them, and
 * proxyProvideCouponAdapter calls the module directly.
 */
package com.elberix.im.module_im.di.module;

import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.im.module_im.mvp.contract.CouponContract;
import com.elberix.im.module_im.mvp.ui.adapter.CouponAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * <p>Dagger 2 代码不要修改,请修改 {@link CouponModule}.
 */
public final class CouponModule_ProvideCouponAdapterFactory
        implements Factory<CouponAdapter> {
    /**
     * Resolved afresh on every get; nothing is cached in this class.
     */
    private final Provider<CouponContract.View> viewProvider;
    private final Provider<List<CouponEntity>> listProvider;

    public CouponModule_ProvideCouponAdapterFactory(
            Provider<CouponContract.View> viewProvider, Provider<List<CouponEntity>> listProvider) {
        this.viewProvider = viewProvider;
        this.listProvider = listProvider;
    }

    @Override
    public CouponAdapter get() {
        // Each call builds a new adapter, so reuse across requests has to come from scoping
        // outside this class.
        return provideInstance(viewProvider, listProvider);
    }

    /**
     * Resolves the view first and then the list, asking each provider exactly once per adapter.
     */
    public static CouponAdapter provideInstance(
            Provider<CouponContract.View> viewProvider, Provider<List<CouponEntity>> listProvider) {
        return proxyProvideCouponAdapter(viewProvider.get(), listProvider.get());
    }

    public static CouponModule_ProvideCouponAdapterFactory create(
            Provider<CouponContract.View> viewProvider, Provider<List<CouponEntity>> listProvider) {
        return new CouponModule_ProvideCouponAdapterFactory(viewProvider, listProvider);
    }

    /**
     * Throws a NullPointerException carrying the quoted message if the module method returns null,
     * so callers never receive a null adapter.
     */
    public static CouponAdapter proxyProvideCouponAdapter(
            CouponContract.View view, List<CouponEntity> list) {
        return Preconditions.checkNotNull(
                CouponModule.provideCouponAdapter(view, list),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
