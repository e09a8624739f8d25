/*
 * Fills the injectable fields of a ClientSearcherActivity from three Dagger providers that are
 * stored at construction. injectMembers sets the base-class presenter through
 * JTBaseActivity_MembersInjector, then sets the two adapters. The static inject methods assign a
 * single field each and can be used alone.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.ClientSearcherPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientSearchResultAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientSearcherActivity_MembersInjector implements MembersInjector<ClientSearcherActivity> {
  /**
   * Supplies the presenter that lives in the JTBaseActivity base class, not a field declared by
   * the activity itself.
   */
  private final Provider<ClientSearcherPresenter> mPresenterProvider;

  private final Provider<JTDelegateAdapter> delegateAdapterProvider;

  private final Provider<ClientSearchResultAdapter> resultAdapterProvider;

  public ClientSearcherActivity_MembersInjector(
      Provider<ClientSearcherPresenter> mPresenterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider,
      Provider<ClientSearchResultAdapter> resultAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
    this.resultAdapterProvider = resultAdapterProvider;
  }

  /**
   * Factory that is the same as the constructor, returning the injector through the
   * MembersInjector type.
   */
  public static MembersInjector<ClientSearcherActivity> create(
      Provider<ClientSearcherPresenter> mPresenterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider,
      Provider<ClientSearchResultAdapter> resultAdapterProvider) {
    return new ClientSearcherActivity_MembersInjector(
        mPresenterProvider, delegateAdapterProvider, resultAdapterProvider);
  }

  /**
   * Calls get on each provider on every call, so the activity receives whatever instances the
   * providers hand out then. The presenter is set before the adapters.
   */
  @Override
  public void injectMembers(ClientSearcherActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
    injectResultAdapter(instance, resultAdapterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the activity's adapter fields must not be
   * private.
   */
  public static void injectDelegateAdapter(ClientSearcherActivity instance,
      JTDelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }

  public static void injectResultAdapter(ClientSearcherActivity instance,
      ClientSearchResultAdapter resultAdapter) {
    instance.resultAdapter = resultAdapter;
  }
}
