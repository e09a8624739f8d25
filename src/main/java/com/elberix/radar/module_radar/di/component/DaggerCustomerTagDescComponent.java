/*
 * Builds the object graph for the customer tag description popup. The builder collects the
 * app-wide component and the view, and inject gives the popup a new presenter. Each inject call
 * creates a model from the repository manager and fills in its Gson and Application. It then
 * creates a presenter from that model and the view, and fills in its error handler, application,
 * image loader and app manager. Nothing is cached, so two inject calls produce two separate
 * presenters and models.
 */
package com.elberix.radar.module_radar.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagDescContract;
import com.elberix.radar.module_radar.mvp.model.CustomerTagDescModel;
import com.elberix.radar.module_radar.mvp.model.CustomerTagDescModel_Factory;
import com.elberix.radar.module_radar.mvp.model.CustomerTagDescModel_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.CustomerTagDescPresenter;
import com.elberix.radar.module_radar.mvp.presenter.CustomerTagDescPresenter_Factory;
import com.elberix.radar.module_radar.mvp.presenter.CustomerTagDescPresenter_MembersInjector;
import com.elberix.radar.module_radar.mvp.ui.popup.CustomerTagDescPopup;
import com.elberix.radar.module_radar.mvp.ui.popup.CustomerTagDescPopup_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCustomerTagDescComponent implements CustomerTagDescComponent {
  /**
   * Source of every shared object the model and presenter need; set once in initialize and never
   * replaced.
   */
  private AppComponent appComponent;
  private CustomerTagDescContract.View view;

  /**
   * Only Builder.build calls this, after checking that both the app component and the view are
   * set.
   */
  private DaggerCustomerTagDescComponent(Builder builder) {

    initialize(builder);
  }

  public static CustomerTagDescComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
  }

  /**
   * The model must be built first because the presenter's constructor takes it along with the
   * view.
   */
  private CustomerTagDescPresenter getCustomerTagDescPresenter() {
    return injectCustomerTagDescPresenter(
        CustomerTagDescPresenter_Factory.newCustomerTagDescPresenter(
            getCustomerTagDescModel(), view));
  }

  /**
   * Any app component method that returns null here or in the member injections below fails at
   * once with an exception, not later inside the model.
   */
  private CustomerTagDescModel getCustomerTagDescModel() {
    return injectCustomerTagDescModel(
        CustomerTagDescModel_Factory.newCustomerTagDescModel(
            Preconditions.checkNotNull(
                appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(CustomerTagDescPopup popup) {
    injectCustomerTagDescPopup(popup);
  }

  /**
   * Fields are filled after construction, so the constructor itself cannot use the Gson or
   * Application values.
   */
  @CanIgnoreReturnValue
  private CustomerTagDescModel injectCustomerTagDescModel(CustomerTagDescModel instance) {
    CustomerTagDescModel_MembersInjector.injectMGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    CustomerTagDescModel_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CustomerTagDescPresenter injectCustomerTagDescPresenter(
      CustomerTagDescPresenter instance) {
    CustomerTagDescPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    CustomerTagDescPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    CustomerTagDescPresenter_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    CustomerTagDescPresenter_MembersInjector.injectMAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CustomerTagDescPopup injectCustomerTagDescPopup(CustomerTagDescPopup instance) {
    // A fresh presenter is made on each call; injecting the same popup twice replaces its
    // presenter with a new one.
    CustomerTagDescPopup_MembersInjector.injectPresenter(instance, getCustomerTagDescPresenter());
    return instance;
  }

  private static final class Builder implements CustomerTagDescComponent.Builder {
    private AppComponent appComponent;

    private CustomerTagDescContract.View view;

    @Override
    public Builder view(CustomerTagDescContract.View view) {
      // A null view is rejected here with an exception rather than at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CustomerTagDescComponent build() {
      // Build throws if either setter was never called, so a component can't exist without both
      // values.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, CustomerTagDescContract.View.class);
      return new DaggerCustomerTagDescComponent(this);
    }
  }
}
