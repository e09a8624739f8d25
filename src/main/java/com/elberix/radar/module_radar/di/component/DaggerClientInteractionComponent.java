/*
 * Wires the client interaction screen. The builder stores the AppComponent and the view, and
 * initialize() links AppComponent accessors into a cached interaction model and a cached
 * presenter. inject() gives a fragment that presenter, a delegate adapter from the app context,
 * the app's Gson read straight from the AppComponent, and an interaction adapter. That adapter is
 * built around a context-based layout helper and then member-injected with a highlight pattern
 * from the module, so it must be constructed before the pattern is set.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;

import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.di.module.ClientInteractionModule_ProvideDelegateAdapterFactory;
import com.elberix.radar.module_radar.di.module.ClientInteractionModule_ProvideInteractionHighlightPatternFactory;
import com.elberix.radar.module_radar.di.module.ClientInteractionModule_ProvideLayoutHelperFactory;
import com.elberix.radar.module_radar.mvp.contract.ClientInteractionContract;
import com.elberix.radar.module_radar.mvp.model.ClientInteractionModel;
import com.elberix.radar.module_radar.mvp.model.ClientInteractionModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientInteractionPresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClientInteractionPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.interaction.ClientInteractionAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.interaction.ClientInteractionAdapter_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.interaction.ClientInteractionAdapter_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientInteractionFragment;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientInteractionFragment_MembersInjector;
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
 * Dagger implementation of ClientInteractionComponent. Scoped bindings (ClientInteractionModel,
 * ClientInteractionPresenter) are held once per component through DoubleCheck; everything else is
 * created on each request.
 */
public final class DaggerClientInteractionComponent implements ClientInteractionComponent {
  /**
   * Kept for the context and Gson lookups made directly during injection.
   */
  private AppComponent appComponent;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached in initialize(), so the presenter gets one ClientInteractionModel for this component's
   * lifetime.
   */
  private Provider<ClientInteractionModel> clientInteractionModelProvider;

  private Provider<ClientInteractionContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ClientInteractionPresenter> clientInteractionPresenterProvider;

  /**
   * Reachable only through Builder.build(), which guarantees a non-null app component and view.
   */
  private DaggerClientInteractionComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Each call starts an independent builder.
   */
  public static ClientInteractionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Works in two steps: it constructs the adapter with a layout helper made from the app context,
   * then passes it through injectClientInteractionAdapter to set its highlight pattern. Every call
   * produces a new adapter.
   */
  private ClientInteractionAdapter getClientInteractionAdapter() {
    return injectClientInteractionAdapter(ClientInteractionAdapter_Factory.newClientInteractionAdapter(ClientInteractionModule_ProvideLayoutHelperFactory.proxyProvideLayoutHelper(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"))));
  }

  /**
   * The raw cast lets the model provider pass as the presenter factory's model parameter; the
   * annotation silences the unchecked warning.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Created on the first get() and returned unchanged on every later call.
    this.clientInteractionModelProvider = DoubleCheck.provider(ClientInteractionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the builder's view on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Must follow the model and AppComponent providers above, which it takes as arguments; if
    // assigned earlier it would receive nulls.
    this.clientInteractionPresenterProvider = DoubleCheck.provider(ClientInteractionPresenter_Factory.create((Provider) clientInteractionModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Fragments injected through one component share the cached presenter but each gets its own
   * adapters.
   */
  @Override
  public void inject(ClientInteractionFragment fragment) {
    injectClientInteractionFragment(fragment);
  }

  @CanIgnoreReturnValue
  private ClientInteractionFragment injectClientInteractionFragment(ClientInteractionFragment instance) {
    // The base-class presenter field is filled before the fragment's own fields.
    JTBaseFragment_MembersInjector.injectMPresenter(instance, clientInteractionPresenterProvider.get());
    ClientInteractionFragment_MembersInjector.injectDelegateAdapter(instance, ClientInteractionModule_ProvideDelegateAdapterFactory.proxyProvideDelegateAdapter(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
    // Gson comes from appComponent.gson() directly rather than through gsonProvider; a null result
    // throws NullPointerException.
    ClientInteractionFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // Each injection gives the fragment a separate, fully injected adapter.
    ClientInteractionFragment_MembersInjector.injectInteractionAdapter(instance, getClientInteractionAdapter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ClientInteractionAdapter injectClientInteractionAdapter(ClientInteractionAdapter instance) {
    // The module supplies the pattern with no arguments. It is set on a field after construction
    // because the adapter's factory takes only the layout helper.
    ClientInteractionAdapter_MembersInjector.injectHighlightPattern(instance, ClientInteractionModule_ProvideInteractionHighlightPatternFactory.proxyProvideInteractionHighlightPattern());
    return instance;
  }

  private static final class Builder implements ClientInteractionComponent.Builder {
    private AppComponent appComponent;

    private ClientInteractionContract.View view;

    @Override
    public Builder view(ClientInteractionContract.View view) {
      // Null is refused at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClientInteractionComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ClientInteractionContract.View.class);
      return new DaggerClientInteractionComponent(this);
    }
  }

  /**
   * Re-reads the app component on every get() and turns a null into a NullPointerException with
   * the message shown. The wrappers below follow the same pattern.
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
