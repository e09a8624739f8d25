/*
 * Connects WelcomeEditActivity's annotated fields and its restore handler to the views of the
 * inflated layout, and undoes this in unbind. The constructor looks up each view by id under the
 * source view and assigns it to the matching activity field. It also routes clicks on the restore
 * text to onRestoreClick. unbind clears those fields and that listener, and it can succeed only
 * once.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class WelcomeEditActivity_ViewBinding implements Unbinder {
  private WelcomeEditActivity target;

  private View view2131493678;

  @UiThread
  public WelcomeEditActivity_ViewBinding(WelcomeEditActivity target) {
    // Without an explicit source, lookups start from the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeEditActivity_ViewBinding(final WelcomeEditActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of another type makes the lookup throw, with the field name in the
    // message.
    target.mSwWelcome = Utils.findRequiredViewAsType(source, R.id.sw_welcome, "field 'mSwWelcome'", Switch.class);
    target.mEtWelcomeEdit = Utils.findRequiredViewAsType(source, R.id.et_welcome_edit, "field 'mEtWelcomeEdit'", EditText.class);
    target.mTvWelcomeEditLength = Utils.findRequiredViewAsType(source, R.id.tv_welcome_edit_length, "field 'mTvWelcomeEditLength'", TextView.class);
    target.mConstraintWelcomeEdit = Utils.findRequiredViewAsType(source, R.id.constraint_welcome_edit, "field 'mConstraintWelcomeEdit'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_card_welcome_restore, "method 'onRestoreClick'");
    // Kept so that unbind can remove the click listener.
    view2131493678 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap restores
    // the default once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeEditActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwWelcome = null;
    target.mEtWelcomeEdit = null;
    target.mTvWelcomeEditLength = null;
    target.mConstraintWelcomeEdit = null;

    view2131493678.setOnClickListener(null);
    view2131493678 = null;
  }
}
