/*
 * Connects a MyColleagueActivity to its layout. The constructor looks up six required views by id,
 * stores them in the activity's fields, and hooks the add-colleague button to the activity's
 * onViewClicked. unbind reverses this by clearing the fields and the button's listener, and may
 * run only once per binding.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.module_mine.R;

public class MyColleagueActivity_ViewBinding implements Unbinder {
  private MyColleagueActivity target;

  private View btnAddColleague;

  @UiThread
  public MyColleagueActivity_ViewBinding(MyColleagueActivity target) {
    // Searches the window's decor view, so the activity's content must already be set; a required
    // id that is missing or has the wrong type makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyColleagueActivity_ViewBinding(final MyColleagueActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_my_colleague, "field 'mRefreshLayout'", JTRefreshLayout.class);
    target.mRvMyColleague = Utils.findRequiredViewAsType(source, R.id.rv_my_colleague, "field 'mRvMyColleague'", RecyclerView.class);
    target.mConstraintAddColleague = Utils.findRequiredViewAsType(source, R.id.constraint_add_colleague, "field 'mConstraintAddColleague'", ConstraintLayout.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mPublicToolbarRightText = Utils.findRequiredViewAsType(source, R.id.public_toolbar_right_text, "field 'mPublicToolbarRightText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_colleague, "method 'onViewClicked'");
    // The button is kept only so unbind can detach its listener; the activity gets no field for
    // it.
    btnAddColleague = view;
    // The debouncing listener drops further clicks that arrive before it resets, so a fast double
    // tap calls onViewClicked once.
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
    MyColleagueActivity target = this.target;
    // A second unbind throws instead of running silently, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRvMyColleague = null;
    target.mConstraintAddColleague = null;
    target.mIvEmpty = null;
    target.mTvEmpty = null;
    target.mPublicToolbarRightText = null;

    btnAddColleague.setOnClickListener(null);
    btnAddColleague = null;
  }
}
