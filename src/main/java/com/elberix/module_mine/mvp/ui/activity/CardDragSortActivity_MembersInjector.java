/*
 * Injects a CardDragSortActivity's presenter, layout manager and adapter from three providers.
 * injectMembers draws one value from each provider per call. The presenter is set through the base
 * activity's injector, and the other two through static setters that write the activity fields
 * directly, which is why those fields cannot be private.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.CardDragSortPresenter;
import com.elberix.module_mine.mvp.ui.adapter.CardDragSortAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDragSortActivity_MembersInjector implements MembersInjector<CardDragSortActivity> {
  private final Provider<CardDragSortPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<CardDragSortAdapter> mAdapterProvider;

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers runs.
   */
  public CardDragSortActivity_MembersInjector(Provider<CardDragSortPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<CardDragSortAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CardDragSortActivity> create(
      Provider<CardDragSortPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<CardDragSortAdapter> mAdapterProvider) {
    // A factory with the same argument order as the constructor; the presenter, layout manager and
    // adapter providers must be passed in that order.
    return new CardDragSortActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CardDragSortActivity instance) {
    // Each get() yields a new or a shared instance depending on how the component scopes that
    // provider. The presenter goes through the base class injector because its field belongs to
    // the base activity.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so a single field can be set without the other providers.
   */
  public static void injectMLayoutManager(CardDragSortActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(CardDragSortActivity instance,
      CardDragSortAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
