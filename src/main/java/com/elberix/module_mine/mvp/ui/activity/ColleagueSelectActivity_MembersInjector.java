/*
 * Injects a ColleagueSelectActivity's presenter, adapter and layout manager from three providers.
 * injectMembers asks each provider for one value per call, in the order presenter, adapter, layout
 * manager. It hands the presenter to the base activity's injector and writes the other two
 * straight into the activity's package-visible fields.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.ColleagueSelectPresenter;
import com.elberix.module_mine.mvp.ui.adapter.ColleagueSelectAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColleagueSelectActivity_MembersInjector implements MembersInjector<ColleagueSelectActivity> {
  /**
   * Kept as providers rather than values, so each injectMembers call gets whatever instance the
   * binding behind the provider yields at that moment.
   */
  private final Provider<ColleagueSelectPresenter> mPresenterProvider;

  private final Provider<ColleagueSelectAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public ColleagueSelectActivity_MembersInjector(
      Provider<ColleagueSelectPresenter> mPresenterProvider,
      Provider<ColleagueSelectAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; it adds no checks of its own.
   */
  public static MembersInjector<ColleagueSelectActivity> create(
      Provider<ColleagueSelectPresenter> mPresenterProvider,
      Provider<ColleagueSelectAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new ColleagueSelectActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ColleagueSelectActivity instance) {
    // The presenter field is declared on JTBaseActivity, so that class's injector performs the
    // assignment.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * The static setters write a single field directly and need no provider, so they can be called
   * without an injector instance.
   */
  public static void injectMAdapter(ColleagueSelectActivity instance,
      ColleagueSelectAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(ColleagueSelectActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
