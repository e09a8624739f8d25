/*
 * Builds the object graph for the fold-feeds detail activity from an AppComponent and a view. The
 * builder collects both inputs. initialize then wires adapter providers that read the repository
 * manager, Gson, application, error handler, image loader and app manager from the AppComponent on
 * each request, and these feed the model and presenter factories. inject fills the activity's
 * fields with the cached detail presenter, a fresh adapter, a layout manager built from the app
 * context, a feeds binder and a client-clue presenter. The binder gets its own client-clue
 * presenter through a separate call, so the activity and its binder hold different
 * ClientCluePresenter instances.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;

import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter_Factory;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.di.module.ClientClueModule_ProvideHighlightPatternFactory;
import com.elberix.radar.module_radar.di.module.FoldFeedsDetailModule_ProvideLayoutManagerFactory;
import com.elberix.radar.module_radar.mvp.contract.FoldFeedsDetailContract;
import com.elberix.radar.module_radar.mvp.model.ClientClueModel;
import com.elberix.radar.module_radar.mvp.model.ClientClueModel_Factory;
import com.elberix.radar.module_radar.mvp.model.FoldFeedsDetailModel;
import com.elberix.radar.module_radar.mvp.model.FoldFeedsDetailModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.FoldFeedsDetailPresenter;
import com.elberix.radar.module_radar.mvp.presenter.FoldFeedsDetailPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.activity.FoldFeedsDetailActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.FoldFeedsDetailActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FeedsType1Binder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FeedsType1Binder_Factory;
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
 * Dagger implementation of FoldFeedsDetailComponent. Scoped bindings (FoldFeedsDetailModel,
 * FoldFeedsDetailPresenter) are held once per component through DoubleCheck; everything else is
 * created on each request.
 */
public final class DaggerFoldFeedsDetailComponent implements FoldFeedsDetailComponent {
  /**
   * Kept so the helper methods can call its context, imageLoader and rxErrorHandler accessors
   * directly instead of going through a provider field.
   */
  private AppComponent appComponent;

  /**
   * The same view object that viewProvider wraps; it is used directly when client-clue presenters
   * are constructed.
   */
  private FoldFeedsDetailContract.View view;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and every later call returns that
   * instance for the life of this component.
   */
  private Provider<FoldFeedsDetailModel> foldFeedsDetailModelProvider;

  private Provider<FoldFeedsDetailContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Not cached: each get() builds a new ClientClueModel, both for the client-clue presenters made
   * here and for whatever the detail presenter factory asks for.
   */
  private Provider<ClientClueModel> clientClueModelProvider;

  private Provider<FoldFeedsDetailPresenter> foldFeedsDetailPresenterProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked both
   * required inputs.
   */
  private DaggerFoldFeedsDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static FoldFeedsDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new adapter on each call and caches nothing, so each injected activity gets its own
   * adapter.
   */
  private JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel> getJTBindableBaseAdapter() {
    return JTBindableBaseAdapter_Factory.<JTBindableBaseAdapter.ItemModel>newJTBindableBaseAdapter();
  }

  /**
   * Unscoped: each call creates a new model through clientClueModelProvider and a new presenter,
   * then sets its error handler. It runs once for the activity and once for the activity's feeds
   * binder, which gives two distinct presenters per injection.
   */
  private ClientCluePresenter getClientCluePresenter() {
    return injectClientCluePresenter(ClientCluePresenter_Factory.newClientCluePresenter(clientClueModelProvider.get(), view));
  }

  /**
   * Constructs the binder with the app context, which must not be null, then fills its image
   * loader, highlight pattern and its own client-clue presenter.
   */
  private FeedsType1Binder getFeedsType1Binder() {
    return injectFeedsType1Binder(FeedsType1Binder_Factory.newFeedsType1Binder(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The unchecked suppression covers the raw Provider casts below. Fields are assigned in
   * dependency order because each factory captures the provider object it is passed at that
   * moment, so moving a factory line above a provider it uses would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // No AppComponent accessor is called here; the adapters call them when the model is first
    // requested.
    this.foldFeedsDetailModelProvider = DoubleCheck.provider(FoldFeedsDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns this one view object on every get(); the builder has already
    // rejected null.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.clientClueModelProvider = ClientClueModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // Construction is deferred until the first get(), which then caches the presenter. The model
    // and client-clue model are passed as providers, not instances.
    this.foldFeedsDetailPresenterProvider = DoubleCheck.provider(FoldFeedsDetailPresenter_Factory.create((Provider) foldFeedsDetailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, (Provider) clientClueModelProvider));
  }

  /**
   * Entry point for the activity. Its fields are filled in place and the returned reference is
   * dropped.
   */
  @Override
  public void inject(FoldFeedsDetailActivity activity) {
    injectFoldFeedsDetailActivity(activity);
  }

  /**
   * Fields are set in this order: base presenter, adapter, layout manager, feeds binder,
   * client-clue presenter. The detail presenter is the cached one, so activities injected through
   * the same component share it, while the other four are rebuilt on each call.
   */
  @CanIgnoreReturnValue
  private FoldFeedsDetailActivity injectFoldFeedsDetailActivity(FoldFeedsDetailActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, foldFeedsDetailPresenterProvider.get());
    FoldFeedsDetailActivity_MembersInjector.injectAdapter(instance, getJTBindableBaseAdapter());
    // A new layout manager is requested from the module's static method on each injection; a null
    // context from the AppComponent throws NullPointerException before it is built.
    FoldFeedsDetailActivity_MembersInjector.injectLayoutManager(instance, FoldFeedsDetailModule_ProvideLayoutManagerFactory.proxyProvideLayoutManager(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
    FoldFeedsDetailActivity_MembersInjector.injectFeedsBinder(instance, getFeedsType1Binder());
    FoldFeedsDetailActivity_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    return instance;
  }

  /**
   * Sets the fields the binder gets through CommonFeedsBinder's injector. The image loader must be
   * non-null, the highlight pattern is requested from the module on each call, and the presenter
   * is a fresh client-clue presenter distinct from the activity's.
   */
  @CanIgnoreReturnValue
  private FeedsType1Binder injectFeedsType1Binder(FeedsType1Binder instance) {
    CommonFeedsBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    CommonFeedsBinder_MembersInjector.injectHighlightPattern(instance, ClientClueModule_ProvideHighlightPatternFactory.proxyProvideHighlightPattern());
    CommonFeedsBinder_MembersInjector.injectPresenter(instance, getClientCluePresenter());
    return instance;
  }

  /**
   * Only the error handler is set as a field here, because the model and view have already gone
   * into the constructor; a null handler throws NullPointerException.
   */
  @CanIgnoreReturnValue
  private ClientCluePresenter injectClientCluePresenter(ClientCluePresenter instance) {
    ClientCluePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with NullPointerException,
   * a second call replaces the earlier value, and build throws IllegalStateException if either
   * setter was never called.
   */
  private static final class Builder implements FoldFeedsDetailComponent.Builder {
    private AppComponent appComponent;

    private FoldFeedsDetailContract.View view;

    @Override
    public Builder view(FoldFeedsDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FoldFeedsDetailComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, FoldFeedsDetailContract.View.class);
      return new DaggerFoldFeedsDetailComponent(this);
    }
  }

  /**
   * Adapter from the AppComponent to a Provider: it holds the component and calls the accessor on
   * every get(), caching nothing, and a null result throws NullPointerException. The five classes
   * below do the same for Gson, Application, RxErrorHandler, ImageLoader and AppManager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result fails here, when the value is used, and not when the component is built.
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
