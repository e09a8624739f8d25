/*
 * Binds the six views MyDescribeActivity uses to their layout ids when it is constructed, and
 * clears them again on unbind. No listeners are attached here; the activity sets its own in
 * initData.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;

public class MyDescribeActivity_ViewBinding implements Unbinder {
  private MyDescribeActivity target;

  @UiThread
  public MyDescribeActivity_ViewBinding(MyDescribeActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first; each
    // lookup throws when its id is absent or the view has another type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDescribeActivity_ViewBinding(MyDescribeActivity target, View source) {
    this.target = target;

    target.mEtDescTemplate = Utils.findRequiredViewAsType(source, R.id.et_desc_template, "field 'mEtDescTemplate'", EditText.class);
    target.mTvDescTemplateLength = Utils.findRequiredViewAsType(source, R.id.tv_desc_template_length, "field 'mTvDescTemplateLength'", TextView.class);
    target.mRvDescTemplate = Utils.findRequiredViewAsType(source, R.id.rv_desc_template, "field 'mRvDescTemplate'", RecyclerView.class);
    target.mTvLongPressCopy = Utils.findRequiredViewAsType(source, R.id.tv_long_press_copy, "field 'mTvLongPressCopy'", TextView.class);
    target.mTvDescTemplateReferenceContent = Utils.findRequiredViewAsType(source, R.id.tv_desc_template_reference_content, "field 'mTvDescTemplateReferenceContent'", TextView.class);
    target.mTvDescTemplateLongCopy = Utils.findRequiredViewAsType(source, R.id.tv_desc_template_long_copy, "field 'mTvDescTemplateLongCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDescribeActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null before it
    // clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released along with the activity's window.
    target.mEtDescTemplate = null;
    target.mTvDescTemplateLength = null;
    target.mRvDescTemplate = null;
    target.mTvLongPressCopy = null;
    target.mTvDescTemplateReferenceContent = null;
    target.mTvDescTemplateLongCopy = null;
  }
}
