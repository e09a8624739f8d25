/*
 * Assigns the search activity's injected fields from three providers. injectMembers takes a value
 * from each provider and writes the presenter through the base activity's injector. It then sets
 * the layout manager and adapter directly on package-visible fields, which is why those fields in
 * the activity cannot be private.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.mvp.presenter.StructureSearchPresenter;
import com.elberix.module_connector.mvp.ui.adapter.StructureAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StructureSearchActivity_MembersInjector implements MembersInjector<StructureSearchActivity> {
  private final Provider<StructureSearchPresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> structureLayoutManagerProvider;

  private final Provider<StructureAdapter> mAdapterProvider;

  public StructureSearchActivity_MembersInjector(Provider<StructureSearchPresenter> mPresenterProvider, Provider<LinearLayoutManager> structureLayoutManagerProvider, Provider<StructureAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.structureLayoutManagerProvider = structureLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<StructureSearchActivity> create(Provider<StructureSearchPresenter> mPresenterProvider, Provider<LinearLayoutManager> structureLayoutManagerProvider, Provider<StructureAdapter> mAdapterProvider) {
      return new StructureSearchActivity_MembersInjector(mPresenterProvider, structureLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(StructureSearchActivity instance) {
    // The presenter goes through the base class helper because mPresenter is declared in
    // JTBaseActivity rather than in the search activity.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectStructureLayoutManager(instance, structureLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static setters let a single field be assigned without building a full injector instance.
   */
  public static void injectStructureLayoutManager(StructureSearchActivity instance,
      LinearLayoutManager structureLayoutManager) {
    instance.structureLayoutManager = structureLayoutManager;
  }

  public static void injectMAdapter(StructureSearchActivity instance, StructureAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
