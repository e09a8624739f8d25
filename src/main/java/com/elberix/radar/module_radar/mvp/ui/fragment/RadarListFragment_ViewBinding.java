/*
 * Binds RadarListFragment's view fields to views found under a given root view and wires a
 * debounced click on the unread-tips view to the fragment's onUnReadTipsClicked. The constructor
 * performs every lookup at once. unbind reverses it by nulling those fields and detaching the
 * listener, and it may run only once per binding.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.AutoScrollViewPager;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.jtcommonui.widgets.RoundIndicator;
import com.elberix.radar.module_radar.R;

public class RadarListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks this binding as already released.
   */
  private RadarListFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View unReadTipsView;

  @UiThread
  public RadarListFragment_ViewBinding(final RadarListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another type;
    // the quoted text names the field in that error.
    target.mVpStatistic = Utils.findRequiredViewAsType(source, R.id.vp_statistic, "field 'mVpStatistic'", AutoScrollViewPager.class);
    target.mVpIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'mVpIndicator'", RoundIndicator.class);
    target.radarList = Utils.findRequiredViewAsType(source, R.id.radar_list, "field 'radarList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", JTRefreshLayout.class);
    // Looked up as a plain View first because it serves both the field and the click listener,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.un_read_tips, "field 'unReadTips' and method 'onUnReadTipsClicked'");
    target.unReadTips = Utils.castView(view, R.id.un_read_tips, "field 'unReadTips'", TextView.class);
    unReadTipsView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
    // rapid taps call onUnReadTipsClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUnReadTipsClicked();
      }
    });
    target.silenceTips = Utils.findRequiredViewAsType(source, R.id.tv_silence_tips, "field 'silenceTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadarListFragment target = this.target;
    // A second unbind throws here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpStatistic = null;
    target.mVpIndicator = null;
    target.radarList = null;
    target.refreshLayout = null;
    target.unReadTips = null;
    target.silenceTips = null;

    unReadTipsView.setOnClickListener(null);
    unReadTipsView = null;
  }
}
