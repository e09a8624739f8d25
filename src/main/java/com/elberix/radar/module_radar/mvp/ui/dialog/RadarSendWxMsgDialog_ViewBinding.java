/*
 * Connects RadarSendWxMsgDialog's tvShareWechat field to the tv_shareWechat view and clears it
 * again on unbind.
 */
package com.elberix.radar.module_radar.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.radar.module_radar.R;

public class RadarSendWxMsgDialog_ViewBinding implements Unbinder {
  private RadarSendWxMsgDialog target;

  @UiThread
  public RadarSendWxMsgDialog_ViewBinding(RadarSendWxMsgDialog target) {
    // With no root given, lookup starts from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadarSendWxMsgDialog_ViewBinding(RadarSendWxMsgDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong type.
    target.tvShareWechat = Utils.findRequiredViewAsType(source, R.id.tv_shareWechat, "field 'tvShareWechat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadarSendWxMsgDialog target = this.target;
    // unbind works once; after that target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareWechat = null;
  }
}
