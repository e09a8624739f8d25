/*
 * Fills the injectable fields of a ClientClueInfoActivity from five Dagger providers. The
 * providers are captured once, at construction or through create, and injectMembers pulls one
 * value from each provider per call. The base-class presenter is set through
 * JTBaseActivity_MembersInjector, and the other four fields are assigned here directly. The static
 * inject methods can also be called on their own to set a single field.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.ClientClueInfoPresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientInfoActionAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientClueInfoActivity_MembersInjector implements MembersInjector<ClientClueInfoActivity> {
  /**
   * Supplies the base-class presenter field, which is separate from the ClientCluePresenter held
   * by presenterProvider.
   */
  private final Provider<ClientClueInfoPresenter> mPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ClientCluePresenter> presenterProvider;

  private final Provider<JTDelegateAdapter> delegateAdapterProvider;

  private final Provider<ClientInfoActionAdapter> actionAdapterProvider;

  public ClientClueInfoActivity_MembersInjector(
      Provider<ClientClueInfoPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider,
      Provider<ClientInfoActionAdapter> actionAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
    this.actionAdapterProvider = actionAdapterProvider;
  }

  /**
   * Factory that is the same as the constructor, so callers can obtain a MembersInjector without
   * naming the class.
   */
  public static MembersInjector<ClientClueInfoActivity> create(
      Provider<ClientClueInfoPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ClientCluePresenter> presenterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider,
      Provider<ClientInfoActionAdapter> actionAdapterProvider) {
    return new ClientClueInfoActivity_MembersInjector(
        mPresenterProvider, imageLoaderProvider, presenterProvider, delegateAdapterProvider, actionAdapterProvider);
  }

  /**
   * Calls get on every provider each time this runs, so the activity holds whatever instance each
   * provider returns at that moment. The base-class field is filled first, then the activity's own
   * fields in declaration order.
   */
  @Override
  public void injectMembers(ClientClueInfoActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
    injectActionAdapter(instance, actionAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private in ClientClueInfoActivity.
   */
  public static void injectImageLoader(ClientClueInfoActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(ClientClueInfoActivity instance,
      ClientCluePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDelegateAdapter(ClientClueInfoActivity instance,
      JTDelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }

  public static void injectActionAdapter(ClientClueInfoActivity instance,
      ClientInfoActionAdapter actionAdapter) {
    instance.actionAdapter = actionAdapter;
  }
}
