/*
 * Fills the three injected fields of AddColleagueCardActivity. injectMembers gets a presenter, an
 * adapter and a layout manager from their providers. The presenter goes into the field declared by
 * JTBaseActivity, through that class's own injector. The adapter and layout manager are assigned
 * here by the static methods, which other code can also call directly.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.AddColleagueCardPresenter;
import com.elberix.module_mine.mvp.ui.adapter.MyColleagueAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddColleagueCardActivity_MembersInjector implements MembersInjector<AddColleagueCardActivity> {
  /**
   * Each provider is called once per injectMembers call. Whether the activity shares these objects
   * with others is up to the provider.
   */
  private final Provider<AddColleagueCardPresenter> mPresenterProvider;

  private final Provider<MyColleagueAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public AddColleagueCardActivity_MembersInjector(
      Provider<AddColleagueCardPresenter> mPresenterProvider,
      Provider<MyColleagueAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<AddColleagueCardActivity> create(
      Provider<AddColleagueCardPresenter> mPresenterProvider,
      Provider<MyColleagueAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new AddColleagueCardActivity_MembersInjector(
        mPresenterProvider,
        mAdapterProvider,
        mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AddColleagueCardActivity instance) {
    // The presenter field belongs to the base class, so it is written through
    // JTBaseActivity_MembersInjector and not by a method in this class.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(
      AddColleagueCardActivity instance, MyColleagueAdapter mAdapter) {
    // This is a direct field assignment, so mAdapter must stay visible to this package; the value
    // is stored without a null check.
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      AddColleagueCardActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    // This overwrites any layout manager already in the field.
    instance.mLayoutManager = mLayoutManager;
  }
}
