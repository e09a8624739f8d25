/*
 * Dagger member injection for ClientInteractionFragment. It holds one provider for each injected
 * member: presenter, delegate adapter, interaction adapter and Gson. injectMembers asks each
 * provider for a value and assigns it. The presenter is set through the base fragment's injector
 * because mPresenter belongs to JTBaseFragment. The other three are written straight into the
 * fragment's own fields.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import com.google.gson.Gson;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.ClientInteractionPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.interaction.ClientInteractionAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientInteractionFragment_MembersInjector implements MembersInjector<ClientInteractionFragment> {
  private final Provider<ClientInteractionPresenter> mPresenterProvider;

  private final Provider<JTDelegateAdapter> delegateAdapterProvider;

  private final Provider<ClientInteractionAdapter> interactionAdapterProvider;

  private final Provider<Gson> gsonProvider;

  public ClientInteractionFragment_MembersInjector(
      Provider<ClientInteractionPresenter> mPresenterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider,
      Provider<ClientInteractionAdapter> interactionAdapterProvider,
      Provider<Gson> gsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
    this.interactionAdapterProvider = interactionAdapterProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it takes the four providers in the
   * same order.
   */
  public static MembersInjector<ClientInteractionFragment> create(
      Provider<ClientInteractionPresenter> mPresenterProvider,
      Provider<JTDelegateAdapter> delegateAdapterProvider,
      Provider<ClientInteractionAdapter> interactionAdapterProvider,
      Provider<Gson> gsonProvider) {
    return new ClientInteractionFragment_MembersInjector(mPresenterProvider, delegateAdapterProvider, interactionAdapterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ClientInteractionFragment instance) {
    // Assigns presenter, delegate adapter, interaction adapter, then Gson. Whether get() builds a
    // new instance or returns a shared one depends on the component's scoping.
    JTBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
    injectInteractionAdapter(instance, interactionAdapterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * These static setters let a single field be injected without a MembersInjector instance. They
   * assign the value as given and do no checks.
   */
  public static void injectDelegateAdapter(ClientInteractionFragment instance,
      JTDelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }

  public static void injectInteractionAdapter(ClientInteractionFragment instance,
      ClientInteractionAdapter interactionAdapter) {
    instance.interactionAdapter = interactionAdapter;
  }

  public static void injectGson(ClientInteractionFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
