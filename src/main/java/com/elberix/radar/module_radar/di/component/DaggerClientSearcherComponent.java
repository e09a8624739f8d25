/*
 * Supplies the client search screen with its objects. A Builder takes an AppComponent and the
 * view, and initialize() turns AppComponent accessors into providers for the cached model and
 * presenter. inject() gives the activity that presenter, a new delegate adapter on the application
 * context and a new search result adapter. The result adapter is built from a layout helper and a
 * highlight color, both derived from the context, and then gets an image loader.
 * appComponent.context() is read three times on each inject, and any null result stops injection
 * partway with NullPointerException.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;

import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter_Factory;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.di.module.ClientSearcherModule_ProvideHighlightColorFactory;
import com.elberix.radar.module_radar.di.module.ClientSearcherModule_ProvideLayoutHelperFactory;
import com.elberix.radar.module_radar.mvp.contract.ClientSearcherContract;
import com.elberix.radar.module_radar.mvp.model.ClientSearcherModel;
import com.elberix.radar.module_radar.mvp.model.ClientSearcherModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientSearcherPresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClientSearcherPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.activity.ClientSearcherActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.ClientSearcherActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientSearchResultAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientSearchResultAdapter_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientSearchResultAdapter_MembersInjector;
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
 * Dagger implementation of ClientSearcherComponent. Scoped bindings (ClientSearcherModel,
 * ClientSearcherPresenter) are held once per component through DoubleCheck; everything else is
 * created on each request.
 */
public final class DaggerClientSearcherComponent implements ClientSearcherComponent {
  /**
   * Read directly by getJTDelegateAdapter, getClientSearchResultAdapter and the result adapter
   * injection, not only through providers.
   */
  private AppComponent appComponent;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The first get() builds the model from the repository manager, Gson and Application providers,
   * and that one model is reused for the component's lifetime.
   */
  private Provider<ClientSearcherModel> clientSearcherModelProvider;

  /**
   * Always hands back the same view object from the builder; build() guarantees it is non-null.
   */
  private Provider<ClientSearcherContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached, so every activity injected by this component receives the same presenter and, through
   * it, the same model.
   */
  private Provider<ClientSearcherPresenter> clientSearcherPresenterProvider;

  /**
   * Called only from Builder.build() after both inputs have passed their checks.
   */
  private DaggerClientSearcherComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * view and appComponent must both be set before build(), which otherwise throws
   * IllegalStateException.
   */
  public static ClientSearcherComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new adapter per call, built on the application context; a null context throws
   * NullPointerException with the given message.
   */
  private JTDelegateAdapter getJTDelegateAdapter() {
    return JTDelegateAdapter_Factory.newJTDelegateAdapter(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Asks appComponent for the context twice, once for the layout helper and once for the highlight
   * color. The new adapter then passes through injectClientSearchResultAdapter to get its image
   * loader. Nothing is cached, so each call builds a new helper and color as well.
   */
  private ClientSearchResultAdapter getClientSearchResultAdapter() {
    return injectClientSearchResultAdapter(ClientSearchResultAdapter_Factory.newClientSearchResultAdapter(ClientSearcherModule_ProvideLayoutHelperFactory.proxyProvideLayoutHelper(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")), ClientSearcherModule_ProvideHighlightColorFactory.proxyProvideHighlightColor(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"))));
  }

  /**
   * Providers are assigned before the factories that capture them. clientSearcherModelProvider
   * must exist before the presenter factory is created, or the presenter would receive null. The
   * raw Provider cast in that call is the reason for the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.clientSearcherModelProvider = DoubleCheck.provider(ClientSearcherModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Wraps the presenter factory in DoubleCheck; no presenter is built until the first get().
    this.clientSearcherPresenterProvider = DoubleCheck.provider(ClientSearcherPresenter_Factory.create((Provider) clientSearcherModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ClientSearcherActivity activity) {
    injectClientSearcherActivity(activity);
  }

  @CanIgnoreReturnValue
  private ClientSearcherActivity injectClientSearcherActivity(ClientSearcherActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, clientSearcherPresenterProvider.get());
    ClientSearcherActivity_MembersInjector.injectDelegateAdapter(instance, getJTDelegateAdapter());
    ClientSearcherActivity_MembersInjector.injectResultAdapter(instance, getClientSearchResultAdapter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ClientSearchResultAdapter injectClientSearchResultAdapter(ClientSearchResultAdapter instance) {
    ClientSearchResultAdapter_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The setters fail fast on null via checkNotNull, while values that are simply never set are
   * reported only by build().
   */
  private static final class Builder implements ClientSearcherComponent.Builder {
    private AppComponent appComponent;

    private ClientSearcherContract.View view;

    @Override
    public Builder view(ClientSearcherContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClientSearcherComponent build() {
      // appComponent is checked first, so with neither input set the exception names AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ClientSearcherContract.View.class);
      return new DaggerClientSearcherComponent(this);
    }
  }

  /**
   * Each adapter class here calls one AppComponent accessor on every get() and throws
   * NullPointerException on a null result; the classes below repeat this for their own accessors.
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

  /**
   * Passed only to the presenter factory; the result adapter injection bypasses it and calls
   * appComponent.imageLoader() itself.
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
   * Given only to the presenter factory; nothing in the activity injection uses it.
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
