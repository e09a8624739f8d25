/*
 * Wires the useful-expression editor screen: the Builder takes the AppComponent and the editor's
 * view, and build() refuses to proceed unless both are set. initialize() builds the model and
 * presenter provider chain from AppComponent adapters and keeps the AppComponent itself. inject()
 * then fills three activity members in order: the shared presenter, a layout manager made from the
 * Application, and a keywords adapter. Unlike the presenter, the layout manager and keywords
 * adapter are requested anew for each injected activity. Calls must run in the order setters,
 * build(), inject().
 */
package com.elberix.im.module_im.di.component;

import android.app.Application;

import com.elberix.im.module_im.di.module.UsefulExpressionEditorModule_ProvideLayoutManagerFactory;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionEditorContract;
import com.elberix.im.module_im.mvp.model.UsefulExpressionEditorModel;
import com.elberix.im.module_im.mvp.model.UsefulExpressionEditorModel_Factory;
import com.elberix.im.module_im.mvp.presenter.UsefulExpressionEditorPresenter;
import com.elberix.im.module_im.mvp.presenter.UsefulExpressionEditorPresenter_Factory;
import com.elberix.im.module_im.mvp.ui.activity.UsefulExpressionEditorActivity;
import com.elberix.im.module_im.mvp.ui.activity.UsefulExpressionEditorActivity_MembersInjector;
import com.elberix.im.module_im.mvp.ui.adapter.EditableKeywordsAdapter;
import com.elberix.im.module_im.mvp.ui.adapter.EditableKeywordsAdapter_Factory;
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
 * Dagger implementation of UsefulExpressionEditorComponent. Scoped bindings
 * (UsefulExpressionEditorModel, UsefulExpressionEditorPresenter) are held once per component
 * through DoubleCheck; everything else is created on each request.
 */
public final class DaggerUsefulExpressionEditorComponent implements UsefulExpressionEditorComponent {
  /**
   * Kept because injection asks it for the Application directly when it builds the layout manager,
   * outside the adapter providers.
   */
  private AppComponent appComponent;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<UsefulExpressionEditorModel> usefulExpressionEditorModelProvider;

  private Provider<UsefulExpressionEditorContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Each activity injected through one component instance receives this same presenter.
   */
  private Provider<UsefulExpressionEditorPresenter> usefulExpressionEditorPresenterProvider;

  /**
   * Reached only from Builder.build(), after both inputs have been confirmed non-null.
   */
  private DaggerUsefulExpressionEditorComponent(Builder builder) {

    initialize(builder);
  }

  public static UsefulExpressionEditorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Goes straight to the adapter factory with no provider or cache around it, so nothing here
   * keeps the adapter between injections.
   */
  private EditableKeywordsAdapter getEditableKeywordsAdapter() {
    return EditableKeywordsAdapter_Factory.newEditableKeywordsAdapter();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Stored first so the injection method can reach application() later; build() has ensured it
    // is non-null.
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model factory receives the three adapter fields assigned just above, so those
    // assignments must come first.
    this.usefulExpressionEditorModelProvider = DoubleCheck.provider(UsefulExpressionEditorModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view; the presenter factory below obtains the view through it.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Must follow every assignment above, because the factory captures those provider fields as
    // they are at this call.
    this.usefulExpressionEditorPresenterProvider = DoubleCheck.provider(UsefulExpressionEditorPresenter_Factory.create((Provider) usefulExpressionEditorModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(UsefulExpressionEditorActivity activity) {
    injectUsefulExpressionEditorActivity(activity);
  }

  /**
   * The returned instance is the same object passed in; callers may ignore it.
   */
  @CanIgnoreReturnValue
  private UsefulExpressionEditorActivity injectUsefulExpressionEditorActivity(UsefulExpressionEditorActivity instance) {
    // The presenter is set before the two view helpers, so it is already in place if a later step
    // throws.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, usefulExpressionEditorPresenterProvider.get());
    // The Application is fetched and null-checked at each injection, then passed to the module's
    // layout-manager method; this component keeps no layout manager of its own.
    UsefulExpressionEditorActivity_MembersInjector.injectLayoutManager(instance, UsefulExpressionEditorModule_ProvideLayoutManagerFactory.proxyProvideLayoutManager(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method")));
    // Uses the uncached helper above, so the adapter is requested again for every injected
    // activity.
    UsefulExpressionEditorActivity_MembersInjector.injectKeywordsAdapter(instance, getEditableKeywordsAdapter());
    return instance;
  }

  /**
   * Both setters fail fast on null and return this; the last call to a setter wins.
   */
  private static final class Builder implements UsefulExpressionEditorComponent.Builder {
    private AppComponent appComponent;

    private UsefulExpressionEditorContract.View view;

    @Override
    public Builder view(UsefulExpressionEditorContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UsefulExpressionEditorComponent build() {
      // Throws IllegalStateException for whichever input was never set, checking the AppComponent
      // first and then the view.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, UsefulExpressionEditorContract.View.class);
      return new DaggerUsefulExpressionEditorComponent(this);
    }
  }

  /**
   * Looks up repositoryManager() on every get() and rejects null with NullPointerException;
   * nothing is cached here.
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
   * Same pattern for Gson, which the model factory consumes.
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
   * Feeds the Application to the model and presenter factories; the layout-manager path bypasses
   * this adapter and queries appComponent directly.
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
   * Error-handler adapter passed only to the presenter factory.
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
   * Image-loader adapter with the same per-call lookup and null check.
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
   * App-manager adapter; a null from appManager() surfaces as NullPointerException here.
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
