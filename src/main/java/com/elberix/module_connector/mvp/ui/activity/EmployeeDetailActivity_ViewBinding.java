/*
 * Connects EmployeeDetailActivity's view fields to the inflated layout and routes taps to its
 * click handlers. The constructor looks up each id and casts it to the field's type. For clickable
 * views it installs a debounced listener that calls the handler, and it keeps the view so unbind
 * can detach that listener. unbind works once: it nulls every bound field and listener, and a
 * second call throws.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alphago.supertablayout.SuperTabLayout;
import com.elberix.module_connector.R;

public class EmployeeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private EmployeeDetailActivity target;

  /**
   * This field and the five view fields below each hold a clickable view, kept only so unbind can
   * clear its listener.
   */
  private View view2131493107;

  private View view2131493355;

  private View view2131493353;

  private View view2131492957;

  private View view2131493135;

  private View view2131493354;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public EmployeeDetailActivity_ViewBinding(EmployeeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeDetailActivity_ViewBinding(final EmployeeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // the layout. A layout change therefore breaks binding at startup rather than on first use.
    view = Utils.findRequiredView(source, R.id.headImage, "field 'headImage' and method 'onHeadImageClicked'");
    target.headImage = Utils.castView(view, R.id.headImage, "field 'headImage'", ImageView.class);
    view2131493107 = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a fast
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadImageClicked();
      }
    });
    // tel_number is both a field and a click target for onTelNameClicked, the same handler the
    // tel_name view uses below.
    view = Utils.findRequiredView(source, R.id.tel_number, "field 'telNumber' and method 'onTelNameClicked'");
    target.telNumber = Utils.castView(view, R.id.tel_number, "field 'telNumber'", TextView.class);
    view2131493355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTelNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tel_icon, "field 'telIcon' and method 'onTelIconClicked'");
    target.telIcon = Utils.castView(view, R.id.tel_icon, "field 'telIcon'", ImageView.class);
    view2131493353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTelIconClicked();
      }
    });
    // Views with no click handler are looked up, or looked up and cast, in a single step.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.cardSaturation = Utils.findRequiredViewAsType(source, R.id.card_saturation, "field 'cardSaturation'", TextView.class);
    target.saturationValue = Utils.findRequiredViewAsType(source, R.id.saturation_value, "field 'saturationValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_code, "field 'cardCode' and method 'onCardCodeClicked'");
    target.cardCode = Utils.castView(view, R.id.card_code, "field 'cardCode'", TextView.class);
    view2131492957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardCodeClicked();
      }
    });
    target.superTabLayout = Utils.findRequiredViewAsType(source, R.id.super_tab_layout, "field 'superTabLayout'", SuperTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'tvPosition'", TextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.main_collapsing, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131493135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarLayout'", Toolbar.class);
    // tel_name is bound only for its click, so it has no activity field and unbind clears only its
    // listener.
    view = Utils.findRequiredView(source, R.id.tel_name, "method 'onTelNameClicked'");
    view2131493354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTelNameClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeDetailActivity target = this.target;
    // Guards against a second unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from a layout that is being torn
    // down.
    target.headImage = null;
    target.telNumber = null;
    target.telIcon = null;
    target.divider = null;
    target.cardSaturation = null;
    target.saturationValue = null;
    target.cardCode = null;
    target.superTabLayout = null;
    target.appBarLayout = null;
    target.viewPage = null;
    target.tvName = null;
    target.tvPosition = null;
    target.collapsingToolbarLayout = null;
    target.title = null;
    target.ivBack = null;
    target.nestedScrollView = null;
    target.toolbarLayout = null;

    // Listeners are removed from the saved views so they no longer call into the activity.
    view2131493107.setOnClickListener(null);
    view2131493107 = null;
    view2131493355.setOnClickListener(null);
    view2131493355 = null;
    view2131493353.setOnClickListener(null);
    view2131493353 = null;
    view2131492957.setOnClickListener(null);
    view2131492957 = null;
    view2131493135.setOnClickListener(null);
    view2131493135 = null;
    view2131493354.setOnClickListener(null);
    view2131493354 = null;
  }
}
