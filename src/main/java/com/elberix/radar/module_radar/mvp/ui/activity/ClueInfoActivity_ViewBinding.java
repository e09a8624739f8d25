/*
 * Wires ClueInfoActivity's view fields and click handling to its layout. The two-argument
 * constructor looks up each view id under the given root, casts it to the field's type and stores
 * it on the activity. Five of those views get a debouncing listener that forwards to the
 * activity's single onClick(View), and they are also kept in this object's own fields so unbind
 * can remove the listeners. unbind may run at most once after construction; it clears every
 * activity field that was set and every listener that was installed.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alphago.supertablayout.SuperTabLayout;
import com.elberix.jtcommonui.widgets.StateButton;
import com.elberix.radar.module_radar.R;

public class ClueInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ClueInfoActivity target;

  /**
   * These five fields hold the views that received click listeners, so unbind can detach the
   * listeners; the other bound views need no such reference.
   */
  private View avatarClickedView;

  private View phoneClickedView;

  private View moreClickedView;

  private View editClickedView;

  private View operationClickedView;

  /**
   * Binds against the activity's window decor view, so every id is searched in the whole window,
   * then delegates to the two-argument constructor.
   */
  @UiThread
  public ClueInfoActivity_ViewBinding(ClueInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClueInfoActivity_ViewBinding(final ClueInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, with a message naming the field and
    // the method. A layout that lacks a required view fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    avatarClickedView = view;
    // Butterknife's debouncing listener ignores further clicks until its reset has been posted on
    // the main thread, so a rapid repeat tap reaches onClick once. All five listeners call the
    // same target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivNotify = Utils.findRequiredViewAsType(source, R.id.iv_notify, "field 'ivNotify'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    phoneClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.stlTab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'stlTab'", SuperTabLayout.class);
    target.ctlToolbar = Utils.findRequiredViewAsType(source, R.id.ctl_toolbar, "field 'ctlToolbar'", CollapsingToolbarLayout.class);
    target.ablToolbar = Utils.findRequiredViewAsType(source, R.id.abl_toolbar, "field 'ablToolbar'", AppBarLayout.class);
    target.vpPage = Utils.findRequiredViewAsType(source, R.id.vp_page, "field 'vpPage'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageView'", TextView.class);
    // moreView and editView are declared as plain View, so findRequiredView's result is assigned
    // without a cast.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'moreView' and method 'onClick'");
    target.moreView = view;
    moreClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'editView' and method 'onClick'");
    target.editView = view;
    editClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_operation, "field 'sbOperation' and method 'onClick'");
    target.sbOperation = Utils.castView(view, R.id.sb_operation, "field 'sbOperation'", StateButton.class);
    operationClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.groupUnlock = Utils.findRequiredViewAsType(source, R.id.group_unlock, "field 'groupUnlock'", Group.class);
    target.tvSendCard = Utils.findRequiredViewAsType(source, R.id.tv_send_card, "field 'tvSendCard'", TextView.class);
    target.tvLocked = Utils.findRequiredViewAsType(source, R.id.tv_locked, "field 'tvLocked'", TextView.class);
    // vOperationContainer is likewise bound as an uncast View.
    target.vOperationContainer = Utils.findRequiredView(source, R.id.operationContainer, "field 'vOperationContainer'");
  }

  /**
   * Throws IllegalStateException on a second call because target is cleared first. It then nulls
   * every bound field so the activity stops referencing views, and removes the five click
   * listeners, whose anonymous classes hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClueInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivGender = null;
    target.tvName = null;
    target.ivNotify = null;
    target.tvPhone = null;
    target.tvSource = null;
    target.stlTab = null;
    target.ctlToolbar = null;
    target.ablToolbar = null;
    target.vpPage = null;
    target.toolbar = null;
    target.messageView = null;
    target.moreView = null;
    target.editView = null;
    target.sbOperation = null;
    target.tvPosition = null;
    target.groupUnlock = null;
    target.tvSendCard = null;
    target.tvLocked = null;
    target.vOperationContainer = null;

    avatarClickedView.setOnClickListener(null);
    avatarClickedView = null;
    phoneClickedView.setOnClickListener(null);
    phoneClickedView = null;
    moreClickedView.setOnClickListener(null);
    moreClickedView = null;
    editClickedView.setOnClickListener(null);
    editClickedView = null;
    operationClickedView.setOnClickListener(null);
    operationClickedView = null;
  }
}
