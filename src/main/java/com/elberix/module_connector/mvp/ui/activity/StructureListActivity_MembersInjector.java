/*
 * Sets the presenter, both adapters and both layout managers on a StructureListActivity. The
 * presenter field belongs to the base class, so it goes through JTBaseActivity_MembersInjector.
 * The other four are set by this class's static setters. Each injectMembers call reads all five
 * providers once.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.mvp.presenter.StructureListPresenter;
import com.elberix.module_connector.mvp.ui.adapter.StructureListAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the injected fields of StructureListActivity. The two layout managers share a type and
 * are told apart by parameter order: the "TabLayoutManager" one first.
 */
public final class StructureListActivity_MembersInjector implements MembersInjector<StructureListActivity> {
  private final Provider<StructureListPresenter> mPresenterProvider;

  private final Provider<TabAdapter> tabAdapterProvider;

  private final Provider<StructureListAdapter> structureAdapterProvider;

  /**
   * Must supply the "TabLayoutManager" binding. Swapping it with the next provider would still
   * compile, but each list would get the other's manager.
   */
  private final Provider<LinearLayoutManager> tabLayoutManagerProvider;

  private final Provider<LinearLayoutManager> structureLayoutManagerProvider;

  public StructureListActivity_MembersInjector(
      Provider<StructureListPresenter> mPresenterProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<StructureListAdapter> structureAdapterProvider,
      Provider<LinearLayoutManager> tabLayoutManagerProvider,
      Provider<LinearLayoutManager> structureLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.structureAdapterProvider = structureAdapterProvider;
    this.tabLayoutManagerProvider = tabLayoutManagerProvider;
    this.structureLayoutManagerProvider = structureLayoutManagerProvider;
  }

  /**
   * Only captures the providers; none is called until injectMembers runs.
   */
  public static MembersInjector<StructureListActivity> create(
      Provider<StructureListPresenter> mPresenterProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<StructureListAdapter> structureAdapterProvider,
      Provider<LinearLayoutManager> tabLayoutManagerProvider,
      Provider<LinearLayoutManager> structureLayoutManagerProvider) {
    return new StructureListActivity_MembersInjector(
        mPresenterProvider,
        tabAdapterProvider,
        structureAdapterProvider,
        tabLayoutManagerProvider,
        structureLayoutManagerProvider);
  }

  @Override
  public void injectMembers(StructureListActivity instance) {
    // The base-class field is set first, then the activity's own. None of the setters depends on
    // another.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTabAdapter(instance, tabAdapterProvider.get());
    injectStructureAdapter(instance, structureAdapterProvider.get());
    injectTabLayoutManager(instance, tabLayoutManagerProvider.get());
    injectStructureLayoutManager(instance, structureLayoutManagerProvider.get());
  }

  /**
   * Direct field writes, which is why the activity's injected fields are package-visible rather
   * than private.
   */
  public static void injectTabAdapter(StructureListActivity instance, TabAdapter tabAdapter) {
    instance.tabAdapter = tabAdapter;
  }

  /**
   * A plain assignment with no check: a null from the provider is stored as null.
   */
  public static void injectStructureAdapter(StructureListActivity instance,
      StructureListAdapter structureAdapter) {
    instance.structureAdapter = structureAdapter;
  }

  /**
   * Writes whatever manager it is given. Which list it ends up driving depends only on this
   * setter, since initData pairs tabLayoutManager with tabList.
   */
  public static void injectTabLayoutManager(StructureListActivity instance,
      LinearLayoutManager tabLayoutManager) {
    instance.tabLayoutManager = tabLayoutManager;
  }

  public static void injectStructureLayoutManager(StructureListActivity instance,
      LinearLayoutManager structureLayoutManager) {
    instance.structureLayoutManager = structureLayoutManager;
  }
}
