/*
 * Binds DeadlineDialog's views. The cancel and confirm labels get fields plus debounced click
 * listeners, while the two wheels are only assigned to fields. unbind clears all four fields,
 * detaches the two click listeners and throws if called a second time.
 */
package com.elberix.module_connector.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.WheelView;
import com.elberix.module_connector.R;

public class DeadlineDialog_ViewBinding implements Unbinder {
  private DeadlineDialog target;

  @UiThread
  public DeadlineDialog_ViewBinding(DeadlineDialog target) {
    // Searches the dialog window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeadlineDialog_ViewBinding(DeadlineDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onTvCancelClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131493389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onTvConfirmClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131493394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvConfirmClicked();
      }
    });
    // The wheels are found and type-checked in one step; a missing id or a view that is not a
    // WheelView throws.
    target.wheelDate = Utils.findRequiredViewAsType(source, R.id.wheel_date, "field 'wheelDate'", WheelView.class);
    target.wheelHour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'wheelHour'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeadlineDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
    target.wheelDate = null;
    target.wheelHour = null;

    // Only the two clickable views were saved, so only they have listeners to remove.
    view2131493389.setOnClickListener(null);
    view2131493389 = null;
    view2131493394.setOnClickListener(null);
    view2131493394 = null;
  }

  private View view2131493389;
  private View view2131493394;
}
