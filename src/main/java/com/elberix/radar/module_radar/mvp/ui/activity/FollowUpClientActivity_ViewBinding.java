/*
 * Binds FollowUpClientActivity's eight view fields to views found by id and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument constructor looks
 * up each id under source and casts the view; findRequiredViewAsType throws when a view is missing
 * or has the wrong type, naming the field in its message. unbind nulls every field, which is why
 * the activity's callbacks check these fields for null.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.JTRecordView;
import com.elberix.radar.module_radar.R;

public class FollowUpClientActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so it also marks whether unbind has already
   * run.
   */
  private FollowUpClientActivity target;

  @UiThread
  public FollowUpClientActivity_ViewBinding(FollowUpClientActivity target) {
    // Binds against the whole window's decor view, so every id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUpClientActivity_ViewBinding(FollowUpClientActivity target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", TextInputEditText.class);
    target.publicToolbarRightText = Utils.findRequiredViewAsType(source, R.id.public_toolbar_right_text, "field 'publicToolbarRightText'", TextView.class);
    target.recordView = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'recordView'", JTRecordView.class);
    target.vIvWave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'vIvWave'", ImageView.class);
    target.vTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'vTvStatus'", TextView.class);
    target.vTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'vTvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpClientActivity target = this.target;
    // A second call to unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding holds no reference to the activity
    // afterwards.
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.etContent = null;
    target.publicToolbarRightText = null;
    target.recordView = null;
    target.vIvWave = null;
    target.vTvStatus = null;
    target.vTvHint = null;
  }
}
