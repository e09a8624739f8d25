/*
 * Sets a GoodsActivity's injected fields: the presenter through the base activity's injector, then
 * the list adapter directly. Each injectMembers call takes a new get() from both providers, so
 * provider scoping decides whether instances are shared.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import com.elberix.im.module_im.mvp.presenter.GoodsPresenter;
import com.elberix.im.module_im.mvp.ui.adapter.GoodsListAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsActivity_MembersInjector implements MembersInjector<GoodsActivity> {
  private final Provider<GoodsPresenter> mPresenterProvider;

  private final Provider<GoodsListAdapter> mAdapterProvider;

  public GoodsActivity_MembersInjector(
      Provider<GoodsPresenter> mPresenterProvider,
      Provider<GoodsListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<GoodsActivity> create(
      Provider<GoodsPresenter> mPresenterProvider,
      Provider<GoodsListAdapter> mAdapterProvider) {
    return new GoodsActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(GoodsActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the package-private mAdapter field directly, so the field must not become private.
   */
  public static void injectMAdapter(GoodsActivity instance, GoodsListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
