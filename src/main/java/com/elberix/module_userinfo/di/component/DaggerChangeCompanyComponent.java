/*
 * Wires ChangeCompanyActivity. The builder collects the app-wide AppComponent and the activity as
 * its view, initialize turns them into provider chains, and inject pulls the presenter, adapter
 * and layout manager from those chains into the activity. The list feeds the adapter, the adapter
 * feeds the presenter, and the view feeds both the presenter and the layout manager. As a result
 * the activity's mAdapter and the presenter hold the same adapter object. Each AppComponent-backed
 * provider asks the AppComponent again on every get and throws if it returns null.
 */
package com.elberix.module_userinfo.di.component;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_userinfo.di.module.ChangeCompanyModule_ProvideCompanyAdapterFactory;
import com.elberix.module_userinfo.di.module.ChangeCompanyModule_ProvideLayoutManagerFactory;
import com.elberix.module_userinfo.di.module.ChangeCompanyModule_ProvideListFactory;
import com.elberix.module_userinfo.mvp.contract.ChangeCompanyContract;
import com.elberix.module_userinfo.mvp.model.ChangeCompanyModel;
import com.elberix.module_userinfo.mvp.model.ChangeCompanyModel_Factory;
import com.elberix.module_userinfo.mvp.model.CompanyEntity;
import com.elberix.module_userinfo.mvp.presenter.ChangeCompanyPresenter;
import com.elberix.module_userinfo.mvp.presenter.ChangeCompanyPresenter_Factory;
import com.elberix.module_userinfo.mvp.ui.activity.ChangeCompanyActivity;
import com.elberix.module_userinfo.mvp.ui.activity.ChangeCompanyActivity_MembersInjector;
import com.elberix.module_userinfo.mvp.ui.adapter.ChangeCompanyAdapter;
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
 * Dagger implementation of ChangeCompanyComponent. Scoped bindings (ChangeCompanyAdapter,
 * ChangeCompanyModel, ChangeCompanyPresenter, LinearLayoutManager, List<CompanyBase>) are held
 * once per component through DoubleCheck; everything else is created on each request.
 */
public final class DaggerChangeCompanyComponent implements ChangeCompanyComponent {
  /**
   * Thin bridges from an AppComponent accessor to javax.inject.Provider. They hold only the
   * AppComponent reference.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<ChangeCompanyModel> changeCompanyModelProvider;

  private Provider<ChangeCompanyContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached list handed to the adapter factory. Because it is cached, it stays the same list object
   * for the life of this component.
   */
  private Provider<List<CompanyEntity.CompanyBase>> provideListProvider;

  /**
   * One adapter per component, shared by the presenter factory and the activity's mAdapter field.
   */
  private Provider<ChangeCompanyAdapter> provideCompanyAdapterProvider;

  private Provider<ChangeCompanyPresenter> changeCompanyPresenterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Private, so the only way in is builder().build(), which has already checked both inputs.
   */
  private DaggerChangeCompanyComponent(Builder builder) {

    initialize(builder);
  }

  public static ChangeCompanyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after every provider it is passed to. The model needs the repository
   * manager, Gson and application providers, and the presenter needs the model, view, error
   * handler, image loader, app manager and adapter providers. Moving a line above its inputs would
   * pass a null field into a factory. The raw Provider cast on the model lets the presenter
   * factory accept it despite its different declared type.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.changeCompanyModelProvider = DoubleCheck.provider(ChangeCompanyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is wrapped as a constant, so every get returns the exact activity instance given to
    // the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideListProvider = DoubleCheck.provider(ChangeCompanyModule_ProvideListFactory.create());
    this.provideCompanyAdapterProvider = DoubleCheck.provider(ChangeCompanyModule_ProvideCompanyAdapterFactory.create(provideListProvider));
    // The first get creates the presenter, and through it the model, list and adapter. Later gets
    // on this component return the same presenter.
    this.changeCompanyPresenterProvider = DoubleCheck.provider(ChangeCompanyPresenter_Factory.create((Provider) changeCompanyModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideCompanyAdapterProvider));
    // The layout manager is built from the view provider, so it belongs to the same activity that
    // receives it.
    this.provideLayoutManagerProvider = DoubleCheck.provider(ChangeCompanyModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(ChangeCompanyActivity activity) {
    injectChangeCompanyActivity(activity);
  }

  /**
   * The presenter goes in through the base-activity injector, and the adapter and layout manager
   * through the activity's own injector. All three come from per-component caches, so injecting
   * twice with one component repeats the same objects.
   */
  @CanIgnoreReturnValue
  private ChangeCompanyActivity injectChangeCompanyActivity(ChangeCompanyActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, changeCompanyPresenterProvider.get());
    ChangeCompanyActivity_MembersInjector.injectMAdapter(instance, provideCompanyAdapterProvider.get());
    ChangeCompanyActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once, and build rejects a setter that was never called. A
   * component therefore never starts with a null AppComponent or view.
   */
  private static final class Builder implements ChangeCompanyComponent.Builder {
    private AppComponent appComponent;

    private ChangeCompanyContract.View view;

    @Override
    public Builder view(ChangeCompanyContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChangeCompanyComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ChangeCompanyContract.View.class);
      return new DaggerChangeCompanyComponent(this);
    }
  }

  /**
   * Calls appComponent.repositoryManager() anew on every get. A null result throws with the
   * message below instead of reaching the model.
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
   * Same pattern for Gson: looked up on each get, and a null result becomes an exception.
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
   * One application provider feeds both the model factory and the presenter factory.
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
   * Used only by the presenter factory.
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
   * Used only by the presenter factory.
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
   * Used only by the presenter factory.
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
