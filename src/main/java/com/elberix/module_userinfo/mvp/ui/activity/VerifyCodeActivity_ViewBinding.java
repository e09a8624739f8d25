/*
 * Binds six views of a VerifyCodeActivity layout to its fields and attaches debounced click
 * listeners only to the back icon and the countdown label. Those two views are also kept here so
 * unbind can detach their listeners after the activity fields are nulled. The other four,
 * including the code EditText, are plain typed lookups.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_userinfo.R;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  private View ivBackView;

  private View countDownTipsView;

  @UiThread
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    // Searches the decor view, so the layout must already be set; each required id that is missing
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup gives both the field and the view that receives the back-tap listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    target.tvPageDesc = Utils.findRequiredViewAsType(source, R.id.tv_page_desc, "field 'tvPageDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.count_down_tips, "field 'countDownTips' and method 'onCountDownTipsClicked'");
    target.countDownTips = Utils.castView(view, R.id.count_down_tips, "field 'countDownTips'", TextView.class);
    countDownTipsView = view;
    // Taps go to onCountDownTipsClicked; the activity can switch the label's clickable flag off
    // through updateCodeTips.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountDownTipsClicked();
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field tvHint reads the tv_phone_hint id, so a layout change must keep that id.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_phone_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyCodeActivity target = this.target;
    // A second unbind stops here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPageDesc = null;
    target.countDownTips = null;
    target.etCode = null;
    target.tvTitle = null;
    target.tvHint = null;

    // Only the two clickable views carry listeners, so only they need clearing.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    countDownTipsView.setOnClickListener(null);
    countDownTipsView = null;
  }
}
