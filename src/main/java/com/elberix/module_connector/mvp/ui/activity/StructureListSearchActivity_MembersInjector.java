/*
 * Sets the presenter, result adapter and layout manager on a StructureListSearchActivity, calling
 * each provider once per injectMembers. The presenter field lives in the base class, so it is
 * written through JTBaseActivity_MembersInjector. The other two go through this class's static
 * setters, which write the activity's package-visible fields directly.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.mvp.presenter.StructureListSearchPresenter;
import com.elberix.module_connector.mvp.ui.adapter.StructureListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the presenter, adapter and "StructureLayoutManager" layout manager of
 * StructureListSearchActivity.
 */
public final class StructureListSearchActivity_MembersInjector implements MembersInjector<StructureListSearchActivity> {
  private final Provider<StructureListSearchPresenter> mPresenterProvider;

  private final Provider<StructureListAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public StructureListSearchActivity_MembersInjector(
      Provider<StructureListSearchPresenter> mPresenterProvider,
      Provider<StructureListAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public static MembersInjector<StructureListSearchActivity> create(
      Provider<StructureListSearchPresenter> mPresenterProvider,
      Provider<StructureListAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new StructureListSearchActivity_MembersInjector(mPresenterProvider, mAdapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(StructureListSearchActivity instance) {
    // The base-class presenter is set first; the two setters after it are independent of it and of
    // each other.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * A plain assignment with no check: a null from the provider is stored as null, and a second
   * injection replaces the adapter.
   */
  public static void injectMAdapter(StructureListSearchActivity instance,
      StructureListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLayoutManager(StructureListSearchActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
