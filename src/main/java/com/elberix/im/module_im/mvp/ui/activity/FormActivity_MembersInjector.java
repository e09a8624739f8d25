/*
 * Supplies FormActivity's presenter, layout manager and adapter from three providers.
 * injectMembers sets the presenter through JTBaseActivity_MembersInjector, because that field is
 * declared on the base class. It then sets the two fields declared in FormActivity. Each call
 * takes one value from every provider.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.im.module_im.mvp.presenter.FormPresenter;
import com.elberix.im.module_im.mvp.ui.adapter.FormAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormActivity_MembersInjector implements
    MembersInjector<FormActivity> {
  private final Provider<FormPresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<FormAdapter> mAdapterProvider;

  public FormActivity_MembersInjector(Provider<FormPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider, Provider<FormAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FormActivity> create(
      Provider<FormPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider, Provider<FormAdapter> mAdapterProvider) {
    return new FormActivity_MembersInjector(mPresenterProvider, layoutManagerProvider,
        mAdapterProvider);
  }

  @Override
  public void injectMembers(FormActivity instance) {
    // Setting the presenter first means it is present before the layout manager and adapter fields
    // are assigned.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The static setters assign directly without any checks and can also be called from outside
   * injectMembers.
   */
  public static void injectLayoutManager(FormActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectMAdapter(FormActivity instance, FormAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
