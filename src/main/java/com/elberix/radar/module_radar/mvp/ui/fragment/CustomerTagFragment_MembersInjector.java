/*
 * Fills a CustomerTagFragment's injected fields from nine Dagger providers: the presenter, a
 * RecyclerView layout manager, a list adapter, four binders, a CustomerTagDesc item and a Gson
 * instance. create wraps the providers in an injector, and injectMembers then calls get() on each
 * provider once per fragment. Each result goes to a static setter that writes the field directly,
 * so those fields cannot be private. The presenter is set through
 * JTBaseFragment_MembersInjector.injectMPresenter, while the other eight use the setters in this
 * class. Nothing is cached here, so whether two fragments share an object depends only on each
 * provider's scope.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter.ItemModel;
import com.elberix.jtcommonui.base.JTBaseFragment_MembersInjector;
import com.elberix.radar.module_radar.mvp.presenter.CustomerTagPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagAddBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagDesc;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagDescBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagLabelBinder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerTagFragment_MembersInjector implements MembersInjector<CustomerTagFragment> {
  /**
   * Providers are held rather than values, so every injectMembers call asks them afresh.
   */
  private final Provider<CustomerTagPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<JTBindableBaseAdapter<ItemModel>> adapterProvider;

  private final Provider<CustomerTagAddBinder> addBinderProvider;

  private final Provider<CustomerTagDesc> descItemProvider;

  private final Provider<CustomerTagDescBinder> descBinderProvider;

  private final Provider<CustomerTagLabelBinder> labelBinderProvider;

  private final Provider<CustomerTagBinder> tagBinderProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers. No provider is called until injectMembers, so building the injector
   * creates none of the injected objects.
   */
  public CustomerTagFragment_MembersInjector(Provider<CustomerTagPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<JTBindableBaseAdapter<ItemModel>> adapterProvider,
      Provider<CustomerTagAddBinder> addBinderProvider,
      Provider<CustomerTagDesc> descItemProvider,
      Provider<CustomerTagDescBinder> descBinderProvider,
      Provider<CustomerTagLabelBinder> labelBinderProvider,
      Provider<CustomerTagBinder> tagBinderProvider, Provider<Gson> gsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.addBinderProvider = addBinderProvider;
    this.descItemProvider = descItemProvider;
    this.descBinderProvider = descBinderProvider;
    this.labelBinderProvider = labelBinderProvider;
    this.tagBinderProvider = tagBinderProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory used instead of the constructor. It forwards the nine providers unchanged and
   * in the same order.
   */
  public static MembersInjector<CustomerTagFragment> create(
      Provider<CustomerTagPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<JTBindableBaseAdapter<ItemModel>> adapterProvider,
      Provider<CustomerTagAddBinder> addBinderProvider,
      Provider<CustomerTagDesc> descItemProvider,
      Provider<CustomerTagDescBinder> descBinderProvider,
      Provider<CustomerTagLabelBinder> labelBinderProvider,
      Provider<CustomerTagBinder> tagBinderProvider, Provider<Gson> gsonProvider) {
    return new CustomerTagFragment_MembersInjector(mPresenterProvider, layoutManagerProvider, adapterProvider, addBinderProvider, descItemProvider, descBinderProvider, labelBinderProvider, tagBinderProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CustomerTagFragment instance) {
    // The presenter goes first, through the base-class injector, and the rest follow in
    // declaration order. If a provider's get() throws, injection stops there and the later fields
    // stay unset.
    JTBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAddBinder(instance, addBinderProvider.get());
    injectDescItem(instance, descItemProvider.get());
    injectDescBinder(instance, descBinderProvider.get());
    injectLabelBinder(instance, labelBinderProvider.get());
    injectTagBinder(instance, tagBinderProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Each static inject method is a plain field write with no null check, so passing null sets the
   * field to null.
   */
  public static void injectLayoutManager(CustomerTagFragment instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(CustomerTagFragment instance,
      JTBindableBaseAdapter<ItemModel> adapter) {
    instance.adapter = adapter;
  }

  public static void injectAddBinder(CustomerTagFragment instance, CustomerTagAddBinder addBinder) {
    instance.addBinder = addBinder;
  }

  public static void injectDescItem(CustomerTagFragment instance, CustomerTagDesc descItem) {
    instance.descItem = descItem;
  }

  public static void injectDescBinder(CustomerTagFragment instance,
      CustomerTagDescBinder descBinder) {
    instance.descBinder = descBinder;
  }

  public static void injectLabelBinder(CustomerTagFragment instance,
      CustomerTagLabelBinder labelBinder) {
    instance.labelBinder = labelBinder;
  }

  public static void injectTagBinder(CustomerTagFragment instance, CustomerTagBinder tagBinder) {
    instance.tagBinder = tagBinder;
  }

  public static void injectGson(CustomerTagFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
