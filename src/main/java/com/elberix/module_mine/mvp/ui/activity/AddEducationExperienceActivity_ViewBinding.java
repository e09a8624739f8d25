/*
 * Connects the activity's view fields and click handlers to its layout, and detaches them again.
 * The constructor looks up each required id in the source view and casts it into the matching
 * activity field. It also wraps each click handler in a debouncing listener. Views with listeners
 * are kept here so unbind can remove them. unbind clears the target first, then nulls every field
 * and listener, so a second call fails.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class AddEducationExperienceActivity_ViewBinding implements Unbinder {
  private AddEducationExperienceActivity target;

  private View professionView;
  private View schoolView;
  private View experienceView;
  private View schoolTimeView;
  private View educationPreviewView;
  private View deleteEducationView;

  @UiThread
  public AddEducationExperienceActivity_ViewBinding(AddEducationExperienceActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEducationExperienceActivity_ViewBinding(final AddEducationExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    target.mTvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'mTvExperience'", TextView.class);
    // et_profession is both a field and a click target, so it is found once and cast, and the same
    // view gets the click listener.
    view = Utils.findRequiredView(source, R.id.et_profession, "field 'mEtProfession' and method 'onProfessionClicked'");
    target.mEtProfession = Utils.castView(view, R.id.et_profession, "field 'mEtProfession'", EditText.class);
    professionView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables after a handled one,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfessionClicked();
      }
    });
    target.mConstraintProfession = Utils.findRequiredViewAsType(source, R.id.constraint_profession, "field 'mConstraintProfession'", ConstraintLayout.class);
    target.mTvSchoolTime = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'mTvSchoolTime'", TextView.class);
    target.mEtSchoolGreetings = Utils.findRequiredViewAsType(source, R.id.et_school_greetings, "field 'mEtSchoolGreetings'", EditText.class);
    target.mTvSchoolEditLength = Utils.findRequiredViewAsType(source, R.id.tv_school_edit_length, "field 'mTvSchoolEditLength'", TextView.class);
    target.mConstraintDeleteEducation = Utils.findRequiredViewAsType(source, R.id.constraint_delete_education, "field 'mConstraintDeleteEducation'", ConstraintLayout.class);
    // These rows have only click handlers, so they are stored in this class's fields rather than
    // the activity's.
    view = Utils.findRequiredView(source, R.id.constraint_school, "method 'onMConstraintSchoolClicked'");
    schoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMConstraintSchoolClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_experience, "method 'onMConstraintExperienceClicked'");
    experienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMConstraintExperienceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_school_time, "method 'onMConstraintSchoolTimeClicked'");
    schoolTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMConstraintSchoolTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education_preview, "method 'onMTvEducationPreviewClicked'");
    educationPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvEducationPreviewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_education, "method 'onMBtnDeleteEducationClicked'");
    deleteEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnDeleteEducationClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEducationExperienceActivity target = this.target;
    // Binding state is single-use: after the first unbind the target is null, and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSchool = null;
    target.mTvExperience = null;
    target.mEtProfession = null;
    target.mConstraintProfession = null;
    target.mTvSchoolTime = null;
    target.mEtSchoolGreetings = null;
    target.mTvSchoolEditLength = null;
    target.mConstraintDeleteEducation = null;

    // Removes the listeners so the views no longer call back into the activity after unbinding.
    professionView.setOnClickListener(null);
    professionView = null;
    schoolView.setOnClickListener(null);
    schoolView = null;
    experienceView.setOnClickListener(null);
    experienceView = null;
    schoolTimeView.setOnClickListener(null);
    schoolTimeView = null;
    educationPreviewView.setOnClickListener(null);
    educationPreviewView = null;
    deleteEducationView.setOnClickListener(null);
    deleteEducationView = null;
  }
}
