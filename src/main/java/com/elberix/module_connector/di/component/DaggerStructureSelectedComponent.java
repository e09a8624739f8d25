/*
 * Wires the structure-selected screen for Dagger. The component takes an AppComponent and the
 * screen's view, and initialize builds the provider graph once. inject then sets the activity's
 * presenter, layout manager and adapter. The AppComponent-backed providers ask the AppComponent
 * again on every get() and reject a null result. The model, adapter, presenter and layout manager
 * are wrapped in DoubleCheck, so the presenter and the activity end up sharing one adapter. The
 * builder must receive both the view and the AppComponent before build(), or build fails.
 */
package com.elberix.module_connector.di.component;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.di.module.StructureSelectedModule_ProvideAdapterFactory;
import com.elberix.module_connector.di.module.StructureSelectedModule_ProvideLayoutManagerFactory;
import com.elberix.module_connector.mvp.contract.StructureSelectedContract;
import com.elberix.module_connector.mvp.model.StructureSelectedModel;
import com.elberix.module_connector.mvp.model.StructureSelectedModel_Factory;
import com.elberix.module_connector.mvp.presenter.StructureSelectedPresenter;
import com.elberix.module_connector.mvp.presenter.StructureSelectedPresenter_Factory;
import com.elberix.module_connector.mvp.ui.activity.StructureSelectedActivity;
import com.elberix.module_connector.mvp.ui.activity.StructureSelectedActivity_MembersInjector;
import com.elberix.module_connector.mvp.ui.adapter.StructureSelectedAdapter;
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
 * Dagger implementation of StructureSelectedComponent. Scoped bindings (LinearLayoutManager,
 * StructureSelectedAdapter, StructureSelectedModel, StructureSelectedPresenter) are held once per
 * component through DoubleCheck; everything else is created on each request.
 */
public final class DaggerStructureSelectedComponent implements StructureSelectedComponent {
  /**
   * Each AppComponent-backed provider holds only the AppComponent reference; the value is fetched
   * from it at get() time, not when initialize runs.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Wrapped in DoubleCheck, so every presenter request made through this component reuses one
   * model.
   */
  private Provider<StructureSelectedModel> structureSelectedModelProvider;

  /**
   * Wraps the single view passed to the builder; each get() returns that same object.
   */
  private Provider<StructureSelectedContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Scoped, so the adapter passed to the presenter's factory and the one set on the activity's
   * mAdapter are the same object.
   */
  private Provider<StructureSelectedAdapter> provideAdapterProvider;

  private Provider<StructureSelectedPresenter> structureSelectedPresenterProvider;

  private com_jess_arms_di_component_AppComponent_context contextProvider;

  /**
   * Built from the AppComponent's context on first request and then kept for the life of this
   * component.
   */
  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Private; only Builder.build reaches it, and only after both builder requirements have passed.
   */
  private DaggerStructureSelectedComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Entry point: callers chain view(...) and appComponent(...) on the returned builder, then call
   * build().
   */
  public static StructureSelectedComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw Provider cast used when the presenter factory is created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Order matters: create captures the provider references it is given, so the repository, Gson
    // and application providers must be assigned first or the model factory would hold nulls.
    this.structureSelectedModelProvider = DoubleCheck.provider(StructureSelectedModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The adapter factory takes no inputs, so no other provider has to exist before it.
    this.provideAdapterProvider = DoubleCheck.provider(StructureSelectedModule_ProvideAdapterFactory.create());
    // The raw cast lets the provider declared with the concrete model type be passed to the
    // factory's model parameter. The view, handler, application, loader, manager and adapter
    // providers must all be set above this line.
    this.structureSelectedPresenterProvider = DoubleCheck.provider(StructureSelectedPresenter_Factory.create((Provider) structureSelectedModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideAdapterProvider));
    this.contextProvider = new com_jess_arms_di_component_AppComponent_context(builder.appComponent);
    // The context provider is assigned just before the layout manager factory that captures it.
    this.provideLayoutManagerProvider = DoubleCheck.provider(StructureSelectedModule_ProvideLayoutManagerFactory.create(contextProvider));
  }

  @Override
  public void inject(StructureSelectedActivity activity) {
    injectStructureSelectedActivity(activity);
  }

  @CanIgnoreReturnValue
  private StructureSelectedActivity injectStructureSelectedActivity(StructureSelectedActivity instance) {
    // The presenter is fetched first; building it also pulls provideAdapterProvider, so the
    // adapter get() two lines later returns the cached instance instead of a second adapter.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, structureSelectedPresenterProvider.get());
    StructureSelectedActivity_MembersInjector.injectLayoutManager(instance, provideLayoutManagerProvider.get());
    StructureSelectedActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  /**
   * Both fields stay null until their setter runs; each setter rejects null right away with a
   * NullPointerException.
   */
  private static final class Builder implements StructureSelectedComponent.Builder {
    private AppComponent appComponent;

    private StructureSelectedContract.View view;

    @Override
    public Builder view(StructureSelectedContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StructureSelectedComponent build() {
      // A setter that was never called leaves its field null, and build then throws
      // IllegalStateException naming the missing type, before any provider is created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, StructureSelectedContract.View.class);
      return new DaggerStructureSelectedComponent(this);
    }
  }

  /**
   * Turns an AppComponent accessor into a Provider. Each get() calls the accessor again, so any
   * caching comes from the AppComponent, and a null result throws NullPointerException with the
   * message shown.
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

  /**
   * Same pattern as the repository manager provider, reading the AppComponent's Gson.
   */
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
   * Same pattern again, reading the context that the layout manager factory needs.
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
