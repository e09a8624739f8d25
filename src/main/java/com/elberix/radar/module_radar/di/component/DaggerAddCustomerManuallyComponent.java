/*
 * Builds and wires the object graph for AddCustomerManuallyActivity. Builder collects the view and
 * the AppComponent, build checks that both are present, and the constructor's initialize step
 * turns them into a chain of providers: small adapters that read shared services from
 * AppComponent, then the model and UserInfoSaver factories, then the screen presenter on top.
 * inject takes one cached presenter from that chain and Gson straight from AppComponent, and
 * assigns both to the activity.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.contract.AddCustomerManuallyContract;
import com.elberix.radar.module_radar.mvp.model.AddCustomerManuallyModel;
import com.elberix.radar.module_radar.mvp.model.AddCustomerManuallyModel_Factory;
import com.elberix.radar.module_radar.mvp.model.UserInfoSaverModel;
import com.elberix.radar.module_radar.mvp.model.UserInfoSaverModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.AddCustomerManuallyPresenter;
import com.elberix.radar.module_radar.mvp.presenter.AddCustomerManuallyPresenter_Factory;
import com.elberix.radar.module_radar.mvp.presenter.UserInfoSaverPresenter;
import com.elberix.radar.module_radar.mvp.presenter.UserInfoSaverPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.activity.AddCustomerManuallyActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.AddCustomerManuallyActivity_MembersInjector;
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
 * Dagger implementation of AddCustomerManuallyComponent. Scoped bindings
 * (AddCustomerManuallyModel, AddCustomerManuallyPresenter) are held once per component through
 * DoubleCheck; everything else is created on each request.
 */
public final class DaggerAddCustomerManuallyComponent implements AddCustomerManuallyComponent {
  /**
   * Kept so inject can read Gson from AppComponent directly instead of going through gsonProvider.
   */
  private AppComponent appComponent;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the model and later gets return that same
   * instance for the life of this component.
   */
  private Provider<AddCustomerManuallyModel> addCustomerManuallyModelProvider;

  private Provider<AddCustomerManuallyContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * These two are plain factories: every get on either one builds a new UserInfoSaver model or
   * presenter.
   */
  private Provider<UserInfoSaverModel> userInfoSaverModelProvider;

  private Provider<UserInfoSaverPresenter> userInfoSaverPresenterProvider;

  /**
   * Cached like the model, so every inject on this component hands out one presenter; a new
   * component yields a new presenter.
   */
  private Provider<AddCustomerManuallyPresenter> addCustomerManuallyPresenterProvider;

  /**
   * Private: instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerAddCustomerManuallyComponent(Builder builder) {

    initialize(builder);
  }

  public static AddCustomerManuallyComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory captures the provider fields at create time, so every provider
    // must be assigned before the line that passes it on; moving a line above its inputs would
    // hand a null provider into the chain.
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.addCustomerManuallyModelProvider = DoubleCheck.provider(AddCustomerManuallyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the same view object that was given to the builder on every get.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.userInfoSaverModelProvider = UserInfoSaverModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // The raw Provider casts here and on the next line are what the unchecked-warning suppression
    // on this method covers.
    this.userInfoSaverPresenterProvider = UserInfoSaverPresenter_Factory.create((Provider) userInfoSaverModelProvider, (Provider) viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // Both presenters draw on the same viewProvider, so they hold the one view instance supplied
    // to the builder.
    this.addCustomerManuallyPresenterProvider = DoubleCheck.provider(AddCustomerManuallyPresenter_Factory.create((Provider) addCustomerManuallyModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, userInfoSaverPresenterProvider));
  }

  @Override
  public void inject(AddCustomerManuallyActivity activity) {
    injectAddCustomerManuallyActivity(activity);
  }

  @CanIgnoreReturnValue
  private AddCustomerManuallyActivity injectAddCustomerManuallyActivity(AddCustomerManuallyActivity instance) {
    // The presenter comes from the cached provider; calling inject twice on one component assigns
    // the same presenter both times.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, addCustomerManuallyPresenterProvider.get());
    // Gson is read directly from AppComponent on every inject; a null return fails here with a
    // NullPointerException instead of leaving the field empty.
    AddCustomerManuallyActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters reject null at once with a NullPointerException, while build rejects a setter
   * that was never called with an IllegalStateException naming the missing type.
   */
  private static final class Builder implements AddCustomerManuallyComponent.Builder {
    private AppComponent appComponent;

    private AddCustomerManuallyContract.View view;

    @Override
    public Builder view(AddCustomerManuallyContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddCustomerManuallyComponent build() {
      // Example: calling appComponent(...) but never view(...) passes the first check and throws
      // at the second, so no component is created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, AddCustomerManuallyContract.View.class);
      return new DaggerAddCustomerManuallyComponent(this);
    }
  }

  /**
   * Each adapter stores the AppComponent and calls its accessor on every get, adding no caching of
   * its own; a null result throws a NullPointerException with the message shown.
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
   * Supplies Gson to both model factories, with the same per-call lookup.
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

  /**
   * Supplies the Application to both models and both presenters.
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
   * Supplies the error handler to both presenters.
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
   * Supplies the image loader to both presenters; inject does not use it.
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
   * Supplies the AppManager to both presenters.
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
}
