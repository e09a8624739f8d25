/*
 * Fills a DepartmentChooseActivity's injected fields through Dagger's MembersInjector interface,
 * using seven providers given at construction. injectMembers calls get on each provider once per
 * call. It sets the presenter through the base activity's injector first, then the three adapters
 * and the three layout managers through static helpers. Those helpers write the fields directly,
 * which is why the activity's @Inject fields cannot be private. Since each value comes from its
 * own provider, the three LinearLayoutManager fields are filled independently.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.mvp.presenter.DepartmentChoosePresenter;
import com.elberix.module_connector.mvp.ui.adapter.DepartmentAdapter;
import com.elberix.module_connector.mvp.ui.adapter.SelectedAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentChooseActivity_MembersInjector implements MembersInjector<DepartmentChooseActivity> {
  /**
   * One provider per injected field; what each get returns, shared or fresh, depends on the
   * binding behind it.
   */
  private final Provider<DepartmentChoosePresenter> mPresenterProvider;

  private final Provider<TabAdapter> tabAdapterProvider;

  private final Provider<SelectedAdapter> selectedAdapterProvider;

  private final Provider<DepartmentAdapter> structureAdapterProvider;

  private final Provider<LinearLayoutManager> tabLayoutManagerProvider;

  private final Provider<LinearLayoutManager> selectedLayoutManagerProvider;

  private final Provider<LinearLayoutManager> structureLayoutManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public DepartmentChooseActivity_MembersInjector(Provider<DepartmentChoosePresenter> mPresenterProvider, Provider<TabAdapter> tabAdapterProvider, Provider<SelectedAdapter> selectedAdapterProvider, Provider<DepartmentAdapter> structureAdapterProvider, Provider<LinearLayoutManager> tabLayoutManagerProvider, Provider<LinearLayoutManager> selectedLayoutManagerProvider, Provider<LinearLayoutManager> structureLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.selectedAdapterProvider = selectedAdapterProvider;
    this.structureAdapterProvider = structureAdapterProvider;
    this.tabLayoutManagerProvider = tabLayoutManagerProvider;
    this.selectedLayoutManagerProvider = selectedLayoutManagerProvider;
    this.structureLayoutManagerProvider = structureLayoutManagerProvider;
  }

  /**
   * The static factory mirrors the constructor's parameter order, and swapping two
   * LinearLayoutManager providers would silently attach the wrong manager to a list.
   */
  public static MembersInjector<DepartmentChooseActivity> create(
      Provider<DepartmentChoosePresenter> mPresenterProvider, Provider<TabAdapter> tabAdapterProvider, Provider<SelectedAdapter> selectedAdapterProvider, Provider<DepartmentAdapter> structureAdapterProvider, Provider<LinearLayoutManager> tabLayoutManagerProvider, Provider<LinearLayoutManager> selectedLayoutManagerProvider, Provider<LinearLayoutManager> structureLayoutManagerProvider) {
    return new DepartmentChooseActivity_MembersInjector(mPresenterProvider, tabAdapterProvider, selectedAdapterProvider, structureAdapterProvider, tabLayoutManagerProvider, selectedLayoutManagerProvider, structureLayoutManagerProvider);
  }

  @Override
  public void injectMembers(DepartmentChooseActivity instance) {
    // The presenter belongs to the base activity, so its assignment goes through the base class's
    // injector rather than a helper here.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTabAdapter(instance, tabAdapterProvider.get());
    injectSelectedAdapter(instance, selectedAdapterProvider.get());
    injectStructureAdapter(instance, structureAdapterProvider.get());
    injectTabLayoutManager(instance, tabLayoutManagerProvider.get());
    injectSelectedLayoutManager(instance, selectedLayoutManagerProvider.get());
    injectStructureLayoutManager(instance, structureLayoutManagerProvider.get());
  }

  /**
   * These helpers let a single field be set without a full injectMembers pass, and each one simply
   * assigns its argument.
   */
  public static void injectTabAdapter(DepartmentChooseActivity instance, TabAdapter tabAdapter) {
    instance.tabAdapter = tabAdapter;
  }

  public static void injectSelectedAdapter(DepartmentChooseActivity instance,
      SelectedAdapter selectedAdapter) {
    instance.selectedAdapter = selectedAdapter;
  }

  public static void injectStructureAdapter(DepartmentChooseActivity instance,
      DepartmentAdapter structureAdapter) {
    instance.structureAdapter = structureAdapter;
  }

  public static void injectTabLayoutManager(DepartmentChooseActivity instance,
      LinearLayoutManager tabLayoutManager) {
    instance.tabLayoutManager = tabLayoutManager;
  }

  public static void injectSelectedLayoutManager(DepartmentChooseActivity instance,
      LinearLayoutManager selectedLayoutManager) {
    instance.selectedLayoutManager = selectedLayoutManager;
  }

  public static void injectStructureLayoutManager(DepartmentChooseActivity instance,
      LinearLayoutManager structureLayoutManager) {
    instance.structureLayoutManager = structureLayoutManager;
  }
}
