/*
 * Supplies empty form lists via FormModule.provideList. With no inputs, one shared factory
 * instance serves all callers.
 */
package com.elberix.im.module_im.di.module;

import com.elberix.commonservice.im.entity.FormEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * <p>Dagger 2 代码不要修改,请修改 {@link FormModule}.
 */
public final class FormModule_ProvideListFactory
        implements Factory<List<FormEntity>> {
    /**
     * The factory is stateless, so create returns this single instance every time.
     */
    private static final FormModule_ProvideListFactory INSTANCE =
            new FormModule_ProvideListFactory();

    @Override
    public List<FormEntity> get() {
        return provideInstance();
    }

    public static List<FormEntity> provideInstance() {
        return proxyProvideList();
    }

    public static FormModule_ProvideListFactory create() {
        return INSTANCE;
    }

    public static List<FormEntity> proxyProvideList() {
        return Preconditions.checkNotNull(
                FormModule.provideList(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
