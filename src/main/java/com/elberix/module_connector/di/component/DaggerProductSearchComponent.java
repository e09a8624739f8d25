/*
 * Wires ProductSearchActivity's dependencies. The Builder collects the application-wide
 * AppComponent and the activity's view, and the constructor turns them into a graph of providers.
 * inject then pulls from that graph to fill the activity's presenter, layout manager and adapter
 * fields. Shared services such as the repository manager, Gson and Application are fetched from
 * AppComponent whenever a provider needs them, and a null result fails at once. Within one
 * component the model, presenter and layout manager are single objects, while the adapter is new
 * on every injection.
 */
package com.elberix.module_connector.di.component;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.di.module.ProductSearchModule_ProvideLayoutManagerFactory;
import com.elberix.module_connector.mvp.contract.ProductSearchContract;
import com.elberix.module_connector.mvp.model.ProductSearchModel;
import com.elberix.module_connector.mvp.model.ProductSearchModel_Factory;
import com.elberix.module_connector.mvp.presenter.ProductSearchPresenter;
import com.elberix.module_connector.mvp.presenter.ProductSearchPresenter_Factory;
import com.elberix.module_connector.mvp.ui.activity.ProductSearchActivity;
import com.elberix.module_connector.mvp.ui.activity.ProductSearchActivity_MembersInjector;
import com.elberix.module_connector.mvp.ui.adapter.ProductAdapter;
import com.elberix.module_connector.mvp.ui.adapter.ProductAdapter_Factory;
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
 * Dagger implementation of ProductSearchComponent. Scoped bindings (LinearLayoutManager,
 * ProductSearchModel, ProductSearchPresenter) are held once per component through DoubleCheck;
 * everything else is created on each request.
 */
public final class DaggerProductSearchComponent implements ProductSearchComponent {
  /**
   * Each AppComponent-backed provider below holds only the AppComponent reference, so every get()
   * asks AppComponent again and nothing is cached at this level.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Handed to the presenter factory, so the presenter is built with the model this provider
   * caches.
   */
  private Provider<ProductSearchModel> productSearchModelProvider;

  /**
   * Returns the exact view object given to Builder.view on every call.
   */
  private Provider<ProductSearchContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ProductSearchPresenter> productSearchPresenterProvider;

  /**
   * Used only by the layout manager factory, so its Context comes from AppComponent rather than
   * from the activity being injected.
   */
  private com_jess_arms_di_component_AppComponent_context contextProvider;

  /**
   * Injecting a second activity through the same component instance hands it the same
   * LinearLayoutManager object as the first.
   */
  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Reached only from Builder.build, after both inputs passed their checks, so initialize can read
   * the builder fields without null tests.
   */
  private DaggerProductSearchComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Typical chain: builder().appComponent(app).view(view).build().inject(activity); skipping
   * either setter makes build throw.
   */
  public static ProductSearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Calls the factory's static constructor instead of a cached provider, so each injection
   * receives a new ProductAdapter.
   */
  private ProductAdapter getProductAdapter() {
    return ProductAdapter_Factory.newProductAdapter();
  }

  /**
   * The raw Provider cast in the presenter line raises an unchecked warning, which this annotation
   * silences. Providers are only wired here; no model, presenter or layout manager exists until
   * its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory keeps the provider objects it is given at create time, so a
    // provider must be assigned before any line that passes it on, or that factory would hold
    // null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model receives providers, not values, so the repository manager, Gson and Application
    // are looked up only when the model is first built.
    this.productSearchModelProvider = DoubleCheck.provider(ProductSearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // applicationProvider is the same object the model uses, so both reach the Application through
    // one AppComponent adapter.
    this.productSearchPresenterProvider = DoubleCheck.provider(ProductSearchPresenter_Factory.create((Provider) productSearchModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.contextProvider = new com_jess_arms_di_component_AppComponent_context(builder.appComponent);
    this.provideLayoutManagerProvider = DoubleCheck.provider(ProductSearchModule_ProvideLayoutManagerFactory.create(contextProvider));
  }

  /**
   * Delegates to the private helper and drops the activity it returns.
   */
  @Override
  public void inject(ProductSearchActivity activity) {
    injectProductSearchActivity(activity);
  }

  /**
   * The presenter is fetched first, which on the first call also builds the model. A null from any
   * AppComponent method reached on the way fails here with a NullPointerException carrying the
   * adapter's message.
   */
  @CanIgnoreReturnValue
  private ProductSearchActivity injectProductSearchActivity(ProductSearchActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, productSearchPresenterProvider.get());
    ProductSearchActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    ProductSearchActivity_MembersInjector.injectMAdapter(instance, getProductAdapter());
    return instance;
  }

  /**
   * Each setter rejects null at once, and a second call replaces the first value. Every build
   * makes a new component, so two builds give two separate presenters and models.
   */
  private static final class Builder implements ProductSearchComponent.Builder {
    private AppComponent appComponent;

    private ProductSearchContract.View view;

    @Override
    public Builder view(ProductSearchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProductSearchComponent build() {
      // Throws IllegalStateException naming the missing type if appComponent or view was never
      // set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ProductSearchContract.View.class);
      return new DaggerProductSearchComponent(this);
    }
  }

  /**
   * Every adapter below follows this pattern: get() forwards to one AppComponent method and turns
   * a null result into a NullPointerException with the given message.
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
