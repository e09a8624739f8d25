/*
 * Builds a FormAdapter by resolving the stored list provider and passing the list to
 * FormModule.provideAdapter. Every get builds a new adapter, and create only wraps the provider it
 * is given.
 */
package com.elberix.im.module_im.di.module;

import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.im.module_im.mvp.ui.adapter.FormAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * <p>Dagger 2 代码不要修改,请修改 {@link FormModule}.
 */
public final class FormModule_ProvideAdapterFactory implements Factory<FormAdapter> {
    private final Provider<List<FormEntity>> listProvider;

    public FormModule_ProvideAdapterFactory(Provider<List<FormEntity>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public FormAdapter get() {
        return provideInstance(listProvider);
    }

    /**
     * Resolves the list at call time, with one provider call per adapter.
     */
    public static FormAdapter provideInstance(Provider<List<FormEntity>> listProvider) {
        return proxyProvideAdapter(listProvider.get());
    }

    public static FormModule_ProvideAdapterFactory create(Provider<List<FormEntity>> listProvider) {
        return new FormModule_ProvideAdapterFactory(listProvider);
    }

    /**
     * Throws a NullPointerException carrying the quoted message if the module returns null,
     * instead of handing null to the caller.
     */
    public static FormAdapter proxyProvideAdapter(List<FormEntity> list) {
        return Preconditions.checkNotNull(
                FormModule.provideAdapter(list),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
