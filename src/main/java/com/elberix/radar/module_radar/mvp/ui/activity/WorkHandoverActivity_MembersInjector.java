/*
 * Sets the activity's Dagger-provided fields. It holds one Provider per dependency and, on
 * injectMembers, takes a value from each and assigns it. The presenter goes through the base
 * activity's injector, and the three adapters go through this class's static setters. It must run
 * before initData, which uses the adapters.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.WorkHandoverPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientListAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.WorkHandoverHeaderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each injectMembers call asks every provider anew. Whether the same instance comes back depends
 * on the provider's scope.
 */
public final class WorkHandoverActivity_MembersInjector implements MembersInjector<WorkHandoverActivity> {
  private final Provider<WorkHandoverPresenter> mPresenterProvider;

  private final Provider<ClientListAdapter> listAdapterProvider;

  private final Provider<WorkHandoverHeaderAdapter> workHandoverHeaderProvider;

  private final Provider<JTDelegateAdapter> delegateAdapterProvider;

  public WorkHandoverActivity_MembersInjector(
      Provider<WorkHandoverPresenter> mPresenterProvider,
      Provider<ClientListAdapter> listAdapterProvider,
      Provider<WorkHandoverHeaderAdapter> workHandoverHeaderProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.listAdapterProvider = listAdapterProvider;
    this.workHandoverHeaderProvider = workHandoverHeaderProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
  }

  /**
   * Factory used by the component to build the injector from its providers.
   */
  public static MembersInjector<WorkHandoverActivity> create(
      Provider<WorkHandoverPresenter> mPresenterProvider,
      Provider<ClientListAdapter> listAdapterProvider,
      Provider<WorkHandoverHeaderAdapter> workHandoverHeaderProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider) {
    return new WorkHandoverActivity_MembersInjector(mPresenterProvider, listAdapterProvider, workHandoverHeaderProvider, delegateAdapterProvider);
  }

  @Override
  public void injectMembers(WorkHandoverActivity instance) {
    // The presenter field belongs to the base activity, so its setter lives in the base class's
    // injector.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
    injectWorkHandoverHeader(instance, workHandoverHeaderProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
  }

  /**
   * The static setters let other injectors assign these package-visible fields directly, without a
   * MembersInjector instance.
   */
  public static void injectListAdapter(
      WorkHandoverActivity instance, ClientListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }

  public static void injectWorkHandoverHeader(
      WorkHandoverActivity instance, WorkHandoverHeaderAdapter workHandoverHeader) {
    instance.workHandoverHeader = workHandoverHeader;
  }

  public static void injectDelegateAdapter(
      WorkHandoverActivity instance, JTDelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }
}
