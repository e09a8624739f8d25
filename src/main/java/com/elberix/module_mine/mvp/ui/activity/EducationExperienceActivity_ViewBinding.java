/*
 * Binds EducationExperienceActivity's list and add button by id from a root view, and sends taps
 * on the button to onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. unbind clears the fields and the click listener, and it can run only once.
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

public class EducationExperienceActivity_ViewBinding implements Unbinder {
  private EducationExperienceActivity target;

  private View view7f0c0052;

  @UiThread
  public EducationExperienceActivity_ViewBinding(EducationExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationExperienceActivity_ViewBinding(final EducationExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails immediately if the id is absent or the view has the wrong type.
    target.mRvEducationExperience = Utils.findRequiredViewAsType(source, R.id.rv_education_experience, "field 'mRvEducationExperience'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_education, "field 'addEducation' and method 'onViewClicked'");
    target.addEducation = view;
    // The button is kept in view7f0c0052 so unbind can detach its listener later.
    view7f0c0052 = view;
    // A DebouncingOnClickListener filters rapid repeat taps before calling onViewClicked.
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
    EducationExperienceActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvEducationExperience = null;
    target.addEducation = null;

    view7f0c0052.setOnClickListener(null);
    view7f0c0052 = null;
  }
}
