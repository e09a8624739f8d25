/*
 * Fills CouponFragment's @Inject members from three providers. The presenter goes through the base
 * fragment's injector, and the layout manager and adapter are set directly on package-visible
 * fields. Each injectMembers call asks every provider for one value. Whether that value is a new
 * instance or a shared one depends on how the component scopes it. create builds the injector from
 * the three providers.
 */
package com.elberix.im.module_im.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.elberix.im.module_im.mvp.presenter.CouponPresenter;
import com.elberix.im.module_im.mvp.ui.adapter.CouponAdapter;
import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<CouponPresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<CouponAdapter> couponAdapterProvider;

  public CouponFragment_MembersInjector(Provider<CouponPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<CouponAdapter> couponAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.couponAdapterProvider = couponAdapterProvider;
  }

  public static MembersInjector<CouponFragment> create(
      Provider<CouponPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<CouponAdapter> couponAdapterProvider) {
    return new CouponFragment_MembersInjector(mPresenterProvider, layoutManagerProvider, couponAdapterProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    // mPresenter belongs to JTBaseFragment, so its setter comes from that class's injector.
    JTBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectCouponAdapter(instance, couponAdapterProvider.get());
  }

  /**
   * These static setters assign the fields directly, so layoutManager and couponAdapter must not
   * be private.
   */
  public static void injectLayoutManager(CouponFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectCouponAdapter(CouponFragment instance, CouponAdapter couponAdapter) {
    instance.couponAdapter = couponAdapter;
  }
}
