/*
 * Sets the presenter, layout manager and adapter on CardStyleActivity, each from its own provider.
 * The presenter is written through the base activity's injector, and the other two are written
 * directly into the activity's package-visible fields.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.CardStylePresenter;
import com.elberix.module_mine.mvp.ui.adapter.CardStyleAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardStyleActivity_MembersInjector implements MembersInjector<CardStyleActivity> {
  private final Provider<CardStylePresenter> mPresenterProvider;

  /**
   * Typed as RecyclerView.LayoutManager, so any layout manager the component provides fits the
   * activity's field.
   */
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<CardStyleAdapter> mAdapterProvider;

  public CardStyleActivity_MembersInjector(Provider<CardStylePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CardStyleAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CardStyleActivity> create(
      Provider<CardStylePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<CardStyleAdapter> mAdapterProvider) {
    return new CardStyleActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CardStyleActivity instance) {
    // Calls get() on each provider once per injectMembers, in the order presenter, then layout
    // manager, then adapter.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field write, which needs the field to be non-private and in this package.
   */
  public static void injectMLayoutManager(CardStyleActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(CardStyleActivity instance, CardStyleAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
