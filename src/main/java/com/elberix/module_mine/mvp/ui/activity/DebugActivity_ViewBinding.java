/*
 * Connects DebugActivity's fields and click handlers to views found under a root view. Three
 * switches and an edit text are only looked up. The server and overlay rows are both stored and
 * given click listeners, and tv_server, the remote row and the scanner row only get listeners.
 * Each clickable view is kept in its own field so unbind can detach its listener. Clicks pass
 * through DebouncingOnClickListener, which drops rapid repeat clicks before they reach the
 * activity's handler methods.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class DebugActivity_ViewBinding implements Unbinder {
  private DebugActivity target;

  /**
   * Each of these five fields holds a clickable view only so that unbind can remove its listener.
   */
  private View view7f0c00d7;

  private View view7f0c00bd;

  private View view7f0c03ad;

  private View view7f0c00cf;

  private View view7f0c00d2;

  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target) {
    // Uses the decor view as root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugActivity_ViewBinding(final DebugActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into a dedicated field before
    // the next lookup overwrites it.
    View view;
    target.mSwAnalyzer = Utils.findRequiredViewAsType(source, R.id.sw_analyzer, "field 'mSwAnalyzer'", Switch.class);
    target.mSwDoraemon = Utils.findRequiredViewAsType(source, R.id.sw_doraemon, "field 'mSwDoraemon'", Switch.class);
    target.mSwRemote = Utils.findRequiredViewAsType(source, R.id.sw_remote, "field 'mSwRemote'", Switch.class);
    target.mEtServer = Utils.findRequiredViewAsType(source, R.id.et_server, "field 'mEtServer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.constraint_server, "field 'mServer' and method 'onServerClicked'");
    // castView checks the found view's type, so a layout mismatch reports the field name instead
    // of failing later with a bare cast error.
    target.mServer = Utils.castView(view, R.id.constraint_server, "field 'mServer'", ConstraintLayout.class);
    view7f0c00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_overlay, "field 'mOverlay' and method 'onOverlayClicked'");
    target.mOverlay = Utils.castView(view, R.id.constraint_overlay, "field 'mOverlay'", ConstraintLayout.class);
    view7f0c00bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOverlayClicked();
      }
    });
    // tv_server calls the same onServerClicked as the server row, so tapping either saves the
    // host.
    view = Utils.findRequiredView(source, R.id.tv_server, "method 'onServerClicked'");
    view7f0c03ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_remote, "method 'onRemoteDebug'");
    view7f0c00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoteDebug();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_scanner, "method 'onScannerClicked'");
    view7f0c00d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScannerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwAnalyzer = null;
    target.mSwDoraemon = null;
    target.mSwRemote = null;
    target.mEtServer = null;
    target.mServer = null;
    target.mOverlay = null;

    // Clearing the listeners means the views no longer hold anonymous listeners that capture the
    // activity.
    view7f0c00d7.setOnClickListener(null);
    view7f0c00d7 = null;
    view7f0c00bd.setOnClickListener(null);
    view7f0c00bd = null;
    view7f0c03ad.setOnClickListener(null);
    view7f0c03ad = null;
    view7f0c00cf.setOnClickListener(null);
    view7f0c00cf = null;
    view7f0c00d2.setOnClickListener(null);
    view7f0c00d2 = null;
  }
}
