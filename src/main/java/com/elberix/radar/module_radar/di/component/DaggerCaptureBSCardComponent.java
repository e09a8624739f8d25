/*
 * Builds and wires the object graph for CaptureBSCardActivity. Builder gathers the view and the
 * AppComponent, build refuses to proceed unless both are set, and initialize links them into
 * providers: adapters over AppComponent services, the CaptureBSCard and UserInfoSaver model
 * factories, the UserInfoSaver presenter, then the screen presenter that depends on all of them.
 * inject sets the cached presenter on the activity and then fills its image loader and Gson fields
 * straight from AppComponent.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.contract.CaptureBSCardContract;
import com.elberix.radar.module_radar.mvp.model.CaptureBSCardModel;
import com.elberix.radar.module_radar.mvp.model.CaptureBSCardModel_Factory;
import com.elberix.radar.module_radar.mvp.model.UserInfoSaverModel;
import com.elberix.radar.module_radar.mvp.model.UserInfoSaverModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.CaptureBSCardPresenter;
import com.elberix.radar.module_radar.mvp.presenter.CaptureBSCardPresenter_Factory;
import com.elberix.radar.module_radar.mvp.presenter.UserInfoSaverPresenter;
import com.elberix.radar.module_radar.mvp.presenter.UserInfoSaverPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.activity.CaptureBSCardActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.CaptureBSCardActivity_MembersInjector;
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
 * Dagger implementation of CaptureBSCardComponent. Scoped bindings (CaptureBSCardModel,
 * CaptureBSCardPresenter) are held once per component through DoubleCheck; everything else is
 * created on each request.
 */
public final class DaggerCaptureBSCardComponent implements CaptureBSCardComponent {
  /**
   * Held so inject can read the image loader and Gson from AppComponent without going through the
   * adapters.
   */
  private AppComponent appComponent;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck makes this a one-per-component model: the first get builds it and every later get
   * returns it.
   */
  private Provider<CaptureBSCardModel> captureBSCardModelProvider;

  private Provider<CaptureBSCardContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Left uncached, so each get creates a fresh UserInfoSaver model or presenter.
   */
  private Provider<UserInfoSaverModel> userInfoSaverModelProvider;

  private Provider<UserInfoSaverPresenter> userInfoSaverPresenterProvider;

  /**
   * Cached too, which keeps one CaptureBSCard presenter per component across repeated inject
   * calls.
   */
  private Provider<CaptureBSCardPresenter> captureBSCardPresenterProvider;

  /**
   * Reached only through Builder.build, after both builder inputs have been checked.
   */
  private DaggerCaptureBSCardComponent(Builder builder) {

    initialize(builder);
  }

  public static CaptureBSCardComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are assigned in dependency order because each factory keeps the provider
    // references it is given; a provider used before its own line runs would still be null.
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.captureBSCardModelProvider = DoubleCheck.provider(CaptureBSCardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so every get returns that one object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.userInfoSaverModelProvider = UserInfoSaverModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // The raw casts on this line and the next are covered by the unchecked suppression on
    // initialize.
    this.userInfoSaverPresenterProvider = UserInfoSaverPresenter_Factory.create((Provider) userInfoSaverModelProvider, (Provider) viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // The screen presenter takes the UserInfoSaver presenter provider as its last argument, and
    // both share viewProvider and so the same view.
    this.captureBSCardPresenterProvider = DoubleCheck.provider(CaptureBSCardPresenter_Factory.create((Provider) captureBSCardModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, userInfoSaverPresenterProvider));
  }

  @Override
  public void inject(CaptureBSCardActivity activity) {
    injectCaptureBSCardActivity(activity);
  }

  @CanIgnoreReturnValue
  private CaptureBSCardActivity injectCaptureBSCardActivity(CaptureBSCardActivity instance) {
    // The presenter is assigned first, from the cached provider, so it is the same object on every
    // inject through this component.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, captureBSCardPresenterProvider.get());
    // The image loader and Gson are looked up on AppComponent at each inject; a null from either
    // throws a NullPointerException here.
    CaptureBSCardActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CaptureBSCardActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters fail fast with a NullPointerException on a null argument; build throws an
   * IllegalStateException naming whichever required input was never set.
   */
  private static final class Builder implements CaptureBSCardComponent.Builder {
    private AppComponent appComponent;

    private CaptureBSCardContract.View view;

    @Override
    public Builder view(CaptureBSCardContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CaptureBSCardComponent build() {
      // Example: a builder given only view(...) fails at this first check, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, CaptureBSCardContract.View.class);
      return new DaggerCaptureBSCardComponent(this);
    }
  }

  /**
   * Every adapter below forwards get to one AppComponent accessor on each call, without caching,
   * and turns a null result into a NullPointerException.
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
   * Used by both model factories.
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
   * Used by both models and both presenters.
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
   * Used by both presenters.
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
   * Used by both presenters; inject reads the image loader from AppComponent directly.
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
   * Used by both presenters.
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
