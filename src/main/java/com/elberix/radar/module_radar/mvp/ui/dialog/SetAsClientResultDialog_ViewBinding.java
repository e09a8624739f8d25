/*
 * Connects a SetAsClientResultDialog to its layout. The constructor looks up the avatar image and
 * the name text and stores them in the dialog's fields. It also finds the modify and cancel views
 * and sends taps on either one to the dialog's single onClick. unbind undoes all of this in one
 * pass, and it may be called only once per binding.
 */
package com.elberix.radar.module_radar.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.radar.module_radar.R;

public class SetAsClientResultDialog_ViewBinding implements Unbinder {
  private SetAsClientResultDialog target;

  private View view7f0c0293;

  private View view7f0c0254;

  @UiThread
  public SetAsClientResultDialog_ViewBinding(SetAsClientResultDialog target) {
    // With no root view given, lookups search under the dialog window's decor view, so the
    // dialog's content must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAsClientResultDialog_ViewBinding(final SetAsClientResultDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The modify and cancel views are kept in fields only so that unbind can detach their
    // listeners later; both forward to one onClick, which receives the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_modify, "method 'onClick'");
    view7f0c0293 = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap normally
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f0c0254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAsClientResultDialog target = this.target;
    // target is cleared right after this check, so a second unbind call throws here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvName = null;

    // Listeners are removed before the references are dropped, so these views stop holding
    // anonymous listeners that capture the dialog.
    view7f0c0293.setOnClickListener(null);
    view7f0c0293 = null;
    view7f0c0254.setOnClickListener(null);
    view7f0c0254 = null;
  }
}
