/*
 * Connects AboutActivity to its layout. The constructor looks up the two TextViews and the three
 * clickable rows, stores the rows, and installs debouncing click listeners that call the
 * activity's handler methods. unbind undoes this once: it clears the activity's view fields,
 * removes the listeners and drops its own references. A second call to unbind throws.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private AboutActivity target;

  /**
   * The clickable rows are kept only so unbind can detach their listeners later.
   */
  private View view2131493065;

  private View view2131493059;

  private View view2131493085;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // When only the activity is given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is the wrong type, this throws; the quoted string names the
    // field in the error message.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.constraint_protocol, "method 'onMConstraintProtocolClicked'");
    view2131493065 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap does not open the page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMConstraintProtocolClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_policy, "method 'onMConstraintPolicyClicked'");
    view2131493059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMConstraintPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_update, "method 'onMConstraintStatementClicked'");
    view2131493085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMConstraintStatementClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so this.target can be cleared before the activity's
    // fields are reset through the copy.
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersion = null;
    target.mTvContact = null;

    // Listeners are removed before the references are dropped, so the views stop calling into an
    // activity that is being torn down.
    view2131493065.setOnClickListener(null);
    view2131493065 = null;
    view2131493059.setOnClickListener(null);
    view2131493059 = null;
    view2131493085.setOnClickListener(null);
    view2131493085 = null;
  }
}
