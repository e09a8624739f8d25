/*
 * Injects CardInfoActivity's presenter. The Dagger component creates this injector with a
 * presenter provider, and each injectMembers call takes one presenter from the provider and stores
 * it into the activity.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.CardInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardInfoActivity_MembersInjector implements MembersInjector<CardInfoActivity> {
  private final Provider<CardInfoPresenter> mPresenterProvider;

  public CardInfoActivity_MembersInjector(Provider<CardInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardInfoActivity> create(
      Provider<CardInfoPresenter> mPresenterProvider) {
    return new CardInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardInfoActivity instance) {
    // Goes through the base activity's injector because mPresenter is inherited from
    // JTBaseActivity.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
