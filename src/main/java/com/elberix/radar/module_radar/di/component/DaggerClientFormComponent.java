/*
 * Wires the client form screen. A builder takes the AppComponent and the form view, and
 * initialize() links AppComponent accessors into a cached form model and a cached presenter.
 * inject() fills a fragment with that presenter, a delegate adapter made from the app context, and
 * a form adapter whose layout helper the module makes without arguments. Only the model and
 * presenter are reused across injections; the two adapters are new on every call.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;

import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.di.module.ClientFormModule_ProvideDelegateAdapterFactory;
import com.elberix.radar.module_radar.di.module.ClientFormModule_ProvideLayoutHelperFactory;
import com.elberix.radar.module_radar.mvp.contract.ClientFormContract;
import com.elberix.radar.module_radar.mvp.model.ClientFormModel;
import com.elberix.radar.module_radar.mvp.model.ClientFormModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.ClientFormPresenter;
import com.elberix.radar.module_radar.mvp.presenter.ClientFormPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientFormAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClientFormAdapter_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientFormFragment;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientFormFragment_MembersInjector;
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
 * Dagger implementation of ClientFormComponent. Scoped bindings (ClientFormModel,
 * ClientFormPresenter) are held once per component through DoubleCheck; everything else is created
 * on each request.
 */
public final class DaggerClientFormComponent implements ClientFormComponent {
  /**
   * Kept for the direct context lookup in injectClientFormFragment.
   */
  private AppComponent appComponent;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<ClientFormModel> clientFormModelProvider;

  /**
   * The view lives only inside this provider, since the presenter factory is its single user.
   */
  private Provider<ClientFormContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ClientFormPresenter> clientFormPresenterProvider;

  /**
   * Reachable only through Builder.build(), after both required values have been checked.
   */
  private DaggerClientFormComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Each call starts an independent builder.
   */
  public static ClientFormComponent.Builder builder() {
    return new Builder();
  }

  private ClientFormAdapter getClientFormAdapter() {
    // The module's layout helper needs no arguments here, so this adapter does not depend on the
    // app component at all.
    return ClientFormAdapter_Factory.newClientFormAdapter(ClientFormModule_ProvideLayoutHelperFactory.proxyProvideLayoutHelper());
  }

  /**
   * The raw cast lets the form model provider pass as the factory's model parameter; the
   * annotation silences the unchecked warning.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Created on the first get() and reused afterward, so every later get() returns the same
    // ClientFormModel.
    this.clientFormModelProvider = DoubleCheck.provider(ClientFormModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the builder's non-null view on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Takes the scoped model provider, so the presenter always receives the one cached model; the
    // presenter itself is cached too.
    this.clientFormPresenterProvider = DoubleCheck.provider(ClientFormPresenter_Factory.create((Provider) clientFormModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Repeated inject() calls share the cached presenter but receive new adapters.
   */
  @Override
  public void inject(ClientFormFragment fragment) {
    injectClientFormFragment(fragment);
  }

  @CanIgnoreReturnValue
  private ClientFormFragment injectClientFormFragment(ClientFormFragment instance) {
    // The base-class presenter field is filled first, then the fragment's own adapter fields.
    JTBaseFragment_MembersInjector.injectMPresenter(instance, clientFormPresenterProvider.get());
    // Throws NullPointerException with the message shown if the app component yields a null
    // context.
    ClientFormFragment_MembersInjector.injectDelegateAdapter(instance, ClientFormModule_ProvideDelegateAdapterFactory.proxyProvideDelegateAdapter(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
    ClientFormFragment_MembersInjector.injectFormAdapter(instance, getClientFormAdapter());
    return instance;
  }

  private static final class Builder implements ClientFormComponent.Builder {
    private AppComponent appComponent;

    private ClientFormContract.View view;

    @Override
    public Builder view(ClientFormContract.View view) {
      // Null is refused here at once, before build() runs.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClientFormComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ClientFormContract.View.class);
      return new DaggerClientFormComponent(this);
    }
  }

  /**
   * Reads the app component on every get() with no caching; a null becomes a NullPointerException
   * carrying the message shown. The sibling wrappers below work the same way.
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
