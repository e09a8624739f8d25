/*
 * Supplies PublishDynamicActivity with its presenter, image adapter and layout manager, each taken
 * from its own provider. injectMembers calls get on every provider once per injection and writes
 * the results straight into the activity's fields. The presenter is set through the base
 * activity's injector, and the other two are set through the static helpers here.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.mvp.presenter.PublishDynamicPresenter;
import com.elberix.module_connector.mvp.ui.adapter.ImageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishDynamicActivity_MembersInjector implements MembersInjector<PublishDynamicActivity> {
  private final Provider<PublishDynamicPresenter> mPresenterProvider;

  private final Provider<ImageAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public PublishDynamicActivity_MembersInjector(
      Provider<PublishDynamicPresenter> mPresenterProvider,
      Provider<ImageAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<PublishDynamicActivity> create(
      Provider<PublishDynamicPresenter> mPresenterProvider,
      Provider<ImageAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new PublishDynamicActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PublishDynamicActivity instance) {
    // The presenter is set first, through the base class's setter, before the adapter and the
    // layout manager.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  // The static setters write the package-visible fields directly, so they can also be used on
  // their own outside injectMembers.
  public static void injectMAdapter(PublishDynamicActivity instance, ImageAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(PublishDynamicActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
