/*
 * Fills ClientOrderFragment's injected fields from two Dagger providers. injectMembers first sets
 * the presenter through the base fragment's injector, then the delegate adapter. Each call takes
 * get() from its provider, so whether the instances are shared depends on how those providers are
 * scoped.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.ClientOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientOrderFragment_MembersInjector implements MembersInjector<ClientOrderFragment> {
  private final Provider<ClientOrderPresenter> mPresenterProvider;

  private final Provider<JTDelegateAdapter> delegateAdapterProvider;

  public ClientOrderFragment_MembersInjector(
      Provider<ClientOrderPresenter> mPresenterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
  }

  public static MembersInjector<ClientOrderFragment> create(
      Provider<ClientOrderPresenter> mPresenterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider) {
    return new ClientOrderFragment_MembersInjector(mPresenterProvider, delegateAdapterProvider);
  }

  @Override
  public void injectMembers(ClientOrderFragment instance) {
    JTBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
  }

  /**
   * Writes the field directly, so delegateAdapter has to be visible within this package rather
   * than private.
   */
  public static void injectDelegateAdapter(
      ClientOrderFragment instance, JTDelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }
}
