/*
 * Connects RecognizedResultDialog's cancel and confirm text views and its result list to their
 * view ids, and clears all three fields on unbind.
 */
package com.elberix.radar.module_radar.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.radar.module_radar.R;

public class RecognizedResultDialog_ViewBinding implements Unbinder {
  private RecognizedResultDialog target;

  @UiThread
  public RecognizedResultDialog_ViewBinding(RecognizedResultDialog target) {
    // With no root given, all three views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecognizedResultDialog_ViewBinding(RecognizedResultDialog target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type, so binding fails
    // before any field can be left unset.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecognizedResultDialog target = this.target;
    // unbind may run only once; target is cleared so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the dialog's views be released.
    target.tvCancel = null;
    target.tvConfirm = null;
    target.rvList = null;
  }
}
