/*
 * Finds the search field and the list in the activity's view tree and stores them in the
 * activity's fields, then clears both on unbind. Both lookups are required, so a layout without
 * either id fails when binding, not later when the field is used.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.PowerfulEditText;
import com.elberix.radar.module_radar.R;

public class ClientSearcherActivity_ViewBinding implements Unbinder {
  private ClientSearcherActivity target;

  @UiThread
  public ClientSearcherActivity_ViewBinding(ClientSearcherActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientSearcherActivity_ViewBinding(ClientSearcherActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", PowerfulEditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientSearcherActivity target = this.target;
    // Unbinding works only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvList = null;
  }
}
