/*
 * Binds ShareProductActivity's eight view fields to views looked up by id, and clears them on
 * unbind. The base ShareBaseActivity binding runs first in both directions: it binds the inherited
 * fields before this class's lookups, and unbind nulls this class's fields before delegating to
 * it. A missing view, or one of the wrong type, throws during binding.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elberix.module_connector.R;

public class ShareProductActivity_ViewBinding extends ShareBaseActivity_ViewBinding {
  private ShareProductActivity target;

  @UiThread
  public ShareProductActivity_ViewBinding(ShareProductActivity target) {
    // Defaults the search root to the window's decor view when no view is supplied.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareProductActivity_ViewBinding(ShareProductActivity target, View source) {
    // ShareProductActivity's init uses this constructor via ButterKnife.bind(this, container),
    // which limits lookups to container.
    super(target, source);

    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.salesPrice = Utils.findRequiredViewAsType(source, R.id.sales_price, "field 'salesPrice'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareProductActivity target = this.target;
    // Guards against a double unbind, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.title = null;
    target.productImage = null;
    target.productTitle = null;
    target.salesPrice = null;
    target.tvGroup = null;
    target.marketPrice = null;
    target.qrCode = null;

    super.unbind();
  }
}
