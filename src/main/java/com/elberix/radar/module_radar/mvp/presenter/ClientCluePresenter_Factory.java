/*
 * Creates ClientCluePresenter instances. Each get() builds a new presenter from the model and view
 * providers, then sets its errorHandler through ClientCluePresenter_MembersInjector. create only
 * stores the three providers. newClientCluePresenter runs the constructor alone, which leaves
 * errorHandler null until it is injected.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientCluePresenter_Factory implements Factory<ClientCluePresenter> {
  private final Provider<ClientClueContract.Model> modelProvider;

  private final Provider<ClientClueContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ClientCluePresenter_Factory(
      Provider<ClientClueContract.Model> modelProvider,
      Provider<ClientClueContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ClientCluePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static ClientCluePresenter provideInstance(
      Provider<ClientClueContract.Model> modelProvider,
      Provider<ClientClueContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Construction comes first because injection needs the instance. The error handler is fetched
    // from its provider once per presenter.
    ClientCluePresenter instance = new ClientCluePresenter(modelProvider.get(), rootViewProvider.get());
    ClientCluePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ClientCluePresenter_Factory create(
      Provider<ClientClueContract.Model> modelProvider,
      Provider<ClientClueContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // No provider is called here. Values are fetched only when get() runs.
    return new ClientCluePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static ClientCluePresenter newClientCluePresenter(
      ClientClueContract.Model model, ClientClueContract.View rootView) {
    return new ClientCluePresenter(model, rootView);
  }
}
