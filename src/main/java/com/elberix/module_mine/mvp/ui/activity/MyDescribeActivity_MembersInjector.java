/*
 * Fills the injected fields of a MyDescribeActivity from three providers. The presenter is set
 * through the base activity's injector, and the layout manager and adapter are set directly. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * how the providers are scoped.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.MyDescribePresenter;
import com.elberix.module_mine.mvp.ui.adapter.MyDescribeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDescribeActivity_MembersInjector implements MembersInjector<MyDescribeActivity> {
  private final Provider<MyDescribePresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<MyDescribeAdapter> mAdapterProvider;

  public MyDescribeActivity_MembersInjector(
      Provider<MyDescribePresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<MyDescribeAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor with these three providers.
   */
  public static MembersInjector<MyDescribeActivity> create(
      Provider<MyDescribePresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<MyDescribeAdapter> mAdapterProvider) {
      return new MyDescribeActivity_MembersInjector(mPresenterProvider,   mLayoutManagerProvider,   mAdapterProvider);
  }

  @Override
  public void injectMembers(MyDescribeActivity instance) {
    // The base activity's injector sets the presenter field; the other two fields belong to this
    // activity.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectMLayoutManager(MyDescribeActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(MyDescribeActivity instance, MyDescribeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
