/*
 * Builds the object graph for the coupon list screen and fills a CouponFragment's presenter,
 * layout manager and adapter. The Builder collects the app-wide AppComponent and the screen's
 * view. initialize then wires lazy providers from them, and inject pulls from those providers. The
 * cached providers live in the component, so every fragment injected through one component
 * instance shares the same presenter, model, layout manager, list and adapter. Nothing is read
 * from AppComponent until the first inject.
 */
package com.elberix.im.module_im.di.component;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;

import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.im.module_im.di.module.CouponModule_ProvideCouponAdapterFactory;
import com.elberix.im.module_im.di.module.CouponModule_ProvideLayoutManagerFactory;
import com.elberix.im.module_im.di.module.CouponModule_ProvideListFactory;
import com.elberix.im.module_im.mvp.contract.CouponContract;
import com.elberix.im.module_im.mvp.model.CouponModel;
import com.elberix.im.module_im.mvp.model.CouponModel_Factory;
import com.elberix.im.module_im.mvp.presenter.CouponPresenter;
import com.elberix.im.module_im.mvp.presenter.CouponPresenter_Factory;
import com.elberix.im.module_im.mvp.ui.adapter.CouponAdapter;
import com.elberix.im.module_im.mvp.ui.fragment.CouponFragment;
import com.elberix.im.module_im.mvp.ui.fragment.CouponFragment_MembersInjector;
import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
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
 * Dagger implementation of CouponComponent. Scoped bindings (CouponAdapter, CouponModel,
 * CouponPresenter, LinearLayoutManager, List<CouponEntity>) are held once per component through
 * DoubleCheck; everything else is created on each request.
 */
public final class DaggerCouponComponent implements CouponComponent {
  /**
   * Each AppComponent-backed provider field asks the AppComponent again on every get(). Caching
   * happens only in the DoubleCheck wrappers that consume them.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<CouponModel> couponModelProvider;

  /**
   * Wraps the exact view given to the Builder, so the presenter, layout manager and adapter all
   * receive that one view.
   */
  private Provider<CouponContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<CouponPresenter> couponPresenterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Cached list; the adapter below is handed this same instance rather than a new one.
   */
  private Provider<List<CouponEntity>> provideListProvider;

  private Provider<CouponAdapter> provideCouponAdapterProvider;

  /**
   * Private, so callers must go through builder(), whose build() checks both inputs before this
   * runs.
   */
  private DaggerCouponComponent(Builder builder) {

    initialize(builder);
  }

  public static CouponComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Each factory keeps the provider objects it is
   * given, so reading a field before its assignment would hand the factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model is built from the repository manager, Gson and Application. DoubleCheck makes the
    // first get() create it and every later get() return that same model.
    this.couponModelProvider = DoubleCheck.provider(CouponModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The raw Provider cast lets the model provider reach the factory whatever its declared
    // generic type, and the method's unchecked suppression covers it. The presenter gets all six
    // dependencies as providers.
    this.couponPresenterProvider = DoubleCheck.provider(CouponPresenter_Factory.create((Provider) couponModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(CouponModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideListProvider = DoubleCheck.provider(CouponModule_ProvideListFactory.create());
    // Combines the view with the cached list, so the adapter and any other holder of
    // provideListProvider see one list object.
    this.provideCouponAdapterProvider = DoubleCheck.provider(CouponModule_ProvideCouponAdapterFactory.create(viewProvider, provideListProvider));
  }

  @Override
  public void inject(CouponFragment fragment) {
    injectCouponFragment(fragment);
  }

  /**
   * Fills three fields. Each get() creates its object on the first call and returns the cached one
   * afterwards, so a second inject on the same component reuses all three.
   */
  @CanIgnoreReturnValue
  private CouponFragment injectCouponFragment(CouponFragment instance) {
    // The presenter goes through JTBaseFragment's injector; the layout manager and adapter go
    // through CouponFragment's own.
    JTBaseFragment_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
    CouponFragment_MembersInjector.injectLayoutManager(instance, provideLayoutManagerProvider.get());
    CouponFragment_MembersInjector.injectCouponAdapter(instance, provideCouponAdapterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with NullPointerException,
   * and calling a setter again replaces the earlier value.
   */
  private static final class Builder implements CouponComponent.Builder {
    private AppComponent appComponent;

    private CouponContract.View view;

    @Override
    public Builder view(CouponContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called, so no component exists
     * without both inputs.
     */
    @Override
    public CouponComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, CouponContract.View.class);
      return new DaggerCouponComponent(this);
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager() on every get(). A null result raises
   * NullPointerException with the message below instead of reaching the model.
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
   * Same forwarding for Gson, which only the model factory consumes.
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
   * Application provider, read by both the model and presenter factories.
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
   * Error handler, passed only to the presenter factory.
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
   * Image loader, passed only to the presenter factory; fails fast on null like the others.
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
   * App manager, the last presenter dependency taken from AppComponent.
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
