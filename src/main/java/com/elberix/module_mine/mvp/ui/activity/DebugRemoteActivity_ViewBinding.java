/*
 * Finds DebugRemoteActivity's two switches and four edit texts under a root view and assigns them
 * to its fields, then nulls those fields on unbind. No click listeners are bound here; the
 * activity attaches its own in initData.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class DebugRemoteActivity_ViewBinding implements Unbinder {
  private DebugRemoteActivity target;

  @UiThread
  public DebugRemoteActivity_ViewBinding(DebugRemoteActivity target) {
    // Defaults to the window's decor view as the lookup root, which requires the content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugRemoteActivity_ViewBinding(DebugRemoteActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails at bind time rather than later.
    target.weexSwitch = Utils.findRequiredViewAsType(source, R.id.weex_switch, "field 'weexSwitch'", Switch.class);
    target.etWeexServer = Utils.findRequiredViewAsType(source, R.id.et_weex_server, "field 'etWeexServer'", EditText.class);
    target.etWeexPort = Utils.findRequiredViewAsType(source, R.id.et_weex_port, "field 'etWeexPort'", EditText.class);
    target.webSwitch = Utils.findRequiredViewAsType(source, R.id.web_switch, "field 'webSwitch'", Switch.class);
    target.etWebServer = Utils.findRequiredViewAsType(source, R.id.et_web_server, "field 'etWebServer'", EditText.class);
    target.etWebPort = Utils.findRequiredViewAsType(source, R.id.et_web_port, "field 'etWebPort'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugRemoteActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weexSwitch = null;
    target.etWeexServer = null;
    target.etWeexPort = null;
    target.webSwitch = null;
    target.etWebServer = null;
    target.etWebPort = null;
  }
}
