/*
 * Binds RadarCustomDataFragment's eight TextView fields to their ids in the inflated layout, and
 * routes clicks on tv_ai_table to onViewClicked. unbind sets the fields to null and detaches the
 * listener. It may be called only once per binding.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.radar.module_radar.R;

public class RadarCustomDataFragment_ViewBinding implements Unbinder {
  private RadarCustomDataFragment target;

  private View tvAiTableView;

  @UiThread
  public RadarCustomDataFragment_ViewBinding(final RadarCustomDataFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at bind time, with the field's name in the message.
    // The layout must therefore provide all eight TextViews and tv_ai_table.
    target.tvIncrease = Utils.findRequiredViewAsType(source, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
    target.tvIncreasePercent = Utils.findRequiredViewAsType(source, R.id.tv_increase_percent, "field 'tvIncreasePercent'", TextView.class);
    target.tvClue = Utils.findRequiredViewAsType(source, R.id.tv_clue, "field 'tvClue'", TextView.class);
    target.tvClueDay = Utils.findRequiredViewAsType(source, R.id.tv_clue_day, "field 'tvClueDay'", TextView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.tvCustomDay = Utils.findRequiredViewAsType(source, R.id.tv_custom_day, "field 'tvCustomDay'", TextView.class);
    target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
    target.tvVisitDay = Utils.findRequiredViewAsType(source, R.id.tv_visit_day, "field 'tvVisitDay'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_ai_table, "method 'onViewClicked'");
    // Kept so unbind can detach the listener, because the fragment has no field for this view.
    tvAiTableView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap opens the report page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RadarCustomDataFragment target = this.target;
    // A second unbind throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncrease = null;
    target.tvIncreasePercent = null;
    target.tvClue = null;
    target.tvClueDay = null;
    target.tvCustom = null;
    target.tvCustomDay = null;
    target.tvVisit = null;
    target.tvVisitDay = null;

    // Clearing the listener releases the fragment reference captured by the anonymous listener.
    tvAiTableView.setOnClickListener(null);
    tvAiTableView = null;
  }
}
