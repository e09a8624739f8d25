/*
 * Binds AddColleagueCardActivity's RecyclerView and its add button. The constructor finds both
 * under the source view, throws if either is missing, and wires a debounced click on the button to
 * onViewClicked. unbind clears the list field and removes the button listener; it can run only
 * once.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class AddColleagueCardActivity_ViewBinding implements Unbinder {
  private AddColleagueCardActivity target;

  /**
   * The button is kept only so unbind can remove its listener.
   */
  private View view2131492945;

  @UiThread
  public AddColleagueCardActivity_ViewBinding(AddColleagueCardActivity target) {
    // Uses the window's decor view as the root when the caller gives only the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddColleagueCardActivity_ViewBinding(final AddColleagueCardActivity target, View source) {
    this.target = target;

    View view;
    target.mRvMyColleague = Utils.findRequiredViewAsType(source, R.id.rv_my_colleague, "field 'mRvMyColleague'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_colleague, "method 'onViewClicked'");
    view2131492945 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start the
    // selection screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddColleagueCardActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyColleague = null;

    // Removing the listener stops a late click from reaching the activity after it has been
    // unbound.
    view2131492945.setOnClickListener(null);
    view2131492945 = null;
  }
}
