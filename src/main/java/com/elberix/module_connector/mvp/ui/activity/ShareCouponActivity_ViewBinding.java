/*
 * Binds the coupon card's avatar, title, discount, limit, scope and QR code views onto
 * ShareCouponActivity, after the superclass binding has bound the base activity's views. unbind
 * clears this class's fields first and then calls super.unbind, so both layers are released. A
 * second call throws because target is nulled on the first. The one-argument form uses the
 * window's decor view as root.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elberix.module_connector.R;

public class ShareCouponActivity_ViewBinding extends ShareBaseActivity_ViewBinding {
    private ShareCouponActivity target;

    @UiThread
    public ShareCouponActivity_ViewBinding(ShareCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareCouponActivity_ViewBinding(ShareCouponActivity target, View source) {
        // The superclass binding runs first, so the base activity's views are bound before the
        // card views.
        super(target, source);
        this.target = target;

        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", AppCompatTextView.class);
        target.useLimit = Utils.findRequiredViewAsType(source, R.id.use_limit, "field 'useLimit'", TextView.class);
        target.scopeType = Utils.findRequiredViewAsType(source, R.id.scope_type, "field 'scopeType'", TextView.class);
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShareCouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.title = null;
        target.discount = null;
        target.useLimit = null;
        target.scopeType = null;
        target.qrCode = null;

        // Chains to the base binding so its fields are cleared as well.
        super.unbind();
    }
}
