/*
 * Injects PersonalCommodityActivity for Dagger. Each injectMembers call takes a value from each
 * provider, sets mPresenter through the base activity's injector and then writes mAdapter
 * directly.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.PersonalCommodityPresenter;
import com.elberix.module_mine.mvp.ui.adapter.PersonalCommodityAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCommodityActivity_MembersInjector implements MembersInjector<PersonalCommodityActivity> {
  /**
   * Providers are stored rather than resolved, so each injection asks them again; whether that
   * yields a new or a shared instance depends on the binding.
   */
  private final Provider<PersonalCommodityPresenter> mPresenterProvider;

  private final Provider<PersonalCommodityAdapter> mAdapterProvider;

  public PersonalCommodityActivity_MembersInjector(
      Provider<PersonalCommodityPresenter> mPresenterProvider,
      Provider<PersonalCommodityAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PersonalCommodityActivity> create(
      Provider<PersonalCommodityPresenter> mPresenterProvider,
      Provider<PersonalCommodityAdapter> mAdapterProvider) {
    return new PersonalCommodityActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PersonalCommodityActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which is why mAdapter in the activity is package-private and not
   * private.
   */
  public static void injectMAdapter(PersonalCommodityActivity instance,
      PersonalCommodityAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
