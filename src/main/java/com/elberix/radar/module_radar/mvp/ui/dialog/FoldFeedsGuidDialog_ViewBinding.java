/*
 * Butterknife Unbinder for FoldFeedsGuidDialog: it finds the tv_okn view in the dialog's window,
 * routes its clicks to the dialog's onClick, and detaches that listener on unbind.
 */
package com.elberix.radar.module_radar.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.radar.module_radar.R;

public class FoldFeedsGuidDialog_ViewBinding implements Unbinder {
  private FoldFeedsGuidDialog target;

  private View tvOknView;

  @UiThread
  public FoldFeedsGuidDialog_ViewBinding(FoldFeedsGuidDialog target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // the dialog constructor does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoldFeedsGuidDialog_ViewBinding(final FoldFeedsGuidDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_okn, "method 'onClick'");
    tvOknView = view;
    // Butterknife's debouncing listener ignores a second click that arrives before its reset runs
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvOknView.setOnClickListener(null);
    tvOknView = null;
  }
}
