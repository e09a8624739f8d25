/*
 * Wires a ClueListFragment with its list presenter, a ClientCluePresenter and three adapters,
 * using an AppComponent and a view the caller supplies. initialize chains AppComponent adapters
 * into a cached ClueListModel and a cached ClueListPresenter. It then builds an unscoped
 * ClientCluePresenter provider, which both the cached ClueListAdapter's factory and the fragment
 * draw from. inject fills five fragment fields. The list presenter and list adapter are shared by
 * every fragment injected through one component, while the delegate adapter, the empty adapter and
 * the ClientCluePresenter are new on each injection.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;
import android.content.Context;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter_Factory;
import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.mvp.contract.ClueListContract;
import com.elberix.radar.module_radar.mvp.model.ClientClueModel;
import com.elberix.radar.module_radar.mvp.model.ClientClueModel_Factory;
import com.elberix.radar.module_radar.mvp.model.ClueListModel;
import com.elberix.radar.module_radar.mvp.model.ClueListModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClueListPresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClueListPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientClueEmptyAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientClueEmptyAdapter_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClueListAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClueListAdapter_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClueListFragment;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClueListFragment_MembersInjector;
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
 * Dagger implementation of ClueListComponent. Scoped bindings (ClueListAdapter, ClueListModel,
 * ClueListPresenter) are held once per component through DoubleCheck; everything else is created
 * on each request.
 */
public final class DaggerClueListComponent implements ClueListComponent {
  /**
   * Kept for getJTDelegateAdapter, which reads context() directly rather than through
   * contextProvider.
   */
  private AppComponent appComponent;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<ClueListModel> clueListModelProvider;

  private Provider<ClueListContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ClientClueModel> clientClueModelProvider;

  private Provider<ClueListPresenter> clueListPresenterProvider;

  /**
   * A context adapter used only by this component's ClueListAdapter factory.
   */
  private com_jess_arms_di_component_AppComponent_context contextProvider;

  private Provider<ClientCluePresenter> clientCluePresenterProvider;

  private Provider<ClueListAdapter> clueListAdapterProvider;

  private DaggerClueListComponent(Builder builder) {

    initialize(builder);
  }

  public static ClueListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new JTDelegateAdapter on each call, built on the current AppComponent context; a
   * null context throws NullPointerException before construction.
   */
  private JTDelegateAdapter getJTDelegateAdapter() {
    return JTDelegateAdapter_Factory.newJTDelegateAdapter(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes no dependencies and returns a new empty adapter on each call.
   */
  private ClientClueEmptyAdapter getClientClueEmptyAdapter() {
    return ClientClueEmptyAdapter_Factory.newClientClueEmptyAdapter();
  }

  /**
   * Assignment order matters: contextProvider and clientCluePresenterProvider are set after the
   * list presenter but must come before clueListAdapterProvider, because each create takes the
   * field's value at the time it runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Wrapped in DoubleCheck, so the component keeps one ClueListModel from its first get onward.
    this.clueListModelProvider = DoubleCheck.provider(ClueListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Not scoped, so the list presenter and each ClientCluePresenter receive their own
    // ClientClueModel instance.
    this.clientClueModelProvider = ClientClueModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.clueListPresenterProvider = DoubleCheck.provider(ClueListPresenter_Factory.create((Provider) clueListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, (Provider) clientClueModelProvider));
    this.contextProvider = new com_jess_arms_di_component_AppComponent_context(builder.appComponent);
    // Here the error handler reaches the presenter through the factory as a third provider, with
    // no separate field-injection step. The provider is unscoped, so every get returns a new
    // presenter.
    this.clientCluePresenterProvider = ClientCluePresenter_Factory.create((Provider) clientClueModelProvider, (Provider) viewProvider, rxErrorHandlerProvider);
    // The adapter factory receives the unscoped presenter provider, so any ClientCluePresenter the
    // adapter obtains through it is a separate object from the one placed in the fragment's
    // presenter field.
    this.clueListAdapterProvider = DoubleCheck.provider(ClueListAdapter_Factory.create(contextProvider, imageLoaderProvider, clientCluePresenterProvider));
  }

  @Override
  public void inject(ClueListFragment fragment) {
    injectClueListFragment(fragment);
  }

  @CanIgnoreReturnValue
  private ClueListFragment injectClueListFragment(ClueListFragment instance) {
    // The first call builds the scoped model and presenter; later fragments injected through the
    // same component receive this same presenter.
    JTBaseFragment_MembersInjector.injectMPresenter(instance, clueListPresenterProvider.get());
    ClueListFragment_MembersInjector.injectDelegateAdapter(instance, getJTDelegateAdapter());
    // Scoped: for example, two fragments injected by one component share a single ClueListAdapter,
    // but they get two different JTDelegateAdapter objects from the line above.
    ClueListFragment_MembersInjector.injectMAdapter(instance, clueListAdapterProvider.get());
    ClueListFragment_MembersInjector.injectEmptyAdapter(instance, getClientClueEmptyAdapter());
    // Calls the unscoped provider, so this presenter is newly built for this fragment.
    ClueListFragment_MembersInjector.injectPresenter(instance, clientCluePresenterProvider.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException on null, and build throws IllegalStateException naming
   * AppComponent or the view class if either was never set.
   */
  private static final class Builder implements ClueListComponent.Builder {
    private AppComponent appComponent;

    private ClueListContract.View view;

    @Override
    public Builder view(ClueListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClueListComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ClueListContract.View.class);
      return new DaggerClueListComponent(this);
    }
  }

  /**
   * Provider over AppComponent.repositoryManager(). It calls AppComponent again on every get and
   * throws NullPointerException if the result is null; the gson, application, rxErrorHandler,
   * imageLoader and appManager classes below work the same way.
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

  /**
   * Same pattern for context(): a fresh call on each get, and NullPointerException on a null
   * result.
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
