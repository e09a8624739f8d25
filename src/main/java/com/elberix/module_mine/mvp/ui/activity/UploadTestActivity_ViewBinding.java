/*
 * Binds UploadTestActivity's grid field to the rv_upload_test view found under a root view, and
 * clears that field again on unbind.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class UploadTestActivity_ViewBinding implements Unbinder {
  private UploadTestActivity target;

  @UiThread
  public UploadTestActivity_ViewBinding(UploadTestActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadTestActivity_ViewBinding(UploadTestActivity target, View source) {
    this.target = target;

    target.mRvUpload = Utils.findRequiredViewAsType(source, R.id.rv_upload_test, "field 'mRvUpload'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadTestActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvUpload = null;
  }
}
