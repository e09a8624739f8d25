/*
 * Builds the objects TextRecommendActivity needs from an AppComponent and a
 * TextRecommendContract.View, then sets the activity's presenter. The Builder gathers both inputs
 * and checks them in build(). The constructor calls initialize, which turns AppComponent into
 * forwarding providers and chains them into a cached model provider and then a cached presenter
 * provider. All activities injected by one component instance therefore get the same presenter
 * backed by the same model, while each AppComponent lookup happens anew on every request.
 */
package com.elberix.module_mine.di.component;

import android.app.Application;

import com.elberix.jtcommonui.base.JTBaseActivity_MembersInjector;
import com.elberix.module_mine.mvp.contract.TextRecommendContract;
import com.elberix.module_mine.mvp.model.TextRecommendModel;
import com.elberix.module_mine.mvp.model.TextRecommendModel_Factory;
import com.elberix.module_mine.mvp.presenter.TextRecommendPresenter;
import com.elberix.module_mine.mvp.presenter.TextRecommendPresenter_Factory;
import com.elberix.module_mine.mvp.ui.activity.TextRecommendActivity;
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
 * Dagger implementation of TextRecommendComponent. Scoped bindings (TextRecommendModel,
 * TextRecommendPresenter) are held once per component through DoubleCheck; everything else is
 * created on each request.
 */
public final class DaggerTextRecommendComponent implements TextRecommendComponent {
  /**
   * Forwarding provider fields; AppComponent itself is not stored on the component, only inside
   * these providers.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck keeps the first model built and returns it on every later get() from this
   * component.
   */
  private Provider<TextRecommendModel> textRecommendModelProvider;

  /**
   * Returns the exact view object handed to the builder on every call.
   */
  private Provider<TextRecommendContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached the same way, so two inject calls on one component set the same presenter into both
   * activities.
   */
  private Provider<TextRecommendPresenter> textRecommendPresenterProvider;

  private DaggerTextRecommendComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Starting point for callers, who must set both view and appComponent before calling build().
   */
  public static TextRecommendComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both builder fields are non-null by this point because build() validated them before calling
    // the constructor.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Assignment order matters: the factory keeps the provider fields passed here, so they must
    // already be set.
    this.textRecommendModelProvider = DoubleCheck.provider(TextRecommendModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Built last, after everything it depends on has been assigned. The raw cast lets the model
    // provider pass where the factory expects a different provider type, under the method's
    // unchecked suppression.
    this.textRecommendPresenterProvider = DoubleCheck.provider(TextRecommendPresenter_Factory.create((Provider) textRecommendModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TextRecommendActivity activity) {
    // Works on the passed activity directly and ignores the helper's return value.
    injectTextRecommendActivity(activity);
  }

  @CanIgnoreReturnValue
  private TextRecommendActivity injectTextRecommendActivity(TextRecommendActivity instance) {
    // The first call builds the presenter and, through it, the model; later calls hand back the
    // cached presenter.
    JTBaseActivity_MembersInjector.injectMPresenter(instance, textRecommendPresenterProvider.get());
    return instance;
  }

  /**
   * Stores view and AppComponent until build(). Setters chain, and the last value set for each
   * input wins.
   */
  private static final class Builder implements TextRecommendComponent.Builder {
    private AppComponent appComponent;

    private TextRecommendContract.View view;

    @Override
    public Builder view(TextRecommendContract.View view) {
      // Fails immediately with NullPointerException on null, so a bad view never reaches the
      // provider graph.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TextRecommendComponent build() {
      // Throws IllegalStateException if a setter was never called; with both missing, AppComponent
      // is reported because it is checked first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, TextRecommendContract.View.class);
      return new DaggerTextRecommendComponent(this);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent surfaces as NullPointerException with this message only once a
      // dependent object is being created.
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

  /**
   * Only the presenter factory receives this provider; the activity gets no image loader injected
   * from this component.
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
