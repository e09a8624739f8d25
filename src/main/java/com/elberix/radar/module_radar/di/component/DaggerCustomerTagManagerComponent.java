/*
 * Builds the customer tag manager screen's object graph from a parent AppComponent and a view
 * passed to the Builder, and fills a CustomerTagManagerActivity through inject(). initialize()
 * wires forwarding providers into a memoised model and a memoised presenter; here the presenter
 * factory also receives the Gson provider. Injection sets the presenter through the base
 * activity's injector, then a layout manager, six item binders, a list adapter and an image
 * loader. The deletable, checkable and customer-info binders each get an image loader through
 * their own member injection, so four objects each receive the result of a separate imageLoader()
 * call.
 */
package com.elberix.radar.module_radar.di.component;

import android.app.Application;

import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter_Factory;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.radar.module_radar.di.module.CustomerTagManagerModule_ProvideTagLibLayoutManagerFactory;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagManagerContract;
import com.elberix.radar.module_radar.mvp.model.CustomerTagManagerModel;
import com.elberix.radar.module_radar.mvp.model.CustomerTagManagerModel_Factory;
import com.elberix.radar.module_radar.mvp.presenter.CustomerTagManagerPresenter;
import com.elberix.radar.module_radar.mvp.presenter.CustomerTagManagerPresenter_Factory;
import com.elberix.radar.module_radar.mvp.ui.activity.CustomerTagManagerActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.CustomerTagManagerActivity_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CheckableCustomerTagBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CheckableCustomerTagBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CheckableCustomerTagBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CreateCustomerTagBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CreateCustomerTagBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CustomerInfoBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CustomerInfoBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CustomerInfoBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CustomerTagGroupBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CustomerTagGroupBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.DeletableCustomerTagBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.DeletableCustomerTagBinder_Factory;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.DeletableCustomerTagBinder_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.TagManagerPartLabelBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.TagManagerPartLabelBinder_Factory;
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
 * Dagger implementation of CustomerTagManagerComponent. Scoped bindings (CustomerTagManagerModel,
 * CustomerTagManagerPresenter) are held once per component through DoubleCheck; everything else is
 * created on each request.
 */
public final class DaggerCustomerTagManagerComponent implements CustomerTagManagerComponent {
  /**
   * Used directly during injection for context() and imageLoader(); the forwarding providers keep
   * their own reference to the same object.
   */
  private AppComponent appComponent;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<CustomerTagManagerModel> customerTagManagerModelProvider;

  private Provider<CustomerTagManagerContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Memoised through DoubleCheck, so repeated inject() calls on one component hand out the same
   * presenter.
   */
  private Provider<CustomerTagManagerPresenter> customerTagManagerPresenterProvider;

  /**
   * Private; the only caller is Builder.build(), after both inputs have passed the checks.
   */
  private DaggerCustomerTagManagerComponent(Builder builder) {

    initialize(builder);
  }

  public static CustomerTagManagerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The group, part-label and create binders have no injected fields, so these getters just make a
   * new instance for each activity.
   */
  private CustomerTagGroupBinder getCustomerTagGroupBinder() {
    return CustomerTagGroupBinder_Factory.newCustomerTagGroupBinder();
  }

  /**
   * The deletable, checkable and customer-info getters construct a binder, then member-inject an
   * image loader before returning it. A null from imageLoader() throws NullPointerException with
   * the quoted message.
   */
  private DeletableCustomerTagBinder getDeletableCustomerTagBinder() {
    return injectDeletableCustomerTagBinder(DeletableCustomerTagBinder_Factory.newDeletableCustomerTagBinder());
  }

  private CheckableCustomerTagBinder getCheckableCustomerTagBinder() {
    return injectCheckableCustomerTagBinder(CheckableCustomerTagBinder_Factory.newCheckableCustomerTagBinder());
  }

  private CustomerInfoBinder getCustomerInfoBinder() {
    return injectCustomerInfoBinder(CustomerInfoBinder_Factory.newCustomerInfoBinder());
  }

  private TagManagerPartLabelBinder getTagManagerPartLabelBinder() {
    return TagManagerPartLabelBinder_Factory.newTagManagerPartLabelBinder();
  }

  private CreateCustomerTagBinder getCreateCustomerTagBinder() {
    return CreateCustomerTagBinder_Factory.newCreateCustomerTagBinder();
  }

  /**
   * A new, empty adapter for each injected activity.
   */
  private JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel> getJTBindableBaseAdapter() {
    return JTBindableBaseAdapter_Factory.<JTBindableBaseAdapter.ItemModel>newJTBindableBaseAdapter();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.customerTagManagerModelProvider = DoubleCheck.provider(CustomerTagManagerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // gsonProvider is handed to both the model and the presenter factory, and each get() on it
    // asks the AppComponent afresh. The raw cast on the model provider avoids a generic type
    // mismatch, which is why the method suppresses unchecked warnings.
    this.customerTagManagerPresenterProvider = DoubleCheck.provider(CustomerTagManagerPresenter_Factory.create((Provider) customerTagManagerModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider));
  }

  @Override
  public void inject(CustomerTagManagerActivity activity) {
    injectCustomerTagManagerActivity(activity);
  }

  @CanIgnoreReturnValue
  private CustomerTagManagerActivity injectCustomerTagManagerActivity(CustomerTagManagerActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, customerTagManagerPresenterProvider.get());
    CustomerTagManagerActivity_MembersInjector.injectCustomerTagManager(instance, CustomerTagManagerModule_ProvideTagLibLayoutManagerFactory.proxyProvideTagLibLayoutManager(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method")));
    CustomerTagManagerActivity_MembersInjector.injectTagGroupBinder(instance, getCustomerTagGroupBinder());
    CustomerTagManagerActivity_MembersInjector.injectDeleteTagBinder(instance, getDeletableCustomerTagBinder());
    CustomerTagManagerActivity_MembersInjector.injectAddTagBinder(instance, getCheckableCustomerTagBinder());
    CustomerTagManagerActivity_MembersInjector.injectCustomerInfoBinder(instance, getCustomerInfoBinder());
    CustomerTagManagerActivity_MembersInjector.injectPartLabelBinder(instance, getTagManagerPartLabelBinder());
    CustomerTagManagerActivity_MembersInjector.injectCreateBinder(instance, getCreateCustomerTagBinder());
    CustomerTagManagerActivity_MembersInjector.injectAdapter(instance, getJTBindableBaseAdapter());
    CustomerTagManagerActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private DeletableCustomerTagBinder injectDeletableCustomerTagBinder(DeletableCustomerTagBinder instance) {
    DeletableCustomerTagBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CheckableCustomerTagBinder injectCheckableCustomerTagBinder(CheckableCustomerTagBinder instance) {
    CheckableCustomerTagBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CustomerInfoBinder injectCustomerInfoBinder(CustomerInfoBinder instance) {
    CustomerInfoBinder_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two required inputs. Each setter rejects null at once, the setters may come in any
   * order, and a repeated call replaces the earlier value.
   */
  private static final class Builder implements CustomerTagManagerComponent.Builder {
    private AppComponent appComponent;

    private CustomerTagManagerContract.View view;

    @Override
    public Builder view(CustomerTagManagerContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CustomerTagManagerComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, CustomerTagManagerContract.View.class);
      return new DaggerCustomerTagManagerComponent(this);
    }
  }

  /**
   * Delegates to the AppComponent on each get() with no caching; the five forwarding classes after
   * it follow the same pattern, and only the DoubleCheck wrappers downstream keep results.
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
   * Consumed only by the presenter factory in this component, as are the image loader and app
   * manager providers.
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
