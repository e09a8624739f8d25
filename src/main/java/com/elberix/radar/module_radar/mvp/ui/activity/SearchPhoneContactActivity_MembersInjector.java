/*
 * Fills the activity's injected fields from four providers. The constructor, or create, stores the
 * providers. injectMembers calls get() once on each provider and assigns the results: the
 * presenter through the base activity's injector, then the adapter, layout manager and header
 * decoration through the static helpers below.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.PhoneContactPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ContactAdapter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPhoneContactActivity_MembersInjector implements MembersInjector<SearchPhoneContactActivity> {
  private final Provider<PhoneContactPresenter> mPresenterProvider;

  private final Provider<ContactAdapter> contactAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<PinnedHeaderItemDecoration> headerDecorationProvider;

  public SearchPhoneContactActivity_MembersInjector(
      Provider<PhoneContactPresenter> mPresenterProvider,
      Provider<ContactAdapter> contactAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<PinnedHeaderItemDecoration> headerDecorationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.contactAdapterProvider = contactAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.headerDecorationProvider = headerDecorationProvider;
  }

  public static MembersInjector<SearchPhoneContactActivity> create(
      Provider<PhoneContactPresenter> mPresenterProvider,
      Provider<ContactAdapter> contactAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<PinnedHeaderItemDecoration> headerDecorationProvider) {
    return new SearchPhoneContactActivity_MembersInjector(
        mPresenterProvider, contactAdapterProvider, layoutManagerProvider, headerDecorationProvider);
  }

  @Override
  public void injectMembers(SearchPhoneContactActivity instance) {
    // initData reads the adapter, layout manager and decoration, so all four fields must be set
    // before it runs.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectContactAdapter(instance, contactAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectHeaderDecoration(instance, headerDecorationProvider.get());
  }

  public static void injectContactAdapter(
      SearchPhoneContactActivity instance, ContactAdapter contactAdapter) {
    // Writes the field directly. This works because the activity's injected fields are
    // package-private and this class shares their package; making those fields private would break
    // these helpers.
    instance.contactAdapter = contactAdapter;
  }

  public static void injectLayoutManager(
      SearchPhoneContactActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectHeaderDecoration(
      SearchPhoneContactActivity instance, PinnedHeaderItemDecoration headerDecoration) {
    instance.headerDecoration = headerDecoration;
  }
}
