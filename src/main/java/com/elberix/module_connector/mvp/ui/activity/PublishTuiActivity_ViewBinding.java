/*
 * Binds PublishTuiActivity's annotated view fields to views found under a root view, connects
 * click listeners to its handler methods, and undoes both in unbind. Each clickable view is looked
 * up once, stored in the activity field, and also kept in a private field here, so unbind can
 * remove its listener after the activity's references are cleared. A lookup throws an exception
 * naming the field when a required id is missing or has the wrong view type. Every listener
 * extends DebouncingOnClickListener, which suppresses rapid repeat clicks so one double tap does
 * not run a handler twice.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.coustom.PileAvatarLayout;
import com.elberix.jtcommonui.qmui.layout.QMUIFrameLayout;
import com.elberix.module_connector.R;

public class PublishTuiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind checks it for null to detect a second call.
   */
  private PublishTuiActivity target;

  /**
   * Kept apart from the activity fields so the listener can still be removed after those fields
   * are nulled.
   */
  private View publicToolbarRightTextClickView;

  private View contentSelectClickView;

  private View contentReselectClickView;

  private View receiverAddClickView;

  private View receiverResultClickView;

  private View deadlineClickView;

  private View remindTimeClickView;

  private View contentContainerClickView;

  private View guideCloseClickView;

  @UiThread
  public PublishTuiActivity_ViewBinding(PublishTuiActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishTuiActivity_ViewBinding(final PublishTuiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView uses the description string only in its error message when the id is
    // absent. castView then checks that the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.public_toolbar_right_text, "field 'publicToolbarRightText' and method 'onPublicToolbarRightTextClicked'");
    target.publicToolbarRightText = Utils.castView(view, R.id.public_toolbar_right_text, "field 'publicToolbarRightText'", TextView.class);
    publicToolbarRightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublicToolbarRightTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.content_select, "field 'contentSelect' and method 'onContentSelectClicked'");
    target.contentSelect = Utils.castView(view, R.id.content_select, "field 'contentSelect'", TextView.class);
    contentSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentSelectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.content_reselect, "field 'contentReselect' and method 'onContentReselectClicked'");
    target.contentReselect = Utils.castView(view, R.id.content_reselect, "field 'contentReselect'", TextView.class);
    contentReselectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentReselectClicked();
      }
    });
    // Views without a click handler are found and type-checked in one step.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
    target.contentHint = Utils.findRequiredViewAsType(source, R.id.content_hint, "field 'contentHint'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.receiver_add, "field 'receiverAdd' and method 'onReceiverAddClicked'");
    target.receiverAdd = Utils.castView(view, R.id.receiver_add, "field 'receiverAdd'", TextView.class);
    receiverAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReceiverAddClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.receiver_result, "field 'receiverResult' and method 'onReceiverResultClicked'");
    target.receiverResult = Utils.castView(view, R.id.receiver_result, "field 'receiverResult'", TextView.class);
    receiverResultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReceiverResultClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.deadline, "field 'deadline' and method 'onDeadlineClicked'");
    target.deadline = Utils.castView(view, R.id.deadline, "field 'deadline'", TextView.class);
    deadlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeadlineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_time, "field 'remindTime' and method 'onRemindTimeClicked'");
    target.remindTime = Utils.castView(view, R.id.remind_time, "field 'remindTime'", TextView.class);
    remindTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemindTimeClicked();
      }
    });
    target.receiverAvatarList = Utils.findRequiredViewAsType(source, R.id.receiver_avatar_list, "field 'receiverAvatarList'", PileAvatarLayout.class);
    target.receiverResultLayout = Utils.findRequiredViewAsType(source, R.id.receiver_result_layout, "field 'receiverResultLayout'", LinearLayout.class);
    // content_container is a second trigger for onContentSelectClicked, matching the activity's
    // two-id @OnClick.
    view = Utils.findRequiredView(source, R.id.content_container, "field 'contentContainer' and method 'onContentSelectClicked'");
    target.contentContainer = Utils.castView(view, R.id.content_container, "field 'contentContainer'", ConstraintLayout.class);
    contentContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentSelectClicked();
      }
    });
    target.guideLayout = Utils.findRequiredViewAsType(source, R.id.publish_guide_layout, "field 'guideLayout'", QMUIFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.publish_guide_close, "field 'guideClose' and method 'onGuideCloseClicked'");
    target.guideClose = Utils.castView(view, R.id.publish_guide_close, "field 'guideClose'", ImageView.class);
    guideCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuideCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishTuiActivity target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail fast, even if a step below
    // throws.
    this.target = null;

    // Nulling the activity fields drops its references to the bound views, so the activity no
    // longer holds on to the view tree.
    target.publicToolbarRightText = null;
    target.contentSelect = null;
    target.contentReselect = null;
    target.contentLayout = null;
    target.contentHint = null;
    target.input = null;
    target.receiverAdd = null;
    target.receiverResult = null;
    target.deadline = null;
    target.remindTime = null;
    target.receiverAvatarList = null;
    target.receiverResultLayout = null;
    target.contentContainer = null;
    target.guideLayout = null;
    target.guideClose = null;

    // Each anonymous listener captures the activity, so a listener left attached would keep the
    // activity reachable from its view; removing them breaks that link.
    publicToolbarRightTextClickView.setOnClickListener(null);
    publicToolbarRightTextClickView = null;
    contentSelectClickView.setOnClickListener(null);
    contentSelectClickView = null;
    contentReselectClickView.setOnClickListener(null);
    contentReselectClickView = null;
    receiverAddClickView.setOnClickListener(null);
    receiverAddClickView = null;
    receiverResultClickView.setOnClickListener(null);
    receiverResultClickView = null;
    deadlineClickView.setOnClickListener(null);
    deadlineClickView = null;
    remindTimeClickView.setOnClickListener(null);
    remindTimeClickView = null;
    contentContainerClickView.setOnClickListener(null);
    contentContainerClickView = null;
    guideCloseClickView.setOnClickListener(null);
    guideCloseClickView = null;
  }
}
