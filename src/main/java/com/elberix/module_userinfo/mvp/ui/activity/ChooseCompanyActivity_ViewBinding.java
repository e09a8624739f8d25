/*
 * Binds the company_list RecyclerView into ChooseCompanyActivity.companyList and clears it on
 * unbind. The one-argument constructor searches the window's decor view. A missing id or a view of
 * another type makes findRequiredViewAsType fail.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_userinfo.R;

public class ChooseCompanyActivity_ViewBinding implements Unbinder {
  private ChooseCompanyActivity target;

  @UiThread
  public ChooseCompanyActivity_ViewBinding(ChooseCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCompanyActivity_ViewBinding(ChooseCompanyActivity target, View source) {
    this.target = target;

    target.companyList = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'companyList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCompanyActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyList = null;
  }
}
