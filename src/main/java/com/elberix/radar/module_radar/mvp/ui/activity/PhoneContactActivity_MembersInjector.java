/*
 * Fills PhoneContactActivity's injected fields from Dagger providers. The six providers arrive
 * through the constructor or through create and are kept in final fields. injectMembers takes one
 * object from each provider and assigns it: the presenter through the base activity's injector,
 * and the rest through the static inject methods. Those methods write the activity's fields
 * directly, so the fields must stay non-private and in this package.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.PhoneContactPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ContactAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ContactLetterAdapter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneContactActivity_MembersInjector implements MembersInjector<PhoneContactActivity> {
  private final Provider<PhoneContactPresenter> mPresenterProvider;

  private final Provider<ContactAdapter> contactAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<PinnedHeaderItemDecoration> headerDecorationProvider;

  private final Provider<ContactLetterAdapter> letterAdapterProvider;

  private final Provider<JTDelegateAdapter> delegateAdapterProvider;

  /**
   * The providers are only stored here, not called, so no object is created until injectMembers
   * runs.
   */
  public PhoneContactActivity_MembersInjector(
      Provider<PhoneContactPresenter> mPresenterProvider,
      Provider<ContactAdapter> contactAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<PinnedHeaderItemDecoration> headerDecorationProvider,
      Provider<ContactLetterAdapter> letterAdapterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.contactAdapterProvider = contactAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.headerDecorationProvider = headerDecorationProvider;
    this.letterAdapterProvider = letterAdapterProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with the same six
   * providers.
   */
  public static MembersInjector<PhoneContactActivity> create(
      Provider<PhoneContactPresenter> mPresenterProvider,
      Provider<ContactAdapter> contactAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<PinnedHeaderItemDecoration> headerDecorationProvider,
      Provider<ContactLetterAdapter> letterAdapterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider) {
    return new PhoneContactActivity_MembersInjector(
        mPresenterProvider,
        contactAdapterProvider,
        layoutManagerProvider,
        headerDecorationProvider,
        letterAdapterProvider,
        delegateAdapterProvider);
  }

  /**
   * Every call asks each provider again, so whether the activity gets shared or new objects
   * depends on how the providers are scoped. The presenter is set first, before the adapters and
   * layout objects.
   */
  @Override
  public void injectMembers(PhoneContactActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectContactAdapter(instance, contactAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectHeaderDecoration(instance, headerDecorationProvider.get());
    injectLetterAdapter(instance, letterAdapterProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
  }

  public static void injectContactAdapter(
      PhoneContactActivity instance, ContactAdapter contactAdapter) {
    instance.contactAdapter = contactAdapter;
  }

  /**
   * This one layoutManager object is both set on rvContact and inspected by the activity's
   * letter-click scrolling.
   */
  public static void injectLayoutManager(
      PhoneContactActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectHeaderDecoration(
      PhoneContactActivity instance, PinnedHeaderItemDecoration headerDecoration) {
    instance.headerDecoration = headerDecoration;
  }

  public static void injectLetterAdapter(
      PhoneContactActivity instance, ContactLetterAdapter letterAdapter) {
    instance.letterAdapter = letterAdapter;
  }

  public static void injectDelegateAdapter(
      PhoneContactActivity instance, JTDelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }
}
