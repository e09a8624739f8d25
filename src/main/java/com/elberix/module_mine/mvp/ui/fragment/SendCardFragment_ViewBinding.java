/*
 * Wires SendCardFragment to its inflated layout. The constructor looks up views by ID, assigns the
 * three view fields, and attaches debounced click listeners that call onCancelClicked for
 * iv_cancel and onShare for tv_wechat and tv_timeline. The clicked view is passed through so the
 * fragment can tell the buttons apart. unbind must run once per binding; it clears the fields and
 * listeners so the fragment no longer references the views.
 */
package com.elberix.module_mine.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class SendCardFragment_ViewBinding implements Unbinder {
  private SendCardFragment target;

  private View view2131493292;

  private View view2131493821;

  private View view2131493837;

  @UiThread
  public SendCardFragment_ViewBinding(final SendCardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field/method description if the ID is missing, so the
    // layout must contain every bound view.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvToolbarBack' and method 'onCancelClicked'");
    target.mIvToolbarBack = Utils.castView(view, R.id.iv_cancel, "field 'mIvToolbarBack'", ImageView.class);
    view2131493292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    target.mConstraintRoot = Utils.findRequiredViewAsType(source, R.id.constraint_root, "field 'mConstraintRoot'", ConstraintLayout.class);
    target.mIvScreenShot = Utils.findRequiredViewAsType(source, R.id.iv_screenshot, "field 'mIvScreenShot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onShare'");
    view2131493837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timeline, "method 'onShare'");
    view2131493821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCardFragment target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvToolbarBack = null;
    target.mConstraintRoot = null;
    target.mIvScreenShot = null;

    view2131493292.setOnClickListener(null);
    view2131493292 = null;
    view2131493821.setOnClickListener(null);
    view2131493821 = null;
    view2131493837.setOnClickListener(null);
    view2131493837 = null;
  }
}
