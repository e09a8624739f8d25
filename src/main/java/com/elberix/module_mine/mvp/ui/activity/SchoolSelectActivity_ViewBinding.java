/*
 * Binds the school input, clear icon, refresh layout and list of SchoolSelectActivity into its
 * fields, and routes taps on the clear icon to onSchoolClearClicked. The clear icon is kept in
 * viewIvSchoolClear so unbind can detach its listener after nulling the fields. Unbind may run
 * once; a second call throws.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.module_mine.R;

public class SchoolSelectActivity_ViewBinding implements Unbinder {
  private SchoolSelectActivity target;

  private View viewIvSchoolClear;

  @UiThread
  public SchoolSelectActivity_ViewBinding(SchoolSelectActivity target) {
    // Starts lookups at the decor view, so the layout must be set on the window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolSelectActivity_ViewBinding(final SchoolSelectActivity target, View source) {
    this.target = target;

    target.mEtSchoolSelect = Utils.findRequiredViewAsType(source, R.id.et_school_select, "field 'mEtSchoolSelect'", EditText.class);
    View view;
    // One lookup serves both the typed field and the click listener, and the description names
    // both for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_school_clear, "field 'mIvSchoolClear' and method 'onSchoolClearClicked'");
    target.mIvSchoolClear = Utils.castView(view, R.id.iv_school_clear, "field 'mIvSchoolClear'", ImageView.class);
    viewIvSchoolClear = view;
    // The listener filters rapid repeated taps, so a double tap runs the clear step once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSchoolClearClicked();
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_school_select, "field 'mRefreshLayout'", JTRefreshLayout.class);
    target.mRvSchoolSelect = Utils.findRequiredViewAsType(source, R.id.rv_school_select, "field 'mRvSchoolSelect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSchoolSelect = null;
    target.mIvSchoolClear = null;
    target.mRefreshLayout = null;
    target.mRvSchoolSelect = null;

    // Removing the listener breaks the view's reference to the activity held through the anonymous
    // listener.
    viewIvSchoolClear.setOnClickListener(null);
    viewIvSchoolClear = null;
  }
}
