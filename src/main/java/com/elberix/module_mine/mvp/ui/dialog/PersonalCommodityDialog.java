/*
 * Dialog whose confirm button is wired through ButterKnife each time the dialog is shown.
 * Dismissing the dialog unbinds that wiring and then calls any dismiss listener the caller set.
 */
package com.elberix.module_mine.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;

public class PersonalCommodityDialog extends Dialog {
    private Unbinder unbinder;
    private OnDismissListener dismissListener;

    public PersonalCommodityDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.mine_dialog_personal_commodity);
        // Registered through super because the override below only stores the caller's listener.
        // This keeps the unbinding listener installed for the life of the dialog.
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Unbinds first, so the generated binding is cleared before the caller's listener
                // runs.
                if (unbinder != null)
                    unbinder.unbind();
                if (dismissListener != null)
                    dismissListener.onDismiss(dialog);
            }
        });
    }

    @OnClick({R2.id.tv_confirm})
    public void onClick(View view) {
        dismiss();
    }

    /**
     * Stores the caller's listener instead of replacing the dialog's own, which is called from the
     * internal listener after unbinding.
     */
    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Binds after super.show(), so each show makes a new binding that the next dismiss
        // releases.
        unbinder = ButterKnife.bind(this);
    }
}
