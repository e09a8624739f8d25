/*
 * Binds the clue list screen's views from an inflated layout into a ClueListFragment's fields and
 * wires three of them to the fragment's click handlers. The constructor looks up each view by id
 * through Butter Knife's Utils, which throws when a required view is missing or has the wrong
 * type. It also keeps the three clickable views in its own fields so their listeners can be
 * detached later. unbind undoes all of this and may run only once per binding.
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

public class ClueListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ClueListFragment target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View importClueLayoutView;

  private View tvSortView;

  private View tvFilterView;

  @UiThread
  public ClueListFragment_ViewBinding(final ClueListFragment target, View source) {
    this.target = target;

    View view;
    target.tvImportFromAddressBook = Utils.findRequiredViewAsType(source, R.id.tv_import_from_address_book, "field 'tvImportFromAddressBook'", TextView.class);
    // The lookup description names both the field and the handler method, so a missing view
    // reports both in the error message.
    view = Utils.findRequiredView(source, R.id.import_clue_layout, "field 'importClueLayout' and method 'onImportClueLayoutClicked'");
    target.importClueLayout = Utils.castView(view, R.id.import_clue_layout, "field 'importClueLayout'", LinearLayout.class);
    importClueLayoutView = view;
    // Butter Knife's DebouncingOnClickListener filters out repeated clicks that arrive in quick
    // succession, so a rapid double tap reaches onImportClueLayoutClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImportClueLayoutClicked();
      }
    });
    target.operatingLayout = Utils.findRequiredViewAsType(source, R.id.operating_layout, "field 'operatingLayout'", LinearLayout.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onTvSortClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onTvFilterClicked'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFilterClicked();
      }
    });
    target.clueList = Utils.findRequiredViewAsType(source, R.id.clue_list, "field 'clueList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", JTRefreshLayout.class);
    // container is looked up as a plain View, so no type cast is checked for it.
    target.container = Utils.findRequiredView(source, R.id.ll_container, "field 'container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClueListFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImportFromAddressBook = null;
    target.importClueLayout = null;
    target.operatingLayout = null;
    target.tvTotalCount = null;
    target.tvSort = null;
    target.tvFilter = null;
    target.clueList = null;
    target.refreshLayout = null;
    target.container = null;

    // The listeners are anonymous classes holding the fragment, so removing them from the views
    // drops those references along with the nulled fields.
    importClueLayoutView.setOnClickListener(null);
    importClueLayoutView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
