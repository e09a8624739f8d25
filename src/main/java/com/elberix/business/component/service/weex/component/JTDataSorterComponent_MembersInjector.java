/*
 * Fills the presenter field of a JTDataSorterComponent: injectMembers takes one presenter from the
 * provider per call and hands it to injectPresenter, which writes the package-visible field
 * directly.
 */
package com.elberix.business.component.service.weex.component;

import com.elberix.business.mvp.presenter.ClientClueSorterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JTDataSorterComponent_MembersInjector implements MembersInjector<JTDataSorterComponent> {
    private final Provider<ClientClueSorterPresenter> presenterProvider;

    public JTDataSorterComponent_MembersInjector(Provider<ClientClueSorterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<JTDataSorterComponent> create(Provider<ClientClueSorterPresenter> presenterProvider) {
        return new JTDataSorterComponent_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(JTDataSorterComponent instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so a presenter already at hand can be set without an injector instance or its
     * provider.
     */
    public static void injectPresenter(JTDataSorterComponent instance, ClientClueSorterPresenter presenter) {
        instance.presenter = presenter;
    }
}
