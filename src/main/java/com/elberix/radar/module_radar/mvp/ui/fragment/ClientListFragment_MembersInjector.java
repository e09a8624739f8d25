/*
 * Sets the injected fields of ClientListFragment from four providers. The constructor and create
 * only store the providers; no instance is obtained until injectMembers runs. injectMembers then
 * gets one instance from each provider and sets the presenter through the base fragment's
 * injector. It then assigns the list, empty and delegate adapters directly, so those fields must
 * not be private.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.ClientListPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientClueEmptyAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientListFragment_MembersInjector implements MembersInjector<ClientListFragment> {
  private final Provider<ClientListPresenter> mPresenterProvider;

  private final Provider<ClientListAdapter> listAdapterProvider;

  private final Provider<ClientClueEmptyAdapter> emptyAdapterProvider;

  private final Provider<JTDelegateAdapter> delegateAdapterProvider;

  public ClientListFragment_MembersInjector(
      Provider<ClientListPresenter> mPresenterProvider,
      Provider<ClientListAdapter> listAdapterProvider,
      Provider<ClientClueEmptyAdapter> emptyAdapterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.listAdapterProvider = listAdapterProvider;
    this.emptyAdapterProvider = emptyAdapterProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
  }

  public static MembersInjector<ClientListFragment> create(
      Provider<ClientListPresenter> mPresenterProvider,
      Provider<ClientListAdapter> listAdapterProvider,
      Provider<ClientClueEmptyAdapter> emptyAdapterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider) {
    return new ClientListFragment_MembersInjector(mPresenterProvider, listAdapterProvider, emptyAdapterProvider, delegateAdapterProvider);
  }

  @Override
  public void injectMembers(ClientListFragment instance) {
    // The presenter goes through JTBaseFragment_MembersInjector because mPresenter is declared in
    // the base fragment, not here.
    JTBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
    injectEmptyAdapter(instance, emptyAdapterProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
  }

  /**
   * Static so that each field can be assigned on its own with a ready instance, without a
   * provider.
   */
  public static void injectListAdapter(ClientListFragment instance, ClientListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }

  public static void injectEmptyAdapter(ClientListFragment instance,
      ClientClueEmptyAdapter emptyAdapter) {
    instance.emptyAdapter = emptyAdapter;
  }

  public static void injectDelegateAdapter(ClientListFragment instance,
      JTDelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }
}
