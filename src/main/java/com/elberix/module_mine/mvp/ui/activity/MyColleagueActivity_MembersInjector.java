/*
 * Injects a MyColleagueActivity from three providers. The presenter is set through the base
 * activity's injector, then the adapter and the layout manager through this class's static
 * setters. injectMembers calls get() on each provider once per activity. The static setters write
 * the activity's package-private fields directly, which works only because this class shares the
 * activity's package.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.MyColleaguePresenter;
import com.elberix.module_mine.mvp.ui.adapter.MyColleagueAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyColleagueActivity_MembersInjector implements MembersInjector<MyColleagueActivity> {
  private final Provider<MyColleaguePresenter> mPresenterProvider;

  private final Provider<MyColleagueAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public MyColleagueActivity_MembersInjector(
      Provider<MyColleaguePresenter> mPresenterProvider,
      Provider<MyColleagueAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MyColleagueActivity> create(
      Provider<MyColleaguePresenter> mPresenterProvider,
      Provider<MyColleagueAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new MyColleagueActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MyColleagueActivity instance) {
    // The presenter is set first, then the adapter and the layout manager. Each value is taken
    // from its own provider, and none of the three assignments reads another's result.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Public and static, so callers can set this one field without an injector instance. The value
   * is stored as given, with no null check.
   */
  public static void injectMAdapter(MyColleagueActivity instance, MyColleagueAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Works like injectMAdapter: the layout manager is stored as given for initData to pass to
   * configRecyclerView.
   */
  public static void injectMLayoutManager(MyColleagueActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
