/*
 * Binds the activity's counter text and picture grid by id from a root view, which defaults to the
 * window's decor view, and fails if either view is missing or has the wrong type.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class MyPictureActivity_ViewBinding implements Unbinder {
  private MyPictureActivity target;

  @UiThread
  public MyPictureActivity_ViewBinding(MyPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPictureActivity_ViewBinding(MyPictureActivity target, View source) {
    this.target = target;

    target.mTvPictureNumber = Utils.findRequiredViewAsType(source, R.id.tv_picture_number, "field 'mTvPictureNumber'", TextView.class);
    target.mRvMyPicture = Utils.findRequiredViewAsType(source, R.id.rv_my_picture, "field 'mRvMyPicture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPictureActivity target = this.target;
    // Clearing target makes unbinding a one-time action, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling both fields drops the activity's references to these views.
    target.mTvPictureNumber = null;
    target.mRvMyPicture = null;
  }
}
