/*
 * Fills ClueListFragment's injected fields from five Dagger providers. injectMembers calls get()
 * on every provider for each injection. The base-class presenter is set first through
 * JTBaseFragment_MembersInjector, then the two adapters, the delegate adapter and
 * ClientCluePresenter. The static inject methods assign the fragment's fields directly, so those
 * fields must stay non-private and in this package.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClueListPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientClueEmptyAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClueListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClueListFragment_MembersInjector implements MembersInjector<ClueListFragment> {
  /**
   * Supplies the base-class mPresenter, which is distinct from the ClientCluePresenter supplied by
   * presenterProvider.
   */
  private final Provider<ClueListPresenter> mPresenterProvider;

  private final Provider<ClueListAdapter> mAdapterProvider;

  private final Provider<ClientClueEmptyAdapter> emptyAdapterProvider;

  private final Provider<JTDelegateAdapter> delegateAdapterProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  public ClueListFragment_MembersInjector(Provider<ClueListPresenter> mPresenterProvider,
      Provider<ClueListAdapter> mAdapterProvider,
      Provider<ClientClueEmptyAdapter> emptyAdapterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.emptyAdapterProvider = emptyAdapterProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory producing an injector with the same five providers as the constructor.
   */
  public static MembersInjector<ClueListFragment> create(
      Provider<ClueListPresenter> mPresenterProvider, Provider<ClueListAdapter> mAdapterProvider,
      Provider<ClientClueEmptyAdapter> emptyAdapterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new ClueListFragment_MembersInjector(mPresenterProvider, mAdapterProvider, emptyAdapterProvider, delegateAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClueListFragment instance) {
    // Whether each get() returns a new or shared instance depends on the providers' scoping in the
    // component.
    JTBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectEmptyAdapter(instance, emptyAdapterProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectMAdapter(ClueListFragment instance, ClueListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectEmptyAdapter(ClueListFragment instance,
      ClientClueEmptyAdapter emptyAdapter) {
    instance.emptyAdapter = emptyAdapter;
  }

  public static void injectDelegateAdapter(ClueListFragment instance,
      JTDelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }

  public static void injectPresenter(ClueListFragment instance, ClientCluePresenter presenter) {
    instance.presenter = presenter;
  }
}
