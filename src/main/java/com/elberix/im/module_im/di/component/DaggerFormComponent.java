/*
 * Builds the object graph for the form list screen and fills a FormActivity's presenter, layout
 * manager and adapter. Builder.build checks that an AppComponent and a view were supplied.
 * initialize links lazy providers, and inject reads them, creating each cached object on first
 * use. Activities injected by one component instance therefore share a single presenter, model,
 * layout manager, list and adapter.
 */
package com.elberix.im.module_im.di.component;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;

import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.im.module_im.di.module.FormModule_ProvideAdapterFactory;
import com.elberix.im.module_im.di.module.FormModule_ProvideLayoutManagerFactory;
import com.elberix.im.module_im.di.module.FormModule_ProvideListFactory;
import com.elberix.im.module_im.mvp.contract.FormContract;
import com.elberix.im.module_im.mvp.model.FormModel;
import com.elberix.im.module_im.mvp.model.FormModel_Factory;
import com.elberix.im.module_im.mvp.presenter.FormPresenter;
import com.elberix.im.module_im.mvp.presenter.FormPresenter_Factory;
import com.elberix.im.module_im.mvp.ui.activity.FormActivity;
import com.elberix.im.module_im.mvp.ui.activity.FormActivity_MembersInjector;
import com.elberix.im.module_im.mvp.ui.adapter.FormAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of FormComponent. Scoped bindings (FormAdapter, FormModel, FormPresenter,
 * LinearLayoutManager, List<FormEntity>) are held once per component through DoubleCheck;
 * everything else is created on each request.
 */
public final class DaggerFormComponent implements FormComponent {
  /**
   * Pulls the repository manager from AppComponent on every get() without caching; the model's
   * DoubleCheck does the caching.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<FormModel> formModelProvider;

  /**
   * Holds the view from the Builder; only the presenter and layout manager factories use it.
   */
  private Provider<FormContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<FormPresenter> formPresenterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * The one cached list; the adapter is built around this instance.
   */
  private Provider<List<FormEntity>> provideListProvider;

  /**
   * Cached adapter, built from the list alone, without the view.
   */
  private Provider<FormAdapter> provideAdapterProvider;

  /**
   * Reachable only through builder().build(), which has already checked its inputs.
   */
  private DaggerFormComponent(Builder builder) {

    initialize(builder);
  }

  public static FormComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields passed in. The model, view and
   * AppComponent providers must exist before the presenter line, and the list before the adapter
   * line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get() builds the model from repository manager, Gson and Application; later calls
    // return that instance.
    this.formModelProvider = DoubleCheck.provider(FormModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The raw cast passes the model provider to the factory without matching generic types; the
    // method-level suppression covers the unchecked warning.
    this.formPresenterProvider = DoubleCheck.provider(FormPresenter_Factory.create((Provider) formModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The layout manager is created from the supplied view and cached for the component's
    // lifetime.
    this.provideLayoutManagerProvider = DoubleCheck.provider(FormModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideListProvider = DoubleCheck.provider(FormModule_ProvideListFactory.create());
    // Unlike the coupon screen, this adapter factory receives no view, only the cached list.
    this.provideAdapterProvider = DoubleCheck.provider(FormModule_ProvideAdapterFactory.create(provideListProvider));
  }

  @Override
  public void inject(FormActivity activity) {
    injectFormActivity(activity);
  }

  /**
   * Each field is set from a cached provider, so repeated injections on one component give the
   * same objects. The return value exists only for chaining.
   */
  @CanIgnoreReturnValue
  private FormActivity injectFormActivity(FormActivity instance) {
    // The presenter is set through JTBaseActivity's injector; the other two fields go through
    // FormActivity's injector.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, formPresenterProvider.get());
    FormActivity_MembersInjector.injectLayoutManager(instance, provideLayoutManagerProvider.get());
    FormActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null input and returns the Builder for chaining.
   */
  private static final class Builder implements FormComponent.Builder {
    private AppComponent appComponent;

    private FormContract.View view;

    @Override
    public Builder view(FormContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type when appComponent or view was not set.
     */
    @Override
    public FormComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, FormContract.View.class);
      return new DaggerFormComponent(this);
    }
  }

  /**
   * On every get(), asks AppComponent for its repository manager and rejects a null answer with
   * NullPointerException.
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

  /**
   * Gson forwarding; only the model factory consumes it.
   */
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

  /**
   * Application forwarding; the model and presenter both take it.
   */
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
   * RxErrorHandler forwarding for the presenter.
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

  /**
   * ImageLoader forwarding for the presenter.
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
   * AppManager forwarding for the presenter.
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
