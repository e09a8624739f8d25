/*
 * Sets the presenter, layout manager and adapter on CardShareSettingActivity, each from its own
 * provider. The presenter is written through the base activity's injector because that field
 * belongs to JTBaseActivity. The other two are written straight into the activity's
 * package-visible fields by the static helpers.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.CardShareSettingPresenter;
import com.elberix.module_mine.mvp.ui.adapter.CardShareAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardShareSettingActivity_MembersInjector implements MembersInjector<CardShareSettingActivity> {
  private final Provider<CardShareSettingPresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<CardShareAdapter> mAdapterProvider;

  public CardShareSettingActivity_MembersInjector(
      Provider<CardShareSettingPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<CardShareAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory taking the same three providers as the constructor.
   */
  public static MembersInjector<CardShareSettingActivity> create(
      Provider<CardShareSettingPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<CardShareAdapter> mAdapterProvider) {
    return new CardShareSettingActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CardShareSettingActivity instance) {
    // Calls get() on each provider once per injectMembers, in the order presenter, then layout
    // manager, then adapter.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field write, which needs the field to be non-private and in this package.
   */
  public static void injectMLayoutManager(CardShareSettingActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(CardShareSettingActivity instance,
      CardShareAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
