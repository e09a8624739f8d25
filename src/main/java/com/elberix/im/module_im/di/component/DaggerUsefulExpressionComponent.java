/*
 * Builds the object graph for the phrase-picking screen and fills a UsefulExpressionActivity's
 * presenter, two adapters and two layout delegates. Builder.build checks for an AppComponent and a
 * view. initialize sets up providers for the model and presenter. inject creates the adapters and
 * delegates directly from module methods on every call. Only the model and presenter are shared
 * across injections with one component; each inject makes new adapters and delegates.
 */
package com.elberix.im.module_im.di.component;

import android.app.Application;

import com.elberix.im.module_im.di.module.UsefulExpressionModule_ProvideCategoryAdapterFactory;
import com.elberix.im.module_im.di.module.UsefulExpressionModule_ProvideCategoryLayoutHelperFactory;
import com.elberix.im.module_im.di.module.UsefulExpressionModule_ProvideContentAdapterFactory;
import com.elberix.im.module_im.di.module.UsefulExpressionModule_ProvideCustomizedFactory;
import com.elberix.im.module_im.di.module.UsefulExpressionModule_ProvideVirtualLayoutManagerFactory;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionContract;
import com.elberix.im.module_im.mvp.model.UsefulExpressionModel;
import com.elberix.im.module_im.mvp.model.UsefulExpressionModel_Factory;
import com.elberix.im.module_im.mvp.presenter.UsefulExpressionPresenter;
import com.elberix.im.module_im.mvp.presenter.UsefulExpressionPresenter_Factory;
import com.elberix.im.module_im.mvp.ui.activity.UsefulExpressionActivity;
import com.elberix.im.module_im.mvp.ui.activity.UsefulExpressionActivity_MembersInjector;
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

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of UsefulExpressionComponent. Scoped bindings (UsefulExpressionModel,
 * UsefulExpressionPresenter) are held once per component through DoubleCheck; everything else is
 * created on each request.
 */
public final class DaggerUsefulExpressionComponent implements UsefulExpressionComponent {
  /**
   * Kept directly because inject reads application() from it for each layout delegate, outside any
   * provider.
   */
  private AppComponent appComponent;

  /**
   * Asks AppComponent for the repository manager on every get(), with no caching of its own.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<UsefulExpressionModel> usefulExpressionModelProvider;

  /**
   * Wraps the Builder's view; the presenter is the only consumer.
   */
  private Provider<UsefulExpressionContract.View> viewProvider;

  /**
   * Boolean flag from the module. It is not wrapped in DoubleCheck, so each get() calls the module
   * factory again.
   */
  private Provider<Boolean> provideCustomizedProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached presenter, created on the first inject and reused afterwards.
   */
  private Provider<UsefulExpressionPresenter> usefulExpressionPresenterProvider;

  private DaggerUsefulExpressionComponent(Builder builder) {

    initialize(builder);
  }

  public static UsefulExpressionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model, view, flag and AppComponent providers are assigned before the presenter line
   * because its factory captures them as passed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get() builds the model from repository manager, Gson and Application; later calls
    // return that instance.
    this.usefulExpressionModelProvider = DoubleCheck.provider(UsefulExpressionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.provideCustomizedProvider = UsefulExpressionModule_ProvideCustomizedFactory.create();
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter takes seven dependencies, including the customized flag. The raw cast passes
    // the model provider without matching generic types, under the method's unchecked suppression.
    this.usefulExpressionPresenterProvider = DoubleCheck.provider(UsefulExpressionPresenter_Factory.create((Provider) usefulExpressionModelProvider, viewProvider, provideCustomizedProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(UsefulExpressionActivity activity) {
    injectUsefulExpressionActivity(activity);
  }

  /**
   * Sets five fields in order. Only the presenter comes from a cache; the adapters and delegates
   * below are built anew on each call.
   */
  @CanIgnoreReturnValue
  private UsefulExpressionActivity injectUsefulExpressionActivity(UsefulExpressionActivity instance) {
    JTBaseActivity_MembersInjector.injectMPresenter(instance, usefulExpressionPresenterProvider.get());
    // The category adapter is built around a layout helper from the module's
    // provideCategoryLayoutHelper method.
    UsefulExpressionActivity_MembersInjector.injectCategoryAdapter(instance, UsefulExpressionModule_ProvideCategoryAdapterFactory.proxyProvideCategoryAdapter(UsefulExpressionModule_ProvideCategoryLayoutHelperFactory.proxyProvideCategoryLayoutHelper()));
    // Each delegate is made from the Application, which must be non-null or NullPointerException
    // is thrown with the message shown.
    UsefulExpressionActivity_MembersInjector.injectCategoryDelegate(instance, UsefulExpressionModule_ProvideVirtualLayoutManagerFactory.proxyProvideVirtualLayoutManager(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method")));
    // The content adapter also takes its helper from provideCategoryLayoutHelper, through a
    // separate call from the one made for the category adapter.
    UsefulExpressionActivity_MembersInjector.injectContentAdapter(instance, UsefulExpressionModule_ProvideContentAdapterFactory.proxyProvideContentAdapter(UsefulExpressionModule_ProvideCategoryLayoutHelperFactory.proxyProvideCategoryLayoutHelper()));
    // A second, separate virtual layout manager is built for the content side, again from the
    // non-null Application.
    UsefulExpressionActivity_MembersInjector.injectContentDelegate(instance, UsefulExpressionModule_ProvideVirtualLayoutManagerFactory.proxyProvideVirtualLayoutManager(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method")));
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null input and returns the Builder for chaining.
   */
  private static final class Builder implements UsefulExpressionComponent.Builder {
    private AppComponent appComponent;

    private UsefulExpressionContract.View view;

    @Override
    public Builder view(UsefulExpressionContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if appComponent or view was never set.
     */
    @Override
    public UsefulExpressionComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, UsefulExpressionContract.View.class);
      return new DaggerUsefulExpressionComponent(this);
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager() on every get() and turns a null into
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
   * Gson forwarding, consumed only by the model factory.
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
   * Application forwarding for the model and presenter. The delegates in inject read application()
   * directly instead of using this provider.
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
