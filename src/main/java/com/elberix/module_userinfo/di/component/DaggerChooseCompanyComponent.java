/*
 * Wires ChooseCompanyActivity from two inputs, the shared AppComponent and the activity as its
 * view. The builder checks both, initialize links factories into providers, and inject copies the
 * presenter, adapter and layout manager into the activity. The company list feeds the adapter, and
 * that single cached adapter goes both to the presenter and to the activity. The layout manager is
 * built from the same view instance. Values taken from AppComponent are fetched on each get and
 * checked for null.
 */
package com.elberix.module_userinfo.di.component;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_userinfo.di.module.ChooseCompanyModule_ProvideCompanyAdapterFactory;
import com.elberix.module_userinfo.di.module.ChooseCompanyModule_ProvideLayoutManagerFactory;
import com.elberix.module_userinfo.di.module.ChooseCompanyModule_ProvideListFactory;
import com.elberix.module_userinfo.mvp.contract.ChooseCompanyContract;
import com.elberix.module_userinfo.mvp.model.ChooseCompanyModel;
import com.elberix.module_userinfo.mvp.model.ChooseCompanyModel_Factory;
import com.elberix.module_userinfo.mvp.model.CompanyEntity;
import com.elberix.module_userinfo.mvp.presenter.ChooseCompanyPresenter;
import com.elberix.module_userinfo.mvp.presenter.ChooseCompanyPresenter_Factory;
import com.elberix.module_userinfo.mvp.ui.activity.ChooseCompanyActivity;
import com.elberix.module_userinfo.mvp.ui.activity.ChooseCompanyActivity_MembersInjector;
import com.elberix.module_userinfo.mvp.ui.adapter.CompanyAdapter;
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
 * Dagger implementation of ChooseCompanyComponent. Scoped bindings (ChooseCompanyModel,
 * ChooseCompanyPresenter, CompanyAdapter, LinearLayoutManager, List<CompanyEntity>) are held once
 * per component through DoubleCheck; everything else is created on each request.
 */
public final class DaggerChooseCompanyComponent implements ChooseCompanyComponent {
  /**
   * Each bridge keeps only the AppComponent and forwards get to one of its accessor methods.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached model, built once from the repository manager, Gson and application.
   */
  private Provider<ChooseCompanyModel> chooseCompanyModelProvider;

  /**
   * Constant provider: get always returns the view passed to the builder.
   */
  private Provider<ChooseCompanyContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The list instance is cached per component and is passed only to the adapter factory.
   */
  private Provider<List<CompanyEntity>> provideListProvider;

  /**
   * Cached so that the presenter and the activity share one CompanyAdapter.
   */
  private Provider<CompanyAdapter> provideCompanyAdapterProvider;

  private Provider<ChooseCompanyPresenter> chooseCompanyPresenterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Reached only from Builder.build, after both required inputs have been checked.
   */
  private DaggerChooseCompanyComponent(Builder builder) {

    initialize(builder);
  }

  public static ChooseCompanyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order follows the dependencies. Providers a factory needs are created on earlier lines,
   * because they are read from fields that are still null until assigned. The list comes before
   * the adapter, the adapter and model before the presenter, and the view before the layout
   * manager. The raw Provider cast passes the model provider to a presenter factory whose
   * parameter is typed differently.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.chooseCompanyModelProvider = DoubleCheck.provider(ChooseCompanyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideListProvider = DoubleCheck.provider(ChooseCompanyModule_ProvideListFactory.create());
    this.provideCompanyAdapterProvider = DoubleCheck.provider(ChooseCompanyModule_ProvideCompanyAdapterFactory.create(provideListProvider));
    // Nothing is built here. The presenter, model, list and adapter are created on the first get,
    // during inject.
    this.chooseCompanyPresenterProvider = DoubleCheck.provider(ChooseCompanyPresenter_Factory.create((Provider) chooseCompanyModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideCompanyAdapterProvider));
    // The layout manager depends only on the view, so it is created from the activity passed to
    // the builder.
    this.provideLayoutManagerProvider = DoubleCheck.provider(ChooseCompanyModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(ChooseCompanyActivity activity) {
    injectChooseCompanyActivity(activity);
  }

  /**
   * Sets three fields in order: presenter, then adapter, then layout manager. Fetching the
   * presenter first builds the adapter, so the later adapter get returns that cached instance.
   */
  @CanIgnoreReturnValue
  private ChooseCompanyActivity injectChooseCompanyActivity(ChooseCompanyActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, chooseCompanyPresenterProvider.get());
    ChooseCompanyActivity_MembersInjector.injectMAdapter(instance, provideCompanyAdapterProvider.get());
    ChooseCompanyActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Null is refused at each setter, and build refuses a missing AppComponent or view before the
   * component exists.
   */
  private static final class Builder implements ChooseCompanyComponent.Builder {
    private AppComponent appComponent;

    private ChooseCompanyContract.View view;

    @Override
    public Builder view(ChooseCompanyContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChooseCompanyComponent build() {
      // Throws naming the AppComponent class when appComponent was never set. The next line does
      // the same for the view.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ChooseCompanyContract.View.class);
      return new DaggerChooseCompanyComponent(this);
    }
  }

  /**
   * Asks appComponent.repositoryManager() each time. A null result throws with this message rather
   * than reaching ChooseCompanyModel.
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
   * Gson is looked up on each get, with the same null check.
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
   * Shared by the model factory and the presenter factory.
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
   * Reaches only the presenter factory.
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
   * Reaches only the presenter factory.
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
   * Reaches only the presenter factory.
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
