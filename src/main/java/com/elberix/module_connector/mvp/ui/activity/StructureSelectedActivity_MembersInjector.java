/*
 * Assigns the selected-list activity's presenter, layout manager and adapter from providers.
 * injectMembers asks each provider for a value in turn and routes the presenter through the base
 * activity's injector. It writes the other two straight onto package-visible fields. The static
 * create and inject methods let a component build the injector or set single fields without
 * subclassing.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.mvp.presenter.StructureSelectedPresenter;
import com.elberix.module_connector.mvp.ui.adapter.StructureSelectedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StructureSelectedActivity_MembersInjector implements MembersInjector<StructureSelectedActivity> {
  private final Provider<StructureSelectedPresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<StructureSelectedAdapter> mAdapterProvider;

  public StructureSelectedActivity_MembersInjector(Provider<StructureSelectedPresenter> mPresenterProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<StructureSelectedAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<StructureSelectedActivity> create(Provider<StructureSelectedPresenter> mPresenterProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<StructureSelectedAdapter> mAdapterProvider) {
      return new StructureSelectedActivity_MembersInjector(mPresenterProvider, layoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(StructureSelectedActivity instance) {
    // Whether each get call yields a new or a shared instance depends on the provider's scope;
    // this class caches nothing.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The field must stay non-private in the activity for this direct assignment to compile.
   */
  public static void injectLayoutManager(StructureSelectedActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectMAdapter(StructureSelectedActivity instance,
      StructureSelectedAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
