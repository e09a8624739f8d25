/*
 * Injects AppraiseListFragment's fields from three providers. The presenter is set through the
 * base-fragment injector, and the adapter and layout manager are assigned directly.
 */
package com.elberix.module_mine.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.module_mine.mvp.presenter.AppraiseListPresenter;
import com.elberix.module_mine.mvp.ui.adapter.AppraiseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each injectMembers call asks every provider once. Whether the fragment gets a new or a shared
 * instance depends on the providers' scope.
 */
public final class AppraiseListFragment_MembersInjector implements MembersInjector<AppraiseListFragment> {
  private final Provider<AppraiseListPresenter> mPresenterProvider;

  private final Provider<AppraiseAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public AppraiseListFragment_MembersInjector(
      Provider<AppraiseListPresenter> mPresenterProvider,
      Provider<AppraiseAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<AppraiseListFragment> create(
      Provider<AppraiseListPresenter> mPresenterProvider,
      Provider<AppraiseAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    // A static factory that the component uses to build the injector with its providers.
    return new AppraiseListFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AppraiseListFragment instance) {
    // mPresenter is declared on JTBaseFragment, so that base class's injector assigns it.
    JTBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Works because mAdapter is package-private and this class shares the fragment's package.
   */
  public static void injectMAdapter(AppraiseListFragment instance, AppraiseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      AppraiseListFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
