/*
 * Plain dialog that shows a folded-feeds guide layout and closes when its tv_okn view is clicked.
 * The view binding is created in show() and released when the dialog is dismissed. A dismiss
 * listener set by a caller is kept in a field and run from an internal listener that the
 * constructor installs once.
 */
package com.elberix.radar.module_radar.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;

public class FoldFeedsGuidDialog extends Dialog {

    private Unbinder unbinder;
    private OnDismissListener dismissListener;

    public FoldFeedsGuidDialog(@NonNull Context context) {
        super(context);
        // 设置 layout
        setContentView(R.layout.radar_dialog_fold_feeds_guid);
        // 解绑
        super.setOnDismissListener(new OnDismissListener() {
            // This internal listener has to stay installed because it releases the binding.
            // Callers' listeners are therefore stored by the overridden setOnDismissListener and
            // chained from here.
            public void onDismiss(DialogInterface dialog) {
                if (unbinder != null) {
                    unbinder.unbind();
                }
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });
    }

    @OnClick(R2.id.tv_okn)
    public void onClick(View view) {
        dismiss();
    }

    /**
     * Stores the listener instead of replacing the internal one; passing null only removes the
     * caller's callback.
     */
    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Binds after the window is shown and creates a fresh binding on every show, so the click
        // handler is wired again after a dismiss has unbound it.
        unbinder = ButterKnife.bind(this);
    }
}
