/*
 * Binds the company_list RecyclerView into ChangeCompanyActivity.companyList and clears it on
 * unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails when the id is absent or the view is not a RecyclerView.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_userinfo.R;

public class ChangeCompanyActivity_ViewBinding implements Unbinder {
  private ChangeCompanyActivity target;

  @UiThread
  public ChangeCompanyActivity_ViewBinding(ChangeCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCompanyActivity_ViewBinding(ChangeCompanyActivity target, View source) {
    this.target = target;

    target.companyList = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'companyList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCompanyActivity target = this.target;
    // target is nulled before the field is cleared, so a second unbind call finds null and throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyList = null;
  }
}
