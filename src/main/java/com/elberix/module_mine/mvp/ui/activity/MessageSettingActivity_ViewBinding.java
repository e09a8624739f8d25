/*
 * Binds MessageSettingActivity's views and clicks. The constructor finds seven fields in the
 * source view and attaches debouncing click listeners to five rows, each of which calls the
 * matching activity method. Each clicked view is kept in its own field so that unbind can remove
 * its listener after clearing the seven activity fields. A lookup throws if a required id is
 * absent from the layout, and unbind may run only once.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity target;

  /**
   * Each of these view fields holds one clicked row and is read only by unbind.
   */
  private View view2131493034;

  private View view2131493083;

  private View view2131493084;

  private View view2131493080;

  private View view2131493082;

  @UiThread
  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    // With no source given, views are searched in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mSwDisturb = Utils.findRequiredViewAsType(source, R.id.sw_disturb, "field 'mSwDisturb'", Switch.class);
    // The time row is both a field and a click target. It is found once as a plain View, cast to
    // ConstraintLayout for the field, and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.constraint_un_disturb_time, "field 'mUnDisturbTime' and method 'onDisturbTimeClicked'");
    target.mUnDisturbTime = Utils.castView(view, R.id.constraint_un_disturb_time, "field 'mUnDisturbTime'", ConstraintLayout.class);
    view2131493084 = view;
    // The debouncing listener ignores repeated taps in quick succession, so a double tap on the
    // row calls onDisturbTimeClicked only once and opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisturbTimeClicked();
      }
    });
    target.mTvDisturbTime = Utils.findRequiredViewAsType(source, R.id.tv_disturb_time, "field 'mTvDisturbTime'", TextView.class);
    target.mCbSmartRemind = Utils.findRequiredViewAsType(source, R.id.cb_smart_remind, "field 'mCbSmartRemind'", CheckBox.class);
    target.mCbTimeRemind = Utils.findRequiredViewAsType(source, R.id.cb_time_remind, "field 'mCbTimeRemind'", CheckBox.class);
    target.mTvRemindTip = Utils.findRequiredViewAsType(source, R.id.tv_remind_tip, "field 'mTvRemindTip'", TextView.class);
    target.mTvNotifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_notify_status, "field 'mTvNotifyStatus'", TextView.class);
    // This row and the three after it are click-only; no activity field refers to them.
    view = Utils.findRequiredView(source, R.id.constraint_message_notify, "method 'onMessageNotifyClicked'");
    view2131493034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageNotifyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_un_disturb, "method 'onUnDisturbClicked'");
    view2131493083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnDisturbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_smart_remind, "method 'onSmartRemindClicked'");
    view2131493080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmartRemindClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_time_remind, "method 'onTimeRemindClicked'");
    view2131493082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeRemindClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingActivity target = this.target;
    // target is nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwDisturb = null;
    target.mUnDisturbTime = null;
    target.mTvDisturbTime = null;
    target.mCbSmartRemind = null;
    target.mCbTimeRemind = null;
    target.mTvRemindTip = null;
    target.mTvNotifyStatus = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the row views
    // from keeping the activity reachable after unbind.
    view2131493084.setOnClickListener(null);
    view2131493084 = null;
    view2131493034.setOnClickListener(null);
    view2131493034 = null;
    view2131493083.setOnClickListener(null);
    view2131493083 = null;
    view2131493080.setOnClickListener(null);
    view2131493080 = null;
    view2131493082.setOnClickListener(null);
    view2131493082 = null;
  }
}
