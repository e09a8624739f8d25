/*
 * Butter Knife binding that looks up the popup's four views by id in the inflated content view and
 * sends the close button's clicks to the popup's onClick. unbind() clears the fields and the
 * listener, and it may be called only once.
 */
package com.elberix.radar.module_radar.mvp.ui.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.radar.module_radar.R;

public class CustomerTagDescPopup_ViewBinding implements Unbinder {
  private CustomerTagDescPopup target;

  private View view7f0c0139;

  @UiThread
  public CustomerTagDescPopup_ViewBinding(final CustomerTagDescPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.vTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'vTag'", TextView.class);
    target.vTagContainer = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'vTagContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'vIvClose' and method 'onClick'");
    target.vIvClose = Utils.castView(view, R.id.iv_close, "field 'vIvClose'", ImageView.class);
    // The close view is kept so that unbind() can remove its listener. DebouncingOnClickListener
    // drops rapid repeat clicks before they reach target.onClick.
    view7f0c0139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vTagDesc = Utils.findRequiredViewAsType(source, R.id.tag_desc, "field 'vTagDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTagDescPopup target = this.target;
    // A second unbind() throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTag = null;
    target.vTagContainer = null;
    target.vIvClose = null;
    target.vTagDesc = null;

    view7f0c0139.setOnClickListener(null);
    view7f0c0139 = null;
  }
}
