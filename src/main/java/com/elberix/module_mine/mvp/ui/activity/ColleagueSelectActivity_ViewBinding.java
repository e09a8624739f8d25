/*
 * Looks up the colleague list view in a root view and stores it in the activity's field. On unbind
 * it nulls that field and its own target reference.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class ColleagueSelectActivity_ViewBinding implements Unbinder {
  private ColleagueSelectActivity target;

  @UiThread
  public ColleagueSelectActivity_ViewBinding(ColleagueSelectActivity target) {
    // Searches from the decor view, so the activity's layout must be set first or the required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColleagueSelectActivity_ViewBinding(ColleagueSelectActivity target, View source) {
    this.target = target;

    target.mRvColleagueSelect = Utils.findRequiredViewAsType(source, R.id.rv_colleague_select, "field 'mRvColleagueSelect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColleagueSelectActivity target = this.target;
    // Guards against unbinding twice, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvColleagueSelect = null;
  }
}
