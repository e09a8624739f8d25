/*
 * Supplies the presenter to an AddPersonalCommodityActivity. injectMembers asks the provider for a
 * value on every call and stores it through the base activity's presenter injector. create is a
 * static factory over the constructor.
 */
package com.elberix.module_mine.mvp.ui.activity;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.presenter.AddPersonalCommodityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPersonalCommodityActivity_MembersInjector implements MembersInjector<AddPersonalCommodityActivity> {
  private final Provider<AddPersonalCommodityPresenter> mPresenterProvider;

  public AddPersonalCommodityActivity_MembersInjector(Provider<AddPersonalCommodityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddPersonalCommodityActivity> create(Provider<AddPersonalCommodityPresenter> mPresenterProvider) {
    return new AddPersonalCommodityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddPersonalCommodityActivity instance) {
    // The provider is queried on each injection, so its scoping decides whether the same presenter
    // is shared.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
