/*
 * Binds ClientListFragment's view fields to views found in the inflated layout, and wires the
 * sort, filter and toolbar search views to the fragment's single onClick. Each required lookup
 * fails at bind time if the id is missing or the view has the wrong type, and the error message
 * names the field or method. The click handlers are DebouncingOnClickListener instances, which
 * ignore rapid repeat clicks. The three clickable views are kept so that unbind can remove their
 * listeners. unbind also nulls the fragment's fields and may run only once.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.radar.module_radar.R;

public class ClientListFragment_ViewBinding implements Unbinder {
  private ClientListFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view2131493554;

  private View view2131493487;

  private View view2131493313;

  /**
   * Assignment order does not matter here, but every required view must exist in source before any
   * field is used.
   */
  @UiThread
  public ClientListFragment_ViewBinding(final ClientListFragment target, View source) {
    this.target = target;

    View view;
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onClick'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    view2131493554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onClick'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view2131493487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.operatingLayout = Utils.findRequiredViewAsType(source, R.id.operating_layout, "field 'operatingLayout'", LinearLayout.class);
    target.clientList = Utils.findRequiredViewAsType(source, R.id.client_list, "field 'clientList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", JTRefreshLayout.class);
    target.container = Utils.findRequiredView(source, R.id.ll_container, "field 'container'");
    view = Utils.findRequiredView(source, R.id.public_toolbar_search, "method 'onClick'");
    view2131493313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientListFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalCount = null;
    target.tvSort = null;
    target.tvFilter = null;
    target.operatingLayout = null;
    target.clientList = null;
    target.refreshLayout = null;
    // Clearing the fragment's references lets the view hierarchy be released while the fragment
    // instance lives on.
    target.container = null;

    view2131493554.setOnClickListener(null);
    view2131493554 = null;
    view2131493487.setOnClickListener(null);
    view2131493487 = null;
    view2131493313.setOnClickListener(null);
    view2131493313 = null;
  }
}
