/*
 * Connects the views of a SetCodeActivity layout to the activity's fields and sends taps on two of
 * them to its handler methods. The constructor looks up two PowerfulEditText inputs and two
 * TextViews. It keeps the two clickable ones in its own fields so unbind can detach their
 * listeners. unbind reverses all of it and succeeds only once per binding.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.PowerfulEditText;
import com.elberix.module_userinfo.R;

public class SetCodeActivity_ViewBinding implements Unbinder {
  private SetCodeActivity target;

  /**
   * Kept only so unbind can remove the click listener from the code-tips view.
   */
  private View tvCodeTipsView;

  private View mainBtnView;

  @UiThread
  public SetCodeActivity_ViewBinding(SetCodeActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when this
    // runs, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetCodeActivity_ViewBinding(final SetCodeActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PowerfulEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", PowerfulEditText.class);
    // A required lookup throws if the id is absent; the message names the field and handler so the
    // layout mismatch can be found.
    view = Utils.findRequiredView(source, R.id.tv_code_tips, "field 'tvCodeTips' and method 'onTvCodeTipsClicked'");
    target.tvCodeTips = Utils.castView(view, R.id.tv_code_tips, "field 'tvCodeTips'", TextView.class);
    tvCodeTipsView = view;
    // The debouncing listener filters rapid repeated taps before they reach onTvCodeTipsClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCodeTipsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btn, "field 'mainBtn' and method 'onMainBtnClicked'");
    target.mainBtn = Utils.castView(view, R.id.main_btn, "field 'mainBtn'", TextView.class);
    mainBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetCodeActivity target = this.target;
    // A second unbind call ends here with an exception, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCodeTips = null;
    target.mainBtn = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    tvCodeTipsView.setOnClickListener(null);
    tvCodeTipsView = null;
    mainBtnView.setOnClickListener(null);
    mainBtnView = null;
  }
}
