/*
 * Assembles the customer tag screen's object graph from a parent AppComponent and a view passed to
 * the Builder, then fills a CustomerTagFragment through inject(). initialize() wires forwarding
 * providers for the app-wide services into a memoised model and a memoised presenter; the
 * presenter factory also receives a provider of CustomerTagAdd. Injection sets the presenter
 * first, then four item binders, a layout manager, a list adapter, Gson and a CustomerTagDesc
 * item. The forwarding providers ask the AppComponent only when get() runs, so a null service
 * shows up as NullPointerException at the point where it is first requested.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;

import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter_Factory;
import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.di.module.CustomerTagModule_ProvideLayoutManagerFactory;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagContract;
import com.elberix.radar.module_radar.mvp.model.CustomerTagModel;
import com.elberix.radar.module_radar.mvp.model.CustomerTagModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.CustomerTagPresenter;
import com.elberix.radar.module_radar.mvp.presenter.CustomerTagPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagAdd;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagAddBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagAddBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagAdd_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagDesc;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagDescBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagDescBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagDesc_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagLabelBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagLabelBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.fragment.CustomerTagFragment;
import com.elberix.radar.module_radar.mvp.ui.fragment.CustomerTagFragment_MembersInjector;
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
 * Dagger implementation of CustomerTagComponent. Scoped bindings (CustomerTagModel,
 * CustomerTagPresenter) are held once per component through DoubleCheck; everything else is
 * created on each request.
 */
public final class DaggerCustomerTagComponent implements CustomerTagComponent {
  /**
   * Used directly during injection for context(), gson() and imageLoader().
   */
  private AppComponent appComponent;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<CustomerTagModel> customerTagModelProvider;

  private Provider<CustomerTagContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() on it yields a new CustomerTagAdd; in this component
   * the presenter factory is its only consumer.
   */
  private Provider<CustomerTagAdd> customerTagAddProvider;

  private Provider<CustomerTagPresenter> customerTagPresenterProvider;

  /**
   * Private; it is reached only from Builder.build(), after both inputs have been checked.
   */
  private DaggerCustomerTagComponent(Builder builder) {

    initialize(builder);
  }

  public static CustomerTagComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The add, desc and label binders take no dependencies, so each of these getters just makes a
   * fresh instance per injection.
   */
  private CustomerTagAddBinder getCustomerTagAddBinder() {
    return CustomerTagAddBinder_Factory.newCustomerTagAddBinder();
  }

  private CustomerTagDescBinder getCustomerTagDescBinder() {
    return CustomerTagDescBinder_Factory.newCustomerTagDescBinder();
  }

  private CustomerTagLabelBinder getCustomerTagLabelBinder() {
    return CustomerTagLabelBinder_Factory.newCustomerTagLabelBinder();
  }

  /**
   * Unlike the other binders, this one needs the image loader, which injectCustomerTagBinder sets
   * before the binder is returned.
   */
  private CustomerTagBinder getCustomerTagBinder() {
    return injectCustomerTagBinder(CustomerTagBinder_Factory.newCustomerTagBinder());
  }

  /**
   * A new, empty adapter typed to the shared ItemModel, one for each injected fragment.
   */
  private JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel> getJTBindableBaseAdapter() {
    return JTBindableBaseAdapter_Factory.<JTBindableBaseAdapter.ItemModel>newJTBindableBaseAdapter();
  }

  /**
   * Made fresh for each injection, so two fragments never share a desc item.
   */
  private CustomerTagDesc getCustomerTagDesc() {
    return CustomerTagDesc_Factory.newCustomerTagDesc();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.customerTagModelProvider = DoubleCheck.provider(CustomerTagModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.customerTagAddProvider = CustomerTagAdd_Factory.create();
    // The raw cast lets the model provider pass without a generic type match; the unchecked
    // warning it raises is what the method annotation covers.
    this.customerTagPresenterProvider = DoubleCheck.provider(CustomerTagPresenter_Factory.create((Provider) customerTagModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, customerTagAddProvider));
  }

  @Override
  public void inject(CustomerTagFragment fragment) {
    injectCustomerTagFragment(fragment);
  }

  @CanIgnoreReturnValue
  private CustomerTagFragment injectCustomerTagFragment(CustomerTagFragment instance) {
    JTBaseFragment_MembersInjector.injectMPresenter(instance, customerTagPresenterProvider.get());
    CustomerTagFragment_MembersInjector.injectAddBinder(instance, getCustomerTagAddBinder());
    CustomerTagFragment_MembersInjector.injectDescBinder(instance, getCustomerTagDescBinder());
    CustomerTagFragment_MembersInjector.injectLabelBinder(instance, getCustomerTagLabelBinder());
    CustomerTagFragment_MembersInjector.injectTagBinder(instance, getCustomerTagBinder());
    CustomerTagFragment_MembersInjector.injectLayoutManager(instance, CustomerTagModule_ProvideLayoutManagerFactory.proxyProvideLayoutManager(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
    CustomerTagFragment_MembersInjector.injectAdapter(instance, getJTBindableBaseAdapter());
    CustomerTagFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    CustomerTagFragment_MembersInjector.injectDescItem(instance, getCustomerTagDesc());
    return instance;
  }

  @CanIgnoreReturnValue
  private CustomerTagBinder injectCustomerTagBinder(CustomerTagBinder instance) {
    CustomerTagBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two required inputs. Each setter rejects null at once, the setters can be called in
   * any order, and a later call overwrites an earlier one.
   */
  private static final class Builder implements CustomerTagComponent.Builder {
    private AppComponent appComponent;

    private CustomerTagContract.View view;

    @Override
    public Builder view(CustomerTagContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CustomerTagComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, CustomerTagContract.View.class);
      return new DaggerCustomerTagComponent(this);
    }
  }

  /**
   * Calls the AppComponent on every get() without caching; only the DoubleCheck wrappers
   * downstream keep results. The other five forwarding classes work the same way.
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
   * providers; like the others, each is resolved on every get().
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
