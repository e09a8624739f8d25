/*
 * Supplies empty coupon lists through CouponModule.provideList. Since it needs no inputs, one
 * shared factory instance serves every caller.
 */
package com.elberix.im.module_im.di.module;

import com.elberix.commonservice.im.entity.CouponEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * <p>Dagger 2 代码不要修改,请修改 {@link CouponModule}.
 */
public final class CouponModule_ProvideListFactory
        implements Factory<List<CouponEntity>> {
    /**
     * The factory holds no state, so create can hand out this one instance every time.
     */
    private static final CouponModule_ProvideListFactory INSTANCE =
            new CouponModule_ProvideListFactory();

    @Override
    public List<CouponEntity> get() {
        return provideInstance();
    }

    public static List<CouponEntity> provideInstance() {
        return proxyProvideList();
    }

    public static CouponModule_ProvideListFactory create() {
        return INSTANCE;
    }

    public static List<CouponEntity> proxyProvideList() {
        return Preconditions.checkNotNull(
                CouponModule.provideList(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
