/*
 * Sets the RxErrorHandler field of an existing ClientCluePresenter, either from a stored provider
 * through injectMembers or directly through the static injectErrorHandler.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the injected fields of a ClientCluePresenter that already exists.
 */
public final class ClientCluePresenter_MembersInjector implements MembersInjector<ClientCluePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ClientCluePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ClientCluePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new ClientCluePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ClientCluePresenter instance) {
    // Asks the provider on every call, so each injection gets whatever the provider supplies at
    // that moment.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(ClientCluePresenter instance, RxErrorHandler errorHandler) {
    // Writes the field directly with no null check, so a null handler is stored as is.
    instance.errorHandler = errorHandler;
  }
}
