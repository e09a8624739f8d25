/*
 * Supplies a presenter to the lock-customer detail dialog. The builder takes an AppComponent and a
 * view. initialize wraps six AppComponent accessors as providers, creates an uncached model
 * factory from three of them, and caches the presenter built from the model, view and remaining
 * accessors. inject sets only the dialog's presenter field. The component keeps no direct
 * reference to the AppComponent, which is reachable only through the adapter providers.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;

import com.elberix.radar.module_radar.mvp.contract.LockCustomerContract;
import com.elberix.radar.module_radar.mvp.model.LockCustomerModel;
import com.elberix.radar.module_radar.mvp.model.LockCustomerModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.LockCustomerPresenter;
import com.elberix.radar.module_radar.mvp.presenter.LockCustomerPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.dialog.LockCustomerDetailDialog;
import com.elberix.radar.module_radar.mvp.ui.dialog.LockCustomerDetailDialog_MembersInjector;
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
 * Dagger implementation of LockCustomerComponent. Scoped bindings (LockCustomerPresenter) are held
 * once per component through DoubleCheck; everything else is created on each request.
 */
public final class DaggerLockCustomerComponent implements LockCustomerComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Not cached: each get() builds a new model. Because the presenter provider is cached, it asks
   * for a model only once per component, unless that attempt throws.
   */
  private Provider<LockCustomerModel> lockCustomerModelProvider;

  /**
   * Yields the builder's view on every call.
   */
  private Provider<LockCustomerContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Holds the single presenter instance shared by every dialog injected through this component.
   */
  private Provider<LockCustomerPresenter> lockCustomerPresenterProvider;

  /**
   * Private, so instances exist only after Builder.build has checked both inputs.
   */
  private DaggerLockCustomerComponent(Builder builder) {

    initialize(builder);
  }

  public static LockCustomerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields it is handed at that moment, so every provider must
   * be assigned before the factory that uses it. The unchecked suppression covers the raw Provider
   * cast on the model.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // No accessor is called during setup; each adapter defers to the AppComponent when its get()
    // runs.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.lockCustomerModelProvider = LockCustomerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter is not created here. The first get() builds it, and a null from any required
    // accessor surfaces then as NullPointerException.
    this.lockCustomerPresenterProvider = DoubleCheck.provider(LockCustomerPresenter_Factory.create((Provider) lockCustomerModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Public injection entry; the dialog is filled in place.
   */
  @Override
  public void inject(LockCustomerDetailDialog dialog) {
    injectLockCustomerDetailDialog(dialog);
  }

  /**
   * Only the presenter field is set, and a second dialog injected through this component gets the
   * same cached presenter.
   */
  @CanIgnoreReturnValue
  private LockCustomerDetailDialog injectLockCustomerDetailDialog(LockCustomerDetailDialog instance) {
    LockCustomerDetailDialog_MembersInjector.injectPresenter(instance, lockCustomerPresenterProvider.get());
    return instance;
  }

  /**
   * The setters reject null at once and overwrite any earlier value. build throws
   * IllegalStateException if either the AppComponent or the view was never supplied.
   */
  private static final class Builder implements LockCustomerComponent.Builder {
    private AppComponent appComponent;

    private LockCustomerContract.View view;

    @Override
    public Builder view(LockCustomerContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LockCustomerComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, LockCustomerContract.View.class);
      return new DaggerLockCustomerComponent(this);
    }
  }

  /**
   * Calls the AppComponent accessor on every get() without caching. The five adapter classes after
   * it follow the same pattern for their own types.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result fails here with NullPointerException, when the value is used, and not during
      // build.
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
}
