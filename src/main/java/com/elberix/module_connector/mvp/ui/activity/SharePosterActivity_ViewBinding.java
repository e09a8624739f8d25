/*
 * Links SharePosterActivity's seven view fields to views found by id, and clears them again on
 * unbind. Each constructor first lets the ShareBaseActivity binding handle the inherited fields,
 * then resolves this class's own fields. Every lookup is required, so a missing view or one of the
 * wrong type throws during binding.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elberix.module_connector.R;

public class SharePosterActivity_ViewBinding extends ShareBaseActivity_ViewBinding {
  private SharePosterActivity target;

  @UiThread
  public SharePosterActivity_ViewBinding(SharePosterActivity target) {
    // With no explicit root, views are searched for in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePosterActivity_ViewBinding(SharePosterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jobName = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'jobName'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    SharePosterActivity target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.avatar = null;
    target.name = null;
    target.jobName = null;
    target.companyName = null;
    target.phone = null;
    target.qrCode = null;

    // This class's fields are cleared before the base binding clears its own.
    super.unbind();
  }
}
