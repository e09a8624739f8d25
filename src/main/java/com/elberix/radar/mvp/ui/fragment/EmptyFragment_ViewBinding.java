/*
 * Connects EmptyFragment's tv_name view. The constructor finds the required view in source, stores
 * it as a TextView in the fragment's tvName, and attaches a click listener that calls
 * onViewClicked. unbind reverses both steps and may run only once per binding.
 */
package com.elberix.radar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.radar.R;

public class EmptyFragment_ViewBinding implements Unbinder {

  private EmptyFragment target;

  private View tvNameView;

  @UiThread
  public EmptyFragment_ViewBinding(final EmptyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names when the layout lacks tv_name.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled.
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
    EmptyFragment target = this.target;
    // A second unbind throws, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;

    tvNameView.setOnClickListener(null);
    tvNameView = null;
  }
}
