/*
 * Wires a ClueInfoActivity with two presenters and an image loader, using an AppComponent and a
 * view the caller supplies. initialize links AppComponent adapters to four model factories. It
 * then builds a cached MiniProgramPresenter provider and hands it to the cached
 * ClueInfoPresenter's factory, so both use one MiniProgramPresenter per component. inject sets the
 * cached ClueInfoPresenter, a freshly built ClientCluePresenter and the image loader on the
 * activity. The ClientCluePresenter is assembled in two steps: its constructor gets a new model
 * and the stored view, and afterwards its error handler is set by field injection.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.contract.ClueInfoContract;
import com.elberix.radar.module_radar.mvp.model.ClientClueModel;
import com.elberix.radar.module_radar.mvp.model.ClientClueModel_Factory;
import com.elberix.radar.module_radar.mvp.model.ClientListModel;
import com.elberix.radar.module_radar.mvp.model.ClientListModel_Factory;
import com.elberix.radar.module_radar.mvp.model.ClueInfoModel;
import com.elberix.radar.module_radar.mvp.model.ClueInfoModel_Factory;
import com.elberix.radar.module_radar.mvp.model.MiniProgramModel;
import com.elberix.radar.module_radar.mvp.model.MiniProgramModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.ClueInfoPresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClueInfoPresenter_Factory;
import com.elberix.radar.module_radar.mvp.presenter.MiniProgramPresenter;
import com.elberix.radar.module_radar.mvp.presenter.MiniProgramPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.activity.ClueInfoActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.ClueInfoActivity_MembersInjector;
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
 * Dagger implementation of ClueInfoComponent. Scoped bindings (ClueInfoPresenter,
 * MiniProgramPresenter) are held once per component through DoubleCheck; everything else is
 * created on each request.
 */
public final class DaggerClueInfoComponent implements ClueInfoComponent {
  private AppComponent appComponent;

  /**
   * Kept alongside viewProvider because getClientCluePresenter passes the view straight to the
   * constructor instead of going through a provider.
   */
  private ClueInfoContract.View view;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<ClueInfoModel> clueInfoModelProvider;

  private Provider<ClueInfoContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ClientListModel> clientListModelProvider;

  private Provider<ClientClueModel> clientClueModelProvider;

  private Provider<MiniProgramModel> miniProgramModelProvider;

  private Provider<MiniProgramPresenter> miniProgramPresenterProvider;

  private Provider<ClueInfoPresenter> clueInfoPresenterProvider;

  private DaggerClueInfoComponent(Builder builder) {

    initialize(builder);
  }

  public static ClueInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call: the unscoped clientClueModelProvider yields a new model,
   * the constructor gets the stored view, and only then is the error handler filled in. Two
   * injections through one component therefore get two distinct ClientCluePresenter objects.
   */
  private ClientCluePresenter getClientCluePresenter() {
    return injectClientCluePresenter(ClientCluePresenter_Factory.newClientCluePresenter(clientClueModelProvider.get(), view));
  }

  /**
   * Order matters here: miniProgramPresenterProvider must be assigned before the ClueInfoPresenter
   * line, because create captures the field's current value. The model providers likewise come
   * before both presenters.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Unlike the two presenters, none of the four model providers here is wrapped in DoubleCheck,
    // so each get constructs a new model.
    this.clueInfoModelProvider = ClueInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.clientListModelProvider = ClientListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.clientClueModelProvider = ClientClueModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.miniProgramModelProvider = MiniProgramModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // The view provider is cast to a raw Provider here, and the unchecked suppression on
    // initialize covers that cast.
    this.miniProgramPresenterProvider = DoubleCheck.provider(MiniProgramPresenter_Factory.create((Provider) miniProgramModelProvider, (Provider) viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // This factory is given the DoubleCheck-wrapped MiniProgramPresenter provider, so any
    // MiniProgramPresenter it reads is the component's single one. Its ClientClueModel comes from
    // the unscoped factory, so it is a different object from the model inside the
    // ClientCluePresenter that is injected into the activity.
    this.clueInfoPresenterProvider = DoubleCheck.provider(ClueInfoPresenter_Factory.create((Provider) clueInfoModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, (Provider) clientListModelProvider, (Provider) clientClueModelProvider, miniProgramPresenterProvider));
  }

  @Override
  public void inject(ClueInfoActivity activity) {
    injectClueInfoActivity(activity);
  }

  @CanIgnoreReturnValue
  private ClueInfoActivity injectClueInfoActivity(ClueInfoActivity instance) {
    // mPresenter on the base activity receives the scoped ClueInfoPresenter, which is created on
    // the first injection only.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, clueInfoPresenterProvider.get());
    // A separate presenter field, filled with a new ClientCluePresenter each time the activity is
    // injected.
    ClueInfoActivity_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    // Read directly from AppComponent; a null image loader throws NullPointerException with this
    // message.
    ClueInfoActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Field injection after construction: until this runs, the presenter's error handler is unset,
   * so getClientCluePresenter is the path that returns a presenter with it filled in.
   */
  @CanIgnoreReturnValue
  private ClientCluePresenter injectClientCluePresenter(ClientCluePresenter instance) {
    ClientCluePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same rules as the other builders: the setters throw NullPointerException on null, and build
   * throws IllegalStateException if either setter was skipped.
   */
  private static final class Builder implements ClueInfoComponent.Builder {
    private AppComponent appComponent;

    private ClueInfoContract.View view;

    @Override
    public Builder view(ClueInfoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClueInfoComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ClueInfoContract.View.class);
      return new DaggerClueInfoComponent(this);
    }
  }

  /**
   * Each AppComponent adapter re-queries AppComponent on every get, caches no value, and throws
   * NullPointerException with the shown message if the result is null.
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
}
