/*
 * Wires the client clue info screen. A builder takes the app-wide AppComponent and the screen's
 * view, then initialize() chains providers from AppComponent accessors through model factories
 * into presenter factories. inject() fills an activity with a presenter from that cached chain, a
 * second clue presenter built per call, the image loader and two adapters made from the app
 * context. The providers in initialize() are assigned in dependency order, so each one exists
 * before a later factory takes it. AppComponent values are read on every request rather than
 * stored.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter_Factory;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.di.module.ClientClueInfoModule_ProvideLayoutHelperFactory;
import com.elberix.radar.module_radar.mvp.contract.ClientClueInfoContract;
import com.elberix.radar.module_radar.mvp.model.ClientClueModel;
import com.elberix.radar.module_radar.mvp.model.ClientClueModel_Factory;
import com.elberix.radar.module_radar.mvp.model.ClientInfoModel;
import com.elberix.radar.module_radar.mvp.model.ClientInfoModel_Factory;
import com.elberix.radar.module_radar.mvp.model.ClientListModel;
import com.elberix.radar.module_radar.mvp.model.ClientListModel_Factory;
import com.elberix.radar.module_radar.mvp.model.MiniProgramModel;
import com.elberix.radar.module_radar.mvp.model.MiniProgramModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientClueInfoPresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClientClueInfoPresenter_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.MiniProgramPresenter;
import com.elberix.radar.module_radar.mvp.presenter.MiniProgramPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.activity.ClientClueInfoActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.ClientClueInfoActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientInfoActionAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientInfoActionAdapter_Factory;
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
 * Dagger implementation of ClientClueInfoComponent. Scoped bindings (ClientClueInfoPresenter,
 * ClientInfoModel, MiniProgramPresenter) are held once per component through DoubleCheck;
 * everything else is created on each request.
 */
public final class DaggerClientClueInfoComponent implements ClientClueInfoComponent {
  /**
   * Kept so the get and inject methods can read context, image loader and error handler straight
   * from the app component on each call.
   */
  private AppComponent appComponent;

  /**
   * Held apart from viewProvider because getClientCluePresenter passes the view object directly to
   * its factory method.
   */
  private ClientClueInfoContract.View view;

  /**
   * Each AppComponent wrapper is built once in initialize() and shared by every factory below that
   * needs that dependency.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<ClientInfoModel> clientInfoModelProvider;

  private Provider<ClientClueInfoContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ClientListModel> clientListModelProvider;

  private Provider<ClientClueModel> clientClueModelProvider;

  private Provider<MiniProgramModel> miniProgramModelProvider;

  private Provider<MiniProgramPresenter> miniProgramPresenterProvider;

  private Provider<ClientClueInfoPresenter> clientClueInfoPresenterProvider;

  /**
   * Only reachable through Builder.build(), which has already checked that both the app component
   * and the view are set.
   */
  private DaggerClientClueInfoComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder, so components built from separate builders share
   * nothing.
   */
  public static ClientClueInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Not scoped: every call makes a new ClientCluePresenter from a fresh ClientClueModel (its
   * provider has no DoubleCheck) and the stored view. It then sets the presenter's error handler
   * by member injection before returning it.
   */
  private ClientCluePresenter getClientCluePresenter() {
    return injectClientCluePresenter(ClientCluePresenter_Factory.newClientCluePresenter(clientClueModelProvider.get(), view));
  }

  private JTDelegateAdapter getJTDelegateAdapter() {
    // A new adapter on each call. A null context from the app component throws
    // NullPointerException with the given message instead of reaching the adapter.
    return JTDelegateAdapter_Factory.newJTDelegateAdapter(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  private ClientInfoActionAdapter getClientInfoActionAdapter() {
    // The module builds a layout helper from the app context, and that helper goes into a new
    // ClientInfoActionAdapter; both are created fresh on each call.
    return ClientInfoActionAdapter_Factory.newClientInfoActionAdapter(ClientClueInfoModule_ProvideLayoutHelperFactory.proxyProvideLayoutHelper(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The raw (Provider) casts below drop the generic type so these providers fit the factories'
   * parameters; the annotation silences the unchecked conversion they cause.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the model on the first get() and returns that same ClientInfoModel on
    // every later get().
    this.clientInfoModelProvider = DoubleCheck.provider(ClientInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the builder's view on every get(); the builder has already refused
    // null.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // These three model providers are unscoped, so each get() builds a new model from the same
    // repository manager, Gson and application providers.
    this.clientListModelProvider = ClientListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.clientClueModelProvider = ClientClueModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.miniProgramModelProvider = MiniProgramModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // Must be assigned before clientClueInfoPresenterProvider below, which takes it as an
    // argument; assigning it later would hand that factory a null provider.
    this.miniProgramPresenterProvider = DoubleCheck.provider(MiniProgramPresenter_Factory.create((Provider) miniProgramModelProvider, (Provider) viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Combines the scoped info model, the view, the four AppComponent providers, the unscoped list
    // and clue model providers and the scoped mini program presenter into one cached presenter.
    this.clientClueInfoPresenterProvider = DoubleCheck.provider(ClientClueInfoPresenter_Factory.create((Provider) clientInfoModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, (Provider) clientListModelProvider, (Provider) clientClueModelProvider, miniProgramPresenterProvider));
  }

  /**
   * Every activity injected through the same component gets the same cached
   * ClientClueInfoPresenter, but new adapters and a new ClientCluePresenter.
   */
  @Override
  public void inject(ClientClueInfoActivity activity) {
    injectClientClueInfoActivity(activity);
  }

  @CanIgnoreReturnValue
  private ClientClueInfoActivity injectClientClueInfoActivity(ClientClueInfoActivity instance) {
    // The base-class mPresenter field is filled first with the cached presenter; the activity's
    // own fields follow.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, clientClueInfoPresenterProvider.get());
    ClientClueInfoActivity_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    // Read directly from the app component rather than through imageLoaderProvider; a null result
    // throws NullPointerException here.
    ClientClueInfoActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ClientClueInfoActivity_MembersInjector.injectDelegateAdapter(instance, getJTDelegateAdapter());
    ClientClueInfoActivity_MembersInjector.injectActionAdapter(instance, getClientInfoActionAdapter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ClientCluePresenter injectClientCluePresenter(ClientCluePresenter instance) {
    // The error handler is set after construction because newClientCluePresenter takes only the
    // model and the view.
    ClientCluePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The setters may be called in either order; calling one twice keeps the last value.
   */
  private static final class Builder implements ClientClueInfoComponent.Builder {
    private AppComponent appComponent;

    private ClientClueInfoContract.View view;

    @Override
    public Builder view(ClientClueInfoContract.View view) {
      // Rejects null at once with NullPointerException, so build() never sees a null that was set
      // explicitly.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClientClueInfoComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ClientClueInfoContract.View.class);
      return new DaggerClientClueInfoComponent(this);
    }
  }

  /**
   * Every get() asks the app component again and caches nothing; a null answer throws
   * NullPointerException with the message shown. The other AppComponent wrappers below follow the
   * same pattern.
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
