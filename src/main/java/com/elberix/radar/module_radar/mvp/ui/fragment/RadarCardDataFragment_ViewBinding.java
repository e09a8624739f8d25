/*
 * Connects RadarCardDataFragment's seven TextView fields to views in its inflated layout, and
 * wires the tv_card_daily view to onViewClicked. unbind undoes both and may run only once per
 * binding. The click view is kept in a field so unbind can remove its listener, because the
 * fragment holds no reference to it.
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

public class RadarCardDataFragment_ViewBinding implements Unbinder {
  private RadarCardDataFragment target;

  private View tvCardDailyView;

  @UiThread
  public RadarCardDataFragment_ViewBinding(final RadarCardDataFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not a TextView. A
    // layout change therefore shows up as a failure at bind time, not as a null field later.
    target.tvForward = Utils.findRequiredViewAsType(source, R.id.tv_forward, "field 'tvForward'", TextView.class);
    target.tvForwardYesterday = Utils.findRequiredViewAsType(source, R.id.tv_forward_yesterday, "field 'tvForwardYesterday'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvSaveYesterday = Utils.findRequiredViewAsType(source, R.id.tv_save_yesterday, "field 'tvSaveYesterday'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvLikeYesterday = Utils.findRequiredViewAsType(source, R.id.tv_like_yesterday, "field 'tvLikeYesterday'", TextView.class);
    target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_card_daily, "method 'onViewClicked'");
    tvCardDailyView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a quick double tap calls onViewClicked once.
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
    RadarCardDataFragment target = this.target;
    // this.target is set to null before the fields are cleared, so any repeat call trips this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForward = null;
    target.tvForwardYesterday = null;
    target.tvSave = null;
    target.tvSaveYesterday = null;
    target.tvLike = null;
    target.tvLikeYesterday = null;
    target.tvStatistics = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment, so
    // the view no longer holds it.
    tvCardDailyView.setOnClickListener(null);
    tvCardDailyView = null;
  }
}
