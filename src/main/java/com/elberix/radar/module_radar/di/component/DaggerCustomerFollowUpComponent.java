/*
 * Assembles the customer follow-up screen's object graph from a parent AppComponent and a view
 * passed to the Builder. build() checks that both inputs are present, and the constructor runs
 * initialize() to wire provider objects into a chain. inject() walks that chain to fill a
 * CustomerFollowUpFragment with a presenter, a delegate adapter and a follow-up adapter. Providers
 * that forward to the AppComponent query it on each get(), so the parent is not asked for anything
 * until injection needs it. A component keeps one model and one presenter, so every fragment
 * injected through the same instance receives the same presenter.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;

import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.di.module.CustomerFollowUpModule_ProvideDelegateAdapterFactory;
import com.elberix.radar.module_radar.di.module.CustomerFollowUpModule_ProvideLayoutHelperFactory;
import com.elberix.radar.module_radar.mvp.contract.CustomerFollowUpContract;
import com.elberix.radar.module_radar.mvp.model.CustomerFollowUpModel;
import com.elberix.radar.module_radar.mvp.model.CustomerFollowUpModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.CustomerFollowUpPresenter;
import com.elberix.radar.module_radar.mvp.presenter.CustomerFollowUpPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.interaction.ClientFollowUpAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.interaction.ClientFollowUpAdapter_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.interaction.ClientFollowUpAdapter_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.fragment.CustomerFollowUpFragment;
import com.elberix.radar.module_radar.mvp.ui.fragment.CustomerFollowUpFragment_MembersInjector;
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
 * Dagger implementation of CustomerFollowUpComponent. Scoped bindings (CustomerFollowUpModel,
 * CustomerFollowUpPresenter) are held once per component through DoubleCheck; everything else is
 * created on each request.
 */
public final class DaggerCustomerFollowUpComponent implements CustomerFollowUpComponent {
  /**
   * Kept for the direct context() and imageLoader() calls made during injection; each forwarding
   * provider holds its own reference to the same object.
   */
  private AppComponent appComponent;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<CustomerFollowUpModel> customerFollowUpModelProvider;

  private Provider<CustomerFollowUpContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<CustomerFollowUpPresenter> customerFollowUpPresenterProvider;

  /**
   * Private, so the only way in is builder().build(), which has already rejected a missing
   * AppComponent or view.
   */
  private DaggerCustomerFollowUpComponent(Builder builder) {

    initialize(builder);
  }

  public static CustomerFollowUpComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new adapter on every call. context() is read twice: once to make the layout helper
   * and once as the adapter's own argument. The image loader is then set by member injection. A
   * null from context() or imageLoader() throws NullPointerException with the quoted message
   * instead of passing null on.
   */
  private ClientFollowUpAdapter getClientFollowUpAdapter() {
    return injectClientFollowUpAdapter(ClientFollowUpAdapter_Factory.newClientFollowUpAdapter(CustomerFollowUpModule_ProvideLayoutHelperFactory.proxyProvideLayoutHelper(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")), Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.customerFollowUpModelProvider = DoubleCheck.provider(CustomerFollowUpModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The Builder has already checked the view for null, so this provider returns that same object
    // on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The raw Provider cast lets the typed model provider be passed without a generic type match;
    // the unchecked warning it raises is what the method annotation suppresses.
    this.customerFollowUpPresenterProvider = DoubleCheck.provider(CustomerFollowUpPresenter_Factory.create((Provider) customerFollowUpModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CustomerFollowUpFragment fragment) {
    injectCustomerFollowUpFragment(fragment);
  }

  @CanIgnoreReturnValue
  private CustomerFollowUpFragment injectCustomerFollowUpFragment(CustomerFollowUpFragment instance) {
    JTBaseFragment_MembersInjector.injectMPresenter(instance, customerFollowUpPresenterProvider.get());
    CustomerFollowUpFragment_MembersInjector.injectDelegateAdapter(instance, CustomerFollowUpModule_ProvideDelegateAdapterFactory.proxyProvideDelegateAdapter(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
    CustomerFollowUpFragment_MembersInjector.injectFollowUpAdapter(instance, getClientFollowUpAdapter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ClientFollowUpAdapter injectClientFollowUpAdapter(ClientFollowUpAdapter instance) {
    ClientFollowUpAdapter_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs; the setters may be called in any order, and a repeated call
   * overwrites the earlier value.
   */
  private static final class Builder implements CustomerFollowUpComponent.Builder {
    private AppComponent appComponent;

    private CustomerFollowUpContract.View view;

    @Override
    public Builder view(CustomerFollowUpContract.View view) {
      // Null is rejected at once with NullPointerException rather than left for build() to find.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CustomerFollowUpComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, CustomerFollowUpContract.View.class);
      return new DaggerCustomerFollowUpComponent(this);
    }
  }

  /**
   * Forwards to the AppComponent on every get() with no caching; results are kept only where a
   * DoubleCheck wrapper downstream holds them. The five forwarding classes below work the same
   * way.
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

  /**
   * Read only by the presenter factory in this component, as are the image loader and app manager
   * providers.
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
