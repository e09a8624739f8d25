/*
 * Fills the two injected fields of AddCustomerManuallyActivity. The presenter is set through the
 * base activity's injector, because that field belongs to JTBaseActivity, and gson is set by this
 * class's own setter. Presenter injection comes first, then gson.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import com.google.gson.Gson;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.AddCustomerManuallyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCustomerManuallyActivity_MembersInjector implements MembersInjector<AddCustomerManuallyActivity> {
  private final Provider<AddCustomerManuallyPresenter> mPresenterProvider;

  private final Provider<Gson> gsonProvider;

  public AddCustomerManuallyActivity_MembersInjector(
      Provider<AddCustomerManuallyPresenter> mPresenterProvider, Provider<Gson> gsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AddCustomerManuallyActivity> create(
      Provider<AddCustomerManuallyPresenter> mPresenterProvider, Provider<Gson> gsonProvider) {
    return new AddCustomerManuallyActivity_MembersInjector(mPresenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(AddCustomerManuallyActivity instance) {
    // The presenter field is declared in JTBaseActivity, so the base class's static setter is used
    // to reach it.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(AddCustomerManuallyActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
