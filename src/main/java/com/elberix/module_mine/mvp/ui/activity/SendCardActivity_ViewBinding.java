/*
 * Binds SendCardActivity's annotated view fields and click handlers to views found under a root
 * view, and undoes it all in unbind. The constructor looks up each id once. Fields receive the
 * cast view, and each clickable view is also kept in a view-prefixed field so unbind can detach
 * its listener. Every listener is a DebouncingOnClickListener forwarding to the matching activity
 * method; the QR and share listeners pass the clicked view, which onShare uses to choose the share
 * type. unbind may run only once: a second call finds target null and throws.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.qmui.layout.QMUIFrameLayout;
import com.elberix.jtcommonui.widgets.FoldTextView;
import com.elberix.jtcommonui.widgets.RoundImageView;
import com.elberix.module_mine.R;

public class SendCardActivity_ViewBinding implements Unbinder {
    private SendCardActivity target;

    /**
     * view2131493292 and the six fields below keep the views that received click listeners, so
     * unbind can clear them.
     */
    private View view2131493292;

    private View view2131493705;

    private View view2131493336;

    private View view2131492983;

    private View view2131493337;

    private View view2131493837;

    private View view2131493821;

    /**
     * Uses the window's decor view as the root, so every lookup searches the whole window.
     */
    @UiThread
    public SendCardActivity_ViewBinding(SendCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendCardActivity_ViewBinding(final SendCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout; the description names the
        // field and method for that error.
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvToolbarBack' and method 'onToolbarBackClicked'");
        // castView fails if the found view is not of the requested type.
        target.mIvToolbarBack = Utils.castView(view, R.id.iv_cancel, "field 'mIvToolbarBack'", ImageView.class);
        view2131493292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolbarBackClicked();
            }
        });
        // For fields without a click handler, lookup and cast happen in one call and no listener
        // holder is kept.
        target.mLlShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onEditIntroduce'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view2131493705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditIntroduce();
            }
        });
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", FoldTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onQrCodeClicked'");
        target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", RoundImageView.class);
        view2131493336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQrCodeClicked(p0);
            }
        });
        target.qrcodeVertical = Utils.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'qrcodeVertical'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.constraint_root, "field 'rootView'", ConstraintLayout.class);
        target.screenShotView = Utils.findRequiredViewAsType(source, R.id.constraint_screenshot, "field 'screenShotView'", ConstraintLayout.class);
        target.cardImageView = Utils.findRequiredViewAsType(source, R.id.card_image_view, "field 'cardImageView'", RoundImageView.class);
        target.qrcodeHorizontal = Utils.findRequiredViewAsType(source, R.id.ll_qrcode_horizontal, "field 'qrcodeHorizontal'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_qrcode_h, "field 'ivQrcodeH' and method 'onQrCodeClicked'");
        target.ivQrcodeH = Utils.castView(view, R.id.iv_qrcode_h, "field 'ivQrcodeH'", ImageView.class);
        view2131493337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQrCodeClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collapse, "field 'collapse' and method 'onCollapseClicked'");
        target.collapse = Utils.castView(view, R.id.collapse, "field 'collapse'", TextView.class);
        view2131492983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollapseClicked();
            }
        });
        target.cardImageLayout = Utils.findRequiredViewAsType(source, R.id.card_image_view_layout, "field 'cardImageLayout'", QMUIFrameLayout.class);
        // tv_wechat and tv_timeline have no field, only the onShare handler, so just the listener
        // holder is stored.
        view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onShare'");
        view2131493837 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShare(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_timeline, "method 'onShare'");
        view2131493821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShare(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SendCardActivity target = this.target;
        // Nulling target before clearing makes any repeated unbind throw instead of touching
        // detached views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvToolbarBack = null;
        target.mLlShare = null;
        target.tvEdit = null;
        target.tvIntroduce = null;
        target.ivQrcode = null;
        target.qrcodeVertical = null;
        target.rootView = null;
        target.screenShotView = null;
        target.cardImageView = null;
        target.qrcodeHorizontal = null;
        target.ivQrcodeH = null;
        target.collapse = null;
        target.cardImageLayout = null;

        // Removing each listener drops the reference from the view back to the activity through
        // the anonymous listener, then the holder itself is cleared.
        view2131493292.setOnClickListener(null);
        view2131493292 = null;
        view2131493705.setOnClickListener(null);
        view2131493705 = null;
        view2131493336.setOnClickListener(null);
        view2131493336 = null;
        view2131492983.setOnClickListener(null);
        view2131492983 = null;
        view2131493337.setOnClickListener(null);
        view2131493337 = null;
        view2131493837.setOnClickListener(null);
        view2131493837 = null;
        view2131493821.setOnClickListener(null);
        view2131493821 = null;
    }
}
