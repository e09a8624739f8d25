/*
 * Wires the client list screen. The builder stores the AppComponent and the list view, and
 * initialize() links AppComponent accessors into list and clue models, an unscoped clue presenter
 * provider, a cached list presenter and a cached list adapter. The clue presenter provider is
 * handed to both the list presenter and the list adapter factories; being unscoped, it yields a
 * new ClientCluePresenter on each get(). inject() fills a fragment with the cached presenter and
 * adapter, a delegate adapter made from the app context and a new empty-state adapter.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.di.module.ClientListModule_ProvideDelegateAdapterFactory;
import com.elberix.radar.module_radar.di.module.ClientListModule_ProvideLayoutHelperFactory;
import com.elberix.radar.module_radar.mvp.contract.ClientListContract;
import com.elberix.radar.module_radar.mvp.model.ClientClueModel;
import com.elberix.radar.module_radar.mvp.model.ClientClueModel_Factory;
import com.elberix.radar.module_radar.mvp.model.ClientListModel;
import com.elberix.radar.module_radar.mvp.model.ClientListModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientListPresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClientListPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientClueEmptyAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientClueEmptyAdapter_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientListAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientListAdapter_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientListFragment;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientListFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of ClientListComponent. Scoped bindings (ClientListAdapter,
 * ClientListPresenter) are held once per component through DoubleCheck; everything else is created
 * on each request.
 */
public final class DaggerClientListComponent implements ClientListComponent {
  /**
   * Kept for the direct context lookup when the delegate adapter is built during injection.
   */
  private AppComponent appComponent;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<ClientListModel> clientListModelProvider;

  private Provider<ClientListContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Unscoped, so each get() builds a new ClientClueModel.
   */
  private Provider<ClientClueModel> clientClueModelProvider;

  /**
   * No DoubleCheck wraps this provider, so each get() constructs a new ClientCluePresenter with a
   * new ClientClueModel.
   */
  private Provider<ClientCluePresenter> clientCluePresenterProvider;

  private Provider<ClientListPresenter> clientListPresenterProvider;

  /**
   * Needed as a provider because the layout helper factory receives it during setup, rather than
   * reading context at injection time.
   */
  private com_jess_arms_di_component_AppComponent_context contextProvider;

  /**
   * Unscoped, so each get() asks the module for a new LayoutHelper built from the app context.
   */
  private Provider<LayoutHelper> provideLayoutHelperProvider;

  private Provider<ClientListAdapter> clientListAdapterProvider;

  private DaggerClientListComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Each call starts an independent builder.
   */
  public static ClientListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Takes no dependencies, and a new instance is made for each injection.
   */
  private ClientClueEmptyAdapter getClientClueEmptyAdapter() {
    return ClientClueEmptyAdapter_Factory.newClientClueEmptyAdapter();
  }

  /**
   * The raw casts let the model and view providers pass as the factories' parameters; the
   * annotation silences the unchecked warning.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Unscoped: each get() builds a new ClientListModel from the shared AppComponent providers.
    this.clientListModelProvider = ClientListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.clientClueModelProvider = ClientClueModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // This factory receives rxErrorHandlerProvider itself, so there is no separate error-handler
    // injection step for the clue presenter.
    this.clientCluePresenterProvider = ClientCluePresenter_Factory.create((Provider) clientClueModelProvider, (Provider) viewProvider, rxErrorHandlerProvider);
    // Must come after clientCluePresenterProvider, which it takes as an argument.
    this.clientListPresenterProvider = DoubleCheck.provider(ClientListPresenter_Factory.create((Provider) clientListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, clientCluePresenterProvider));
    // Assigned only here, just before the layout helper factory that needs it; moving it below
    // that factory would pass it a null provider.
    this.contextProvider = new com_jess_arms_di_component_AppComponent_context(builder.appComponent);
    this.provideLayoutHelperProvider = ClientListModule_ProvideLayoutHelperFactory.create(contextProvider);
    // Also needs the image loader and clue presenter providers already assigned above.
    this.clientListAdapterProvider = DoubleCheck.provider(ClientListAdapter_Factory.create(provideLayoutHelperProvider, imageLoaderProvider, clientCluePresenterProvider));
  }

  /**
   * Every injection through one component gets the same cached presenter and list adapter, but new
   * delegate and empty adapters.
   */
  @Override
  public void inject(ClientListFragment fragment) {
    injectClientListFragment(fragment);
  }

  @CanIgnoreReturnValue
  private ClientListFragment injectClientListFragment(ClientListFragment instance) {
    // The base-class presenter field is filled before the fragment's own adapter fields.
    JTBaseFragment_MembersInjector.injectMPresenter(instance, clientListPresenterProvider.get());
    ClientListFragment_MembersInjector.injectDelegateAdapter(instance, ClientListModule_ProvideDelegateAdapterFactory.proxyProvideDelegateAdapter(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
    // The same adapter object is returned on every injection, unlike the delegate and empty
    // adapters beside it.
    ClientListFragment_MembersInjector.injectListAdapter(instance, clientListAdapterProvider.get());
    ClientListFragment_MembersInjector.injectEmptyAdapter(instance, getClientClueEmptyAdapter());
    return instance;
  }

  private static final class Builder implements ClientListComponent.Builder {
    private AppComponent appComponent;

    private ClientListContract.View view;

    @Override
    public Builder view(ClientListContract.View view) {
      // Null is refused at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClientListComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ClientListContract.View.class);
      return new DaggerClientListComponent(this);
    }
  }

  /**
   * Asks the app component again on every get() and caches nothing; a null answer throws
   * NullPointerException with the message shown.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the layout helper provider. Like the other wrappers, it re-reads the app component
   * on each get() and rejects null.
   */
  private static class com_jess_arms_di_component_AppComponent_context implements Provider<Context> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_context(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
