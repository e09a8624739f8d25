/*
 * Wires the work handover screen for Dagger. A Builder takes the AppComponent and the screen's
 * view, and build() checks both before it constructs the component. initialize() turns
 * AppComponent accessors into providers and chains them through the model, presenter and adapter
 * factories, so a later inject() only calls get() on providers that were set up once. inject()
 * fills the activity's presenter, client list adapter, header adapter and delegate adapter. The
 * shared state is the AppComponent and the single view instance, which feeds both the work
 * handover presenter and the client clue presenter.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;

import com.alibaba.android.vlayout.LayoutHelper;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter_Factory;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.di.module.WorkHandoverModule_ProvideLayoutHelperFactory;
import com.elberix.radar.module_radar.mvp.contract.WorkHandoverContract;
import com.elberix.radar.module_radar.mvp.model.ClientClueModel;
import com.elberix.radar.module_radar.mvp.model.ClientClueModel_Factory;
import com.elberix.radar.module_radar.mvp.model.WorkHandoverModel;
import com.elberix.radar.module_radar.mvp.model.WorkHandoverModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter_Factory;
import com.elberix.radar.module_radar.mvp.presenter.WorkHandoverPresenter;
import com.elberix.radar.module_radar.mvp.presenter.WorkHandoverPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.activity.WorkHandoverActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.WorkHandoverActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientListAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientListAdapter_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.WorkHandoverHeaderAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.WorkHandoverHeaderAdapter_Factory;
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
 * Dagger implementation of WorkHandoverComponent. Scoped bindings (ClientListAdapter,
 * WorkHandoverModel, WorkHandoverPresenter) are held once per component through DoubleCheck;
 * everything else is created on each request.
 */
public final class DaggerWorkHandoverComponent implements WorkHandoverComponent {
  /**
   * Kept alongside the providers because getJTDelegateAdapter() calls context() on it directly
   * each time.
   */
  private AppComponent appComponent;

  /**
   * This field and the other com_jess_arms_ fields hold adapters that forward every get() to the
   * AppComponent, so each request reads the AppComponent again and nothing is cached at this
   * level.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * initialize() wraps this in DoubleCheck, so the first get() builds the model and every later
   * call returns that same object.
   */
  private Provider<WorkHandoverModel> workHandoverModelProvider;

  /**
   * Returns the view given to the Builder on every get(), and the same object is handed to both
   * presenter factories.
   */
  private Provider<WorkHandoverContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<WorkHandoverPresenter> workHandoverPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() goes back to the module factory; both the header
   * adapter and the client list adapter draw from it.
   */
  private Provider<LayoutHelper> provideLayoutHelperProvider;

  private Provider<ClientClueModel> clientClueModelProvider;

  /**
   * Neither this provider nor clientClueModelProvider is wrapped in DoubleCheck; only the list
   * adapter that consumes it is.
   */
  private Provider<ClientCluePresenter> clientCluePresenterProvider;

  private Provider<ClientListAdapter> clientListAdapterProvider;

  /**
   * Private, so Builder.build() is the only caller, and it runs only after both builder
   * requirements pass.
   */
  private DaggerWorkHandoverComponent(Builder builder) {

    initialize(builder);
  }

  public static WorkHandoverComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new header adapter on each call, using whatever LayoutHelper the unscoped module
   * provider returns at that moment.
   */
  private WorkHandoverHeaderAdapter getWorkHandoverHeaderAdapter() {
    return WorkHandoverHeaderAdapter_Factory.newWorkHandoverHeaderAdapter(provideLayoutHelperProvider.get());
  }

  /**
   * Builds a new delegate adapter on each call from the AppComponent's context. A null context
   * raises NullPointerException with the given message, and no adapter is built.
   */
  private JTDelegateAdapter getJTDelegateAdapter() {
    return JTDelegateAdapter_Factory.newJTDelegateAdapter(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The order of these assignments matters. Each factory captures the provider fields passed to
    // it when it is created, so a field read before it is assigned would be captured as null.
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Only the model instance is memoized; the three AppComponent-backed providers passed in still
    // forward to the AppComponent whenever the factory asks them.
    this.workHandoverModelProvider = DoubleCheck.provider(WorkHandoverModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the view the builder has already checked, so every get() yields that
    // one object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The raw Provider cast lets the WorkHandoverModel provider be passed without a compile-time
    // generic match. Any type mismatch would surface only where the value is used.
    this.workHandoverPresenterProvider = DoubleCheck.provider(WorkHandoverPresenter_Factory.create((Provider) workHandoverModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.provideLayoutHelperProvider = WorkHandoverModule_ProvideLayoutHelperFactory.create();
    this.clientClueModelProvider = ClientClueModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // The same view object that the work handover presenter receives is passed here through a raw
    // cast.
    this.clientCluePresenterProvider = ClientCluePresenter_Factory.create((Provider) clientClueModelProvider, (Provider) viewProvider, rxErrorHandlerProvider);
    // The list adapter is scoped but receives the clue presenter provider rather than an instance,
    // so how many clue presenters get created depends on how often ClientListAdapter calls get().
    this.clientListAdapterProvider = DoubleCheck.provider(ClientListAdapter_Factory.create(provideLayoutHelperProvider, imageLoaderProvider, clientCluePresenterProvider));
  }

  @Override
  public void inject(WorkHandoverActivity activity) {
    injectWorkHandoverActivity(activity);
  }

  @CanIgnoreReturnValue
  private WorkHandoverActivity injectWorkHandoverActivity(WorkHandoverActivity instance) {
    // The presenter and the list adapter come from scoped providers. Injecting two activities with
    // one component therefore gives both the same presenter and list adapter, but separate header
    // and delegate adapters.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, workHandoverPresenterProvider.get());
    WorkHandoverActivity_MembersInjector.injectListAdapter(instance, clientListAdapterProvider.get());
    WorkHandoverActivity_MembersInjector.injectWorkHandoverHeader(instance, getWorkHandoverHeaderAdapter());
    WorkHandoverActivity_MembersInjector.injectDelegateAdapter(instance, getJTDelegateAdapter());
    return instance;
  }

  /**
   * Collects the two inputs the component needs. The setters may be called in either order, and
   * each returns this for chaining.
   */
  private static final class Builder implements WorkHandoverComponent.Builder {
    private AppComponent appComponent;

    private WorkHandoverContract.View view;

    @Override
    public Builder view(WorkHandoverContract.View view) {
      // Rejects null at once with NullPointerException, so build() only has to check that the
      // setter was called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WorkHandoverComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was never called;
      // appComponent is checked before view.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, WorkHandoverContract.View.class);
      return new DaggerWorkHandoverComponent(this);
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider. get() forwards on every call and throws
   * NullPointerException if the accessor returns null; the five classes below follow the same
   * pattern for other accessors.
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
