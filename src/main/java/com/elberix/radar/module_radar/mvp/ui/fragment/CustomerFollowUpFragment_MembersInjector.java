/*
 * Dagger members injector that sets the presenter, the follow-up adapter and the delegate adapter
 * on a CustomerFollowUpFragment from three providers. Each injectMembers call asks every provider
 * once, assigning the presenter through the base fragment's injector first and then the two
 * adapters through static helpers.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.CustomerFollowUpPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.interaction.ClientFollowUpAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerFollowUpFragment_MembersInjector implements MembersInjector<CustomerFollowUpFragment> {
  private final Provider<CustomerFollowUpPresenter> mPresenterProvider;

  private final Provider<ClientFollowUpAdapter> followUpAdapterProvider;

  private final Provider<JTDelegateAdapter> delegateAdapterProvider;

  /**
   * Providers are stored, not resolved, so each injection gets whatever instance the provider's
   * scope yields at that moment.
   */
  public CustomerFollowUpFragment_MembersInjector(
      Provider<CustomerFollowUpPresenter> mPresenterProvider,
      Provider<ClientFollowUpAdapter> followUpAdapterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.followUpAdapterProvider = followUpAdapterProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
  }

  public static MembersInjector<CustomerFollowUpFragment> create(
      Provider<CustomerFollowUpPresenter> mPresenterProvider,
      Provider<ClientFollowUpAdapter> followUpAdapterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider) {
    return new CustomerFollowUpFragment_MembersInjector(mPresenterProvider, followUpAdapterProvider, delegateAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerFollowUpFragment instance) {
    // The presenter field lives on JTBaseFragment, so it is set through that class's injector
    // rather than here.
    JTBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFollowUpAdapter(instance, followUpAdapterProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this injector sits in the fragment's
   * package.
   */
  public static void injectFollowUpAdapter(CustomerFollowUpFragment instance,
      ClientFollowUpAdapter followUpAdapter) {
    instance.followUpAdapter = followUpAdapter;
  }

  public static void injectDelegateAdapter(CustomerFollowUpFragment instance,
      JTDelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }
}
