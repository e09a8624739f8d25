/*
 * Puts Dagger-supplied dependencies into a CompanyStructureActivity. It keeps one Provider per
 * dependency, and injectMembers takes a value from each and writes it into the activity's fields.
 * The presenter goes through the base activity's injector. The other four go through the static
 * setters here, which can also set a single field on its own.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.mvp.presenter.CompanyStructurePresenter;
import com.elberix.module_connector.mvp.ui.adapter.StructureAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyStructureActivity_MembersInjector implements MembersInjector<CompanyStructureActivity> {
  /**
   * Supplies the presenter that is written into the base activity's mPresenter field.
   */
  private final Provider<CompanyStructurePresenter> mPresenterProvider;

  private final Provider<TabAdapter> tabAdapterProvider;

  private final Provider<StructureAdapter> structureAdapterProvider;

  /**
   * Both layout-manager providers have the same type, so only the constructor argument order
   * decides which list gets which manager; swapping the arguments would compile and silently swap
   * them.
   */
  private final Provider<LinearLayoutManager> tabLayoutManagerProvider;

  private final Provider<LinearLayoutManager> structureLayoutManagerProvider;

  public CompanyStructureActivity_MembersInjector(
      Provider<CompanyStructurePresenter> mPresenterProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<StructureAdapter> structureAdapterProvider,
      Provider<LinearLayoutManager> tabLayoutManagerProvider,
      Provider<LinearLayoutManager> structureLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.structureAdapterProvider = structureAdapterProvider;
    this.tabLayoutManagerProvider = tabLayoutManagerProvider;
    this.structureLayoutManagerProvider = structureLayoutManagerProvider;
  }

  /**
   * Factory that simply forwards to the constructor, in the same argument order.
   */
  public static MembersInjector<CompanyStructureActivity> create(
      Provider<CompanyStructurePresenter> mPresenterProvider,
      Provider<TabAdapter> tabAdapterProvider,
      Provider<StructureAdapter> structureAdapterProvider,
      Provider<LinearLayoutManager> tabLayoutManagerProvider,
      Provider<LinearLayoutManager> structureLayoutManagerProvider) {
    return new CompanyStructureActivity_MembersInjector(
        mPresenterProvider,
        tabAdapterProvider,
        structureAdapterProvider,
        tabLayoutManagerProvider,
        structureLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CompanyStructureActivity instance) {
    // Each injection calls get() on every provider; whether that returns a new object depends on
    // how each binding is scoped.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTabAdapter(instance, tabAdapterProvider.get());
    injectStructureAdapter(instance, structureAdapterProvider.get());
    injectTabLayoutManager(instance, tabLayoutManagerProvider.get());
    injectStructureLayoutManager(instance, structureLayoutManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and in this package.
   */
  public static void injectTabAdapter(CompanyStructureActivity instance, TabAdapter tabAdapter) {
    instance.tabAdapter = tabAdapter;
  }

  public static void injectStructureAdapter(CompanyStructureActivity instance,
      StructureAdapter structureAdapter) {
    instance.structureAdapter = structureAdapter;
  }

  public static void injectTabLayoutManager(CompanyStructureActivity instance,
      LinearLayoutManager tabLayoutManager) {
    instance.tabLayoutManager = tabLayoutManager;
  }

  public static void injectStructureLayoutManager(CompanyStructureActivity instance,
      LinearLayoutManager structureLayoutManager) {
    instance.structureLayoutManager = structureLayoutManager;
  }
}
