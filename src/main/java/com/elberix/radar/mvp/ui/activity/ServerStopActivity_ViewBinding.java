/*
 * Finds the activity's two required text views in a view tree and stores them in its fields, then
 * sets those fields back to null on unbind.
 */
package com.elberix.radar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.radar.R;

/**
 * Binds ServerStopActivity's title and content. unbind nulls them and may run only once.
 */
public class ServerStopActivity_ViewBinding implements Unbinder {
  private ServerStopActivity target;

  @UiThread
  public ServerStopActivity_ViewBinding(ServerStopActivity target) {
    // With no source given, the search covers the whole window from its decor view, so the
    // activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerStopActivity_ViewBinding(ServerStopActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerStopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails the null check above
    // and throws.
    this.target = null;

    target.title = null;
    target.content = null;
  }
}
