/*
 * Connects CouponMsgHolder's four view fields to views found by id in a source view, and releases
 * them again on unbind.
 */
package com.elberix.im.module_im.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elberix.im.module_im.R;
import com.elberix.jtcommonui.widgets.TagTextView;

public class CouponMsgHolder_ViewBinding implements Unbinder {
  private CouponMsgHolder target;

  @UiThread
  public CouponMsgHolder_ViewBinding(CouponMsgHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // source or its view has another type.
    target.couponBg = Utils.findRequiredViewAsType(source, R.id.coupon_bg, "field 'couponBg'", ImageView.class);
    target.tvCouponSales = Utils.findRequiredViewAsType(source, R.id.tv_coupon_sales, "field 'tvCouponSales'", TextView.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TagTextView.class);
    target.tvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'tvCouponDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponMsgHolder target = this.target;
    // A second unbind throws; the target reference is cleared before the fields, so this binding
    // cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponBg = null;
    target.tvCouponSales = null;
    target.tvCouponTitle = null;
    target.tvCouponDesc = null;
  }
}
