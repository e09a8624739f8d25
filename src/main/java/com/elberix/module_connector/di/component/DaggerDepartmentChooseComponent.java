/*
 * Builds the objects behind the department-choose screen from an AppComponent and a view and
 * injects them into a DepartmentChooseActivity. Callers go through builder(), set both inputs,
 * call build(), whose constructor runs initialize() to chain providers, then call inject().
 * Application-wide objects come from small providers that forward each get() to AppComponent. The
 * presenter and the activity draw on the same three adapter providers, so within one component
 * they share one TabAdapter, one DepartmentAdapter and one SelectedAdapter, while only the
 * activity receives the three separate LinearLayoutManager instances.
 */
package com.elberix.module_connector.di.component;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_connector.di.module.DepartmentChooseModule_ProvideDepartmentAdapterFactory;
import com.elberix.module_connector.di.module.DepartmentChooseModule_ProvideLayoutManagerFactory;
import com.elberix.module_connector.di.module.DepartmentChooseModule_ProvideSelectLayoutManagerFactory;
import com.elberix.module_connector.di.module.DepartmentChooseModule_ProvideSelectedAdapterFactory;
import com.elberix.module_connector.di.module.DepartmentChooseModule_ProvideTabAdapterFactory;
import com.elberix.module_connector.di.module.DepartmentChooseModule_ProvideTabLayoutManagerFactory;
import com.elberix.module_connector.mvp.contract.DepartmentChooseContract;
import com.elberix.module_connector.mvp.model.DepartmentChooseModel;
import com.elberix.module_connector.mvp.model.DepartmentChooseModel_Factory;
import com.elberix.module_connector.mvp.presenter.DepartmentChoosePresenter;
import com.elberix.module_connector.mvp.presenter.DepartmentChoosePresenter_Factory;
import com.elberix.module_connector.mvp.ui.activity.DepartmentChooseActivity;
import com.elberix.module_connector.mvp.ui.activity.DepartmentChooseActivity_MembersInjector;
import com.elberix.module_connector.mvp.ui.adapter.DepartmentAdapter;
import com.elberix.module_connector.mvp.ui.adapter.SelectedAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;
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
 * Dagger implementation of DepartmentChooseComponent. Scoped bindings (DepartmentAdapter,
 * DepartmentChooseModel, DepartmentChoosePresenter, LinearLayoutManager, SelectedAdapter,
 * TabAdapter) are held once per component through DoubleCheck; everything else is created on each
 * request.
 */
public final class DaggerDepartmentChooseComponent implements DepartmentChooseComponent {
  /**
   * Forwards to AppComponent.repositoryManager() on every get(); none of the AppComponent-backed
   * fields cache anything.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck-wrapped: built once on first get() from the repository manager, Gson and
   * Application providers, then reused.
   */
  private Provider<DepartmentChooseModel> departmentChooseModelProvider;

  /**
   * Yields exactly the view passed to Builder.view(), on every call.
   */
  private Provider<DepartmentChooseContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Each of the three adapter providers is consumed twice, by the presenter factory and by
   * injectDepartmentChooseActivity, and DoubleCheck makes both consumers see one instance.
   */
  private Provider<TabAdapter> provideTabAdapterProvider;

  private Provider<DepartmentAdapter> provideDepartmentAdapterProvider;

  private Provider<SelectedAdapter> provideSelectedAdapterProvider;

  /**
   * Scoped like the model: one presenter per component, built on the first inject().
   */
  private Provider<DepartmentChoosePresenter> departmentChoosePresenterProvider;

  private com_jess_arms_di_component_AppComponent_context contextProvider;

  /**
   * Three providers of the same type, one per list, so the tab, selected and structure lists never
   * share a LinearLayoutManager.
   */
  private Provider<LinearLayoutManager> provideTabLayoutManagerProvider;

  private Provider<LinearLayoutManager> provideSelectLayoutManagerProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Reached only through Builder.build(), after both inputs have passed their checks.
   */
  private DaggerDepartmentChooseComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns a fresh Builder on each call, so separate screens get separate components and
   * therefore separate scoped objects.
   */
  public static DepartmentChooseComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order and creates nothing itself; objects appear only when
   * inject() calls get(). A provider used before its own assignment line would still be null when
   * the factory captures it, so new bindings must be placed after their inputs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.departmentChooseModelProvider = DoubleCheck.provider(DepartmentChooseModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the view set on the builder; build() has already ensured it is
    // non-null.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideTabAdapterProvider = DoubleCheck.provider(DepartmentChooseModule_ProvideTabAdapterFactory.create());
    this.provideDepartmentAdapterProvider = DoubleCheck.provider(DepartmentChooseModule_ProvideDepartmentAdapterFactory.create());
    this.provideSelectedAdapterProvider = DoubleCheck.provider(DepartmentChooseModule_ProvideSelectedAdapterFactory.create());
    // The raw Provider cast is the unchecked conversion covered by @SuppressWarnings above. The
    // presenter takes nine providers, ending with the tab, department and selected adapter
    // providers.
    this.departmentChoosePresenterProvider = DoubleCheck.provider(DepartmentChoosePresenter_Factory.create((Provider) departmentChooseModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideTabAdapterProvider, provideDepartmentAdapterProvider, provideSelectedAdapterProvider));
    // Shared by all three layout manager factories; each calls AppComponent.context() when its
    // manager is first built.
    this.contextProvider = new com_jess_arms_di_component_AppComponent_context(builder.appComponent);
    this.provideTabLayoutManagerProvider = DoubleCheck.provider(DepartmentChooseModule_ProvideTabLayoutManagerFactory.create(contextProvider));
    this.provideSelectLayoutManagerProvider = DoubleCheck.provider(DepartmentChooseModule_ProvideSelectLayoutManagerFactory.create(contextProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(DepartmentChooseModule_ProvideLayoutManagerFactory.create(contextProvider));
  }

  /**
   * A second inject on the same component hands the second activity the very same presenter,
   * adapters and layout managers.
   */
  @Override
  public void inject(DepartmentChooseActivity activity) {
    injectDepartmentChooseActivity(activity);
  }

  @CanIgnoreReturnValue
  private DepartmentChooseActivity injectDepartmentChooseActivity(DepartmentChooseActivity instance) {
    // Presenter first: constructing it resolves all three adapter providers, so the adapter gets
    // below return the instances the presenter already holds.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, departmentChoosePresenterProvider.get());
    DepartmentChooseActivity_MembersInjector.injectTabAdapter(instance, provideTabAdapterProvider.get());
    DepartmentChooseActivity_MembersInjector.injectSelectedAdapter(instance, provideSelectedAdapterProvider.get());
    // The activity's structure adapter slot is filled with the DepartmentAdapter, the same one the
    // presenter received.
    DepartmentChooseActivity_MembersInjector.injectStructureAdapter(instance, provideDepartmentAdapterProvider.get());
    DepartmentChooseActivity_MembersInjector.injectTabLayoutManager(instance, provideTabLayoutManagerProvider.get());
    // provideSelectLayoutManagerProvider feeds the selected list and provideLayoutManagerProvider
    // feeds the structure list.
    DepartmentChooseActivity_MembersInjector.injectSelectedLayoutManager(instance, provideSelectLayoutManagerProvider.get());
    DepartmentChooseActivity_MembersInjector.injectStructureLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; a null argument to either setter throws NullPointerException
   * immediately, and build() throws IllegalStateException for any input never set.
   */
  private static final class Builder implements DepartmentChooseComponent.Builder {
    private AppComponent appComponent;

    private DepartmentChooseContract.View view;

    @Override
    public Builder view(DepartmentChooseContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DepartmentChooseComponent build() {
      // appComponent is checked before view, so with neither set the reported requirement is
      // AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, DepartmentChooseContract.View.class);
      return new DaggerDepartmentChooseComponent(this);
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider: get() calls it anew each time and
   * throws NullPointerException with the message below if it returns null. The gson, application,
   * rxErrorHandler, imageLoader, appManager and context classes that follow work the same way.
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
   * Used only by the three layout manager factories in initialize().
   */
  private static class com_jess_arms_di_component_AppComponent_context implements Provider<Context> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_context(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // A null from AppComponent.context() surfaces here only when a layout manager is first built
      // during inject(), not at build() time.
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
