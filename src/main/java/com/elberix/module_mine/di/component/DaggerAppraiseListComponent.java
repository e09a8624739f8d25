/*
 * Builds the objects for one AppraiseListFragment and injects its presenter, adapter and layout
 * manager. A Builder from builder() must receive the AppComponent and the view. build() checks
 * both, and the constructor runs initialize, which assigns each provider before a later factory
 * takes it. Because the adapter is kept per component object, the presenter and the fragment are
 * handed the same adapter. Each AppComponent-backed value, including the context, is fetched on
 * every request and checked against null.
 */
package com.elberix.module_mine.di.component;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.module_mine.di.module.AppraiseListModule_ProvideAdapterFactory;
import com.elberix.module_mine.di.module.AppraiseListModule_ProvideLayoutManagerFactory;
import com.elberix.module_mine.di.module.AppraiseListModule_ProvideListFactory;
import com.elberix.module_mine.mvp.contract.AppraiseListContract;
import com.elberix.module_mine.mvp.model.AppraiseListModel;
import com.elberix.module_mine.mvp.model.AppraiseListModel_Factory;
import com.elberix.module_mine.mvp.presenter.AppraiseListPresenter;
import com.elberix.module_mine.mvp.presenter.AppraiseListPresenter_Factory;
import com.elberix.module_mine.mvp.ui.adapter.AppraiseAdapter;
import com.elberix.module_mine.mvp.ui.fragment.AppraiseListFragment;
import com.elberix.module_mine.mvp.ui.fragment.AppraiseListFragment_MembersInjector;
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
 * Dagger implementation of AppraiseListComponent. Scoped bindings (AppraiseAdapter,
 * AppraiseListModel, AppraiseListPresenter, LinearLayoutManager, List<Comment>) are held once per
 * component through DoubleCheck; everything else is created on each request.
 */
public final class DaggerAppraiseListComponent implements AppraiseListComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached model, created through its factory over the repository manager, Gson and application
   * providers on first request.
   */
  private Provider<AppraiseListModel> appraiseListModelProvider;

  private Provider<AppraiseListContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached comment list that the adapter provider is built over, so there is one list object per
   * component.
   */
  private Provider<List<Comment>> provideListProvider;

  /**
   * Cached adapter: the presenter factory and the fragment injection both read this provider, so
   * they get one shared adapter object.
   */
  private Provider<AppraiseAdapter> provideAdapterProvider;

  private Provider<AppraiseListPresenter> appraiseListPresenterProvider;

  /**
   * Wraps AppComponent.context(); in this component only the layout manager provider uses it.
   */
  private com_jess_arms_di_component_AppComponent_context contextProvider;

  /**
   * The layout manager here is a LinearLayoutManager built from the AppComponent context rather
   * than from the view.
   */
  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Only Builder.build() calls this, after both inputs have been verified.
   */
  private DaggerAppraiseListComponent(Builder builder) {

    initialize(builder);
  }

  public static AppraiseListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignments matters: the list must precede the adapter, and the adapter must precede
   * the presenter, because each factory captures the provider passed to it. Reversed, a factory
   * would capture null. The unchecked suppression covers the raw Provider cast on the presenter
   * line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.appraiseListModelProvider = DoubleCheck.provider(AppraiseListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // create() takes no arguments, so the list depends on nothing from this component or
    // AppComponent.
    this.provideListProvider = DoubleCheck.provider(AppraiseListModule_ProvideListFactory.create());
    this.provideAdapterProvider = DoubleCheck.provider(AppraiseListModule_ProvideAdapterFactory.create(provideListProvider));
    // The presenter factory gets the cached adapter provider as its last argument. Because that
    // provider is cached, the adapter the presenter obtains from it and the one injected into the
    // fragment's mAdapter are the same object. The raw cast lets the model provider be passed
    // without matching generic types.
    this.appraiseListPresenterProvider = DoubleCheck.provider(AppraiseListPresenter_Factory.create((Provider) appraiseListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideAdapterProvider));
    this.contextProvider = new com_jess_arms_di_component_AppComponent_context(builder.appComponent);
    // Assigned after contextProvider because the factory captures that wrapper. The layout manager
    // is created on the first inject and then reused.
    this.provideLayoutManagerProvider = DoubleCheck.provider(AppraiseListModule_ProvideLayoutManagerFactory.create(contextProvider));
  }

  @Override
  public void inject(AppraiseListFragment fragment) {
    // Hands off to the private method, discarding the fragment it returns.
    injectAppraiseListFragment(fragment);
  }

  @CanIgnoreReturnValue
  private AppraiseListFragment injectAppraiseListFragment(AppraiseListFragment instance) {
    // The presenter goes into the field declared by JTBaseFragment. Whichever fetch reaches the
    // adapter provider first creates the adapter, and the next line then reuses that cached
    // object.
    JTBaseFragment_MembersInjector.injectMPresenter(instance, appraiseListPresenterProvider.get());
    AppraiseListFragment_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    // On the first call, this creates the layout manager from the context wrapper; later calls
    // return the same one.
    AppraiseListFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  private static final class Builder implements AppraiseListComponent.Builder {
    private AppComponent appComponent;

    private AppraiseListContract.View view;

    @Override
    public Builder view(AppraiseListContract.View view) {
      // A null view is rejected immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AppraiseListComponent build() {
      // Throws IllegalStateException if the AppComponent was never set, then applies the same
      // check to the view.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, AppraiseListContract.View.class);
      return new DaggerAppraiseListComponent(this);
    }
  }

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

  private static class com_jess_arms_di_component_AppComponent_context implements Provider<Context> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_context(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Each get() calls AppComponent.context() afresh. A null result throws NullPointerException
      // with this message before it can reach the layout manager factory.
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
