/*
 * Binds MakeSuccessActivity's views. The constructor finds the toolbar back icon and the card
 * layout in the source view and wires the send button to onViewClicked through a debouncing
 * listener. unbind reverses this by clearing both fields and the button's listener, and it may run
 * only once.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.module_mine.R;
import com.elberix.module_mine.widget.CardStyleLayout;

public class MakeSuccessActivity_ViewBinding implements Unbinder {
  private MakeSuccessActivity target;

  private View view2131492957;

  @UiThread
  public MakeSuccessActivity_ViewBinding(MakeSuccessActivity target) {
    // With no source given, views are searched in the activity window's decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeSuccessActivity_ViewBinding(final MakeSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mPublicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'mPublicToolbarBack'", ImageView.class);
    target.mCslMakeCard = Utils.findRequiredViewAsType(source, R.id.csl_make_card, "field 'mCslMakeCard'", CardStyleLayout.class);
    // The button is kept in view2131492957 only so that unbind can detach its listener. The
    // activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.btn_send_card, "method 'onViewClicked'");
    view2131492957 = view;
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
    MakeSuccessActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here instead of clearing
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPublicToolbarBack = null;
    target.mCslMakeCard = null;

    view2131492957.setOnClickListener(null);
    view2131492957 = null;
  }
}
