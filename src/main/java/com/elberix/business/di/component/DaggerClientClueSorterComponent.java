/*
 * Implements ClientClueSorterComponent by wiring each object explicitly. The builder collects the
 * AppComponent and View, and build checks that both were set. Each inject call creates a new model
 * and a new presenter, since nothing is cached. The model receives the repository manager through
 * its constructor and then Gson and Application as members. The presenter receives the model and
 * view, then the error handler, Application, image loader and app manager. Every value read from
 * AppComponent is checked, and a null one throws NullPointerException with the given message.
 */
package com.elberix.business.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.elberix.business.component.service.weex.component.JTDataSorterComponent;
import com.elberix.business.component.service.weex.component.JTDataSorterComponent_MembersInjector;
import com.elberix.business.mvp.contract.ClientClueSorterContract;
import com.elberix.business.mvp.model.ClientClueSorterModel;
import com.elberix.business.mvp.model.ClientClueSorterModel_Factory;
import com.elberix.business.mvp.model.ClientClueSorterModel_MembersInjector;
import com.elberix.business.mvp.presenter.ClientClueSorterPresenter;
import com.elberix.business.mvp.presenter.ClientClueSorterPresenter_Factory;
import com.elberix.business.mvp.presenter.ClientClueSorterPresenter_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerClientClueSorterComponent implements ClientClueSorterComponent {
  /**
   * The source of the repository manager, Gson, Application and other shared objects for every
   * inject call.
   */
  private AppComponent appComponent;

  /**
   * The same View instance is handed to every presenter this component creates.
   */
  private ClientClueSorterContract.View view;

  private DaggerClientClueSorterComponent(Builder builder) {

    this.appComponent = builder.appComponent;
    this.view = builder.view;
  }

  public static ClientClueSorterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The repository manager goes into the constructor, and Gson and Application are then set as
   * members on the new instance.
   */
  private ClientClueSorterModel getClientClueSorterModel() {
    return injectClientClueSorterModel(ClientClueSorterModel_Factory.newClientClueSorterModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The model is built first because the presenter's constructor needs it together with the view.
   */
  private ClientClueSorterPresenter getClientClueSorterPresenter() {
    return injectClientClueSorterPresenter(ClientClueSorterPresenter_Factory.newClientClueSorterPresenter(getClientClueSorterModel(), view));
  }

  @Override
  public void inject(JTDataSorterComponent sorter) {
    injectJTDataSorterComponent(sorter);
  }

  @CanIgnoreReturnValue
  private ClientClueSorterModel injectClientClueSorterModel(ClientClueSorterModel instance) {
    ClientClueSorterModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ClientClueSorterModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ClientClueSorterPresenter injectClientClueSorterPresenter(
      ClientClueSorterPresenter instance) {
    ClientClueSorterPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ClientClueSorterPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ClientClueSorterPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ClientClueSorterPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private JTDataSorterComponent injectJTDataSorterComponent(JTDataSorterComponent instance) {
    // The presenter is fully injected before it is assigned to the sorter.
    JTDataSorterComponent_MembersInjector.injectPresenter(instance, getClientClueSorterPresenter());
    return instance;
  }

  private static final class Builder implements ClientClueSorterComponent.Builder {
    private AppComponent appComponent;

    private ClientClueSorterContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null value is rejected here, at once, rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClientClueSorterComponent build() {
      // Throws IllegalStateException if appComponent or view was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ClientClueSorterContract.View.class);
      return new DaggerClientClueSorterComponent(this);
    }

    @Override
    public Builder view(ClientClueSorterContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
