/*
 * Dagger member injection for ClientFormFragment. It holds one provider per injected member, and
 * injectMembers asks each provider for a value and assigns it. The presenter goes through the base
 * fragment's injector because mPresenter belongs to JTBaseFragment. The two adapters are written
 * straight into the fragment's own fields.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.ClientFormPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientFormAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientFormFragment_MembersInjector implements MembersInjector<ClientFormFragment> {
  private final Provider<ClientFormPresenter> mPresenterProvider;

  private final Provider<JTDelegateAdapter> delegateAdapterProvider;

  private final Provider<ClientFormAdapter> formAdapterProvider;

  public ClientFormFragment_MembersInjector(
      Provider<ClientFormPresenter> mPresenterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider,
      Provider<ClientFormAdapter> formAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
    this.formAdapterProvider = formAdapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ClientFormFragment> create(
      Provider<ClientFormPresenter> mPresenterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider,
      Provider<ClientFormAdapter> formAdapterProvider) {
    return new ClientFormFragment_MembersInjector(mPresenterProvider, delegateAdapterProvider, formAdapterProvider);
  }

  @Override
  public void injectMembers(ClientFormFragment instance) {
    // Assigns presenter, then delegate adapter, then form adapter. Whether get() builds a new
    // instance or returns a shared one depends on the component's scoping.
    JTBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
    injectFormAdapter(instance, formAdapterProvider.get());
  }

  /**
   * These static setters let a single field be injected without a MembersInjector instance. They
   * assign the value as given and do no checks.
   */
  public static void injectDelegateAdapter(ClientFormFragment instance,
      JTDelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }

  public static void injectFormAdapter(ClientFormFragment instance, ClientFormAdapter formAdapter) {
    instance.formAdapter = formAdapter;
  }
}
