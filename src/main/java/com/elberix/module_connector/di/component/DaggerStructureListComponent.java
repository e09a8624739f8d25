/*
 * Builds the dependency graph for the structure list screen and fills a StructureListActivity with
 * its presenter, two adapters and two layout managers. The caller gets a builder, supplies the
 * screen's view and an AppComponent, calls build, then calls inject. initialize only links
 * providers together, and the first get() calls inside inject are what build the model and the
 * presenter. The presenter factory and the activity read the same adapter providers, so both work
 * on the same tab adapter and structure adapter. App-wide services are read from AppComponent
 * through small forwarding providers each time they are requested.
 */
package com.elberix.module_connector.di.component;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.di.module.StructureListModule_ProvideLayoutManagerFactory;
import com.elberix.module_connector.di.module.StructureListModule_ProvideStructureAdapterFactory;
import com.elberix.module_connector.di.module.StructureListModule_ProvideTabAdapterFactory;
import com.elberix.module_connector.di.module.StructureListModule_ProvideTabLayoutManagerFactory;
import com.elberix.module_connector.mvp.contract.StructureListContract;
import com.elberix.module_connector.mvp.model.StructureListModel;
import com.elberix.module_connector.mvp.model.StructureListModel_Factory;
import com.elberix.module_connector.mvp.presenter.StructureListPresenter;
import com.elberix.module_connector.mvp.presenter.StructureListPresenter_Factory;
import com.elberix.module_connector.mvp.ui.activity.StructureListActivity;
import com.elberix.module_connector.mvp.ui.activity.StructureListActivity_MembersInjector;
import com.elberix.module_connector.mvp.ui.adapter.StructureListAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;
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
 * Dagger implementation of StructureListComponent. Scoped bindings (LinearLayoutManager,
 * StructureListAdapter, StructureListModel, StructureListPresenter, TabAdapter) are held once per
 * component through DoubleCheck; everything else is created on each request.
 */
public final class DaggerStructureListComponent implements StructureListComponent {
  /**
   * Used only by the model factory, which reads the repository manager from AppComponent when the
   * model is built.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  /**
   * Shared by the model and the presenter factories, so both ask AppComponent for the Application
   * when they are constructed.
   */
  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<StructureListModel> structureListModelProvider;

  /**
   * Always yields the exact view object handed to the builder; the presenter receives it through
   * this provider.
   */
  private Provider<StructureListContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<TabAdapter> provideTabAdapterProvider;

  private Provider<StructureListAdapter> provideStructureAdapterProvider;

  private Provider<StructureListPresenter> structureListPresenterProvider;

  private com_jess_arms_di_component_AppComponent_context contextProvider;

  /**
   * Kept apart from provideLayoutManagerProvider. Each has its own scoped wrapper, so the tab list
   * and the structure list get two distinct LinearLayoutManager objects built from the same
   * Context.
   */
  private Provider<LinearLayoutManager> provideTabLayoutManagerProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that both inputs are
   * set before initialize reads them.
   */
  private DaggerStructureListComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder; nothing carries over from an earlier build.
   */
  public static StructureListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every provider must be assigned before it is passed to a factory that depends
   * on it. For example, moving the model line above the repository, Gson and Application lines
   * would pass null providers into StructureListModel_Factory.create. No model, presenter or
   * adapter is created here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.structureListModelProvider = DoubleCheck.provider(StructureListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so that each get() returns that same instance and never builds a
    // new one.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The adapter factories take no inputs, so the adapters do not depend on AppComponent at all.
    this.provideTabAdapterProvider = DoubleCheck.provider(StructureListModule_ProvideTabAdapterFactory.create());
    this.provideStructureAdapterProvider = DoubleCheck.provider(StructureListModule_ProvideStructureAdapterFactory.create());
    // The raw Provider cast skips generic type checking for the model provider, and that is why
    // the method carries @SuppressWarnings("unchecked").
    this.structureListPresenterProvider = DoubleCheck.provider(StructureListPresenter_Factory.create((Provider) structureListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideTabAdapterProvider, provideStructureAdapterProvider));
    this.contextProvider = new com_jess_arms_di_component_AppComponent_context(builder.appComponent);
    // Both layout managers need a Context, which this provider fetches from AppComponent on first
    // use.
    this.provideTabLayoutManagerProvider = DoubleCheck.provider(StructureListModule_ProvideTabLayoutManagerFactory.create(contextProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(StructureListModule_ProvideLayoutManagerFactory.create(contextProvider));
  }

  @Override
  public void inject(StructureListActivity activity) {
    injectStructureListActivity(activity);
  }

  /**
   * The first presenter get() builds the model and then the presenter; later gets, including a
   * second inject on the same component, return those same objects and the same adapters.
   */
  @CanIgnoreReturnValue
  private StructureListActivity injectStructureListActivity(StructureListActivity instance) {
    // Fills the presenter field through the JTBaseActivity injector before the activity's own
    // fields are set.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, structureListPresenterProvider.get());
    // This is the same tab adapter instance the presenter factory was given, because both read
    // provideTabAdapterProvider.
    StructureListActivity_MembersInjector.injectTabAdapter(instance, provideTabAdapterProvider.get());
    StructureListActivity_MembersInjector.injectStructureAdapter(instance, provideStructureAdapterProvider.get());
    StructureListActivity_MembersInjector.injectTabLayoutManager(instance, provideTabLayoutManagerProvider.get());
    StructureListActivity_MembersInjector.injectStructureLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Mutable and single-use in practice: setters overwrite earlier values, and build passes this
   * object itself to the component.
   */
  private static final class Builder implements StructureListComponent.Builder {
    private AppComponent appComponent;

    private StructureListContract.View view;

    @Override
    public Builder view(StructureListContract.View view) {
      // A null view fails here with a NullPointerException rather than later at build or inject
      // time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StructureListComponent build() {
      // If either setter was never called, build throws and names the missing type, so a
      // half-configured component is never created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, StructureListContract.View.class);
      return new DaggerStructureListComponent(this);
    }
  }

  /**
   * Forwards to AppComponent on every get() and caches nothing. A null result becomes a
   * NullPointerException carrying the message below.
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

  /**
   * Called once by the model factory and once by the presenter factory, each time asking
   * AppComponent afresh.
   */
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

  /**
   * Read only when the presenter is constructed.
   */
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
   * Read only when the presenter is constructed.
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

  /**
   * Read only when the presenter is constructed.
   */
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
   * Read by both layout manager factories; each scoped wrapper calls it at most once.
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
