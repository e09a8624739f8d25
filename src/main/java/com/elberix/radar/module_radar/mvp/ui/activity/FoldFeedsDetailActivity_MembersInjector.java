/*
 * Fills FoldFeedsDetailActivity's injectable fields from Dagger providers: the base presenter, the
 * feed binder, the adapter, the layout manager and a ClientCluePresenter. create or the
 * constructor keeps one provider per field; injectMembers asks each for a value and assigns it
 * straight into the activity's package-visible field. The static inject methods set one field
 * each.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.FoldFeedsDetailPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FeedsType1Binder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoldFeedsDetailActivity_MembersInjector
    implements MembersInjector<FoldFeedsDetailActivity> {
  private final Provider<FoldFeedsDetailPresenter> mPresenterProvider;

  private final Provider<FeedsType1Binder> feedsBinderProvider;

  private final Provider<JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel>> adapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Feeds the field named presenter, which is distinct from the base mPresenter set through
   * JTBaseActivity_MembersInjector.
   */
  private final Provider<ClientCluePresenter> presenterProvider;

  public FoldFeedsDetailActivity_MembersInjector(
      Provider<FoldFeedsDetailPresenter> mPresenterProvider,
      Provider<FeedsType1Binder> feedsBinderProvider,
      Provider<JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel>> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.feedsBinderProvider = feedsBinderProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FoldFeedsDetailActivity> create(
      Provider<FoldFeedsDetailPresenter> mPresenterProvider,
      Provider<FeedsType1Binder> feedsBinderProvider,
      Provider<JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel>> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<ClientCluePresenter> presenterProvider) {
    return new FoldFeedsDetailActivity_MembersInjector(
        mPresenterProvider,
        feedsBinderProvider,
        adapterProvider,
        layoutManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(FoldFeedsDetailActivity instance) {
    // The base presenter goes first, then the rest; each provider is queried once per call and
    // nothing is cached here.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFeedsBinder(instance, feedsBinderProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns with no null check, like the other static injectors.
   */
  public static void injectFeedsBinder(FoldFeedsDetailActivity instance, FeedsType1Binder feedsBinder) {
    instance.feedsBinder = feedsBinder;
  }

  public static void injectAdapter(FoldFeedsDetailActivity instance,
      JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel> adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(FoldFeedsDetailActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectPresenter(FoldFeedsDetailActivity instance, ClientCluePresenter presenter) {
    instance.presenter = presenter;
  }
}
