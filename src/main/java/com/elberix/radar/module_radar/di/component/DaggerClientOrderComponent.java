/*
 * Supplies the client order screen with its objects. A Builder collects an AppComponent and the
 * view, and build() rejects a missing one. initialize() then wraps the AppComponent accessors as
 * providers that feed the model and presenter factories. inject() gives the fragment the cached
 * presenter and a delegate adapter made from the application context. orderHeader(), orderGoods()
 * and orderFooter() return fresh section objects, each with its own layout helper. All fields are
 * set once in initialize() before any public method can run, so no later call depends on the order
 * of calls.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;

import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.di.module.ClientOrderModule_ProvideDelegateAdapterFactory;
import com.elberix.radar.module_radar.di.module.ClientOrderModule_ProvideLayoutHelperFactory;
import com.elberix.radar.module_radar.mvp.contract.ClientOrderContract;
import com.elberix.radar.module_radar.mvp.model.ClientOrderModel;
import com.elberix.radar.module_radar.mvp.model.ClientOrderModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientOrderPresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClientOrderPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.order.ClientOrderFooter;
import com.elberix.radar.module_radar.mvp.ui.adapter.order.ClientOrderFooter_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.order.ClientOrderGoods;
import com.elberix.radar.module_radar.mvp.ui.adapter.order.ClientOrderGoods_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.order.ClientOrderGoods_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.adapter.order.ClientOrderHeader;
import com.elberix.radar.module_radar.mvp.ui.adapter.order.ClientOrderHeader_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientOrderFragment;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientOrderFragment_MembersInjector;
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
 * Dagger implementation of ClientOrderComponent. Scoped bindings (ClientOrderModel,
 * ClientOrderPresenter) are held once per component through DoubleCheck; everything else is
 * created on each request.
 */
public final class DaggerClientOrderComponent implements ClientOrderComponent {
  /**
   * Kept alongside the providers because the inject paths call context() and imageLoader() on it
   * directly instead of through a provider.
   */
  private AppComponent appComponent;

  /**
   * None of the AppComponent adapter providers caches anything; each get() asks the AppComponent
   * again, so caching happens only in the DoubleCheck wrappers.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The first get() builds the model from the repository manager, Gson and Application providers;
   * every later get() returns that same model while this component lives.
   */
  private Provider<ClientOrderModel> clientOrderModelProvider;

  /**
   * Returns the exact view handed to the builder on every get(); it cannot be null because the
   * setter rejects null and build() requires it.
   */
  private Provider<ClientOrderContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Repeated inject calls on one component therefore receive one shared presenter, which in turn
   * holds the one cached model.
   */
  private Provider<ClientOrderPresenter> clientOrderPresenterProvider;

  /**
   * Reachable only through Builder.build(), so both required inputs are already checked when
   * initialize runs.
   */
  private DaggerClientOrderComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * The caller must set view and appComponent before build(); skipping either makes build() throw
   * IllegalStateException.
   */
  public static ClientOrderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a new header around a new layout helper, so two calls never share a helper.
   */
  private ClientOrderHeader getClientOrderHeader() {
    return ClientOrderHeader_Factory.newClientOrderHeader(ClientOrderModule_ProvideLayoutHelperFactory.proxyProvideLayoutHelper());
  }

  /**
   * Unlike header and footer, the goods section also needs its image loader field set after
   * construction, so the new object passes through injectClientOrderGoods before it is returned.
   */
  private ClientOrderGoods getClientOrderGoods() {
    return injectClientOrderGoods(ClientOrderGoods_Factory.newClientOrderGoods(ClientOrderModule_ProvideLayoutHelperFactory.proxyProvideLayoutHelper()));
  }

  private ClientOrderFooter getClientOrderFooter() {
    return ClientOrderFooter_Factory.newClientOrderFooter(ClientOrderModule_ProvideLayoutHelperFactory.proxyProvideLayoutHelper());
  }

  /**
   * Assignment order matters because each factory captures the provider objects it is given. For
   * example, clientOrderModelProvider must be assigned before the presenter factory receives it,
   * or the presenter would get null. The raw Provider cast there is what needs the unchecked
   * suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // No model is built yet; DoubleCheck delays construction until the first get().
    this.clientOrderModelProvider = DoubleCheck.provider(ClientOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Besides the cached model and the view, the presenter gets fresh-lookup adapters for the
    // error handler, Application, image loader and app manager.
    this.clientOrderPresenterProvider = DoubleCheck.provider(ClientOrderPresenter_Factory.create((Provider) clientOrderModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ClientOrderFragment fragment) {
    injectClientOrderFragment(fragment);
  }

  @Override
  public ClientOrderHeader orderHeader() {
    return getClientOrderHeader();
  }

  @Override
  public ClientOrderGoods orderGoods() {
    return getClientOrderGoods();
  }

  @Override
  public ClientOrderFooter orderFooter() {
    return getClientOrderFooter();
  }

  @CanIgnoreReturnValue
  private ClientOrderFragment injectClientOrderFragment(ClientOrderFragment instance) {
    JTBaseFragment_MembersInjector.injectMPresenter(instance, clientOrderPresenterProvider.get());
    ClientOrderFragment_MembersInjector.injectDelegateAdapter(instance, ClientOrderModule_ProvideDelegateAdapterFactory.proxyProvideDelegateAdapter(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
    return instance;
  }

  @CanIgnoreReturnValue
  private ClientOrderGoods injectClientOrderGoods(ClientOrderGoods instance) {
    ClientOrderGoods_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The setters reject null at once via checkNotNull, while a value that was never set is caught
   * only in build().
   */
  private static final class Builder implements ClientOrderComponent.Builder {
    private AppComponent appComponent;

    private ClientOrderContract.View view;

    @Override
    public Builder view(ClientOrderContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClientOrderComponent build() {
      // appComponent is checked before view, so when both are missing the error names
      // AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ClientOrderContract.View.class);
      return new DaggerClientOrderComponent(this);
    }
  }

  /**
   * Forwards get() to one AppComponent accessor and throws NullPointerException if that returns
   * null; the five adapter classes below follow the same pattern for their own accessor.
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

  /**
   * Used only by the presenter factory; the goods injection path calls appComponent.imageLoader()
   * directly instead of going through this adapter.
   */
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
}
