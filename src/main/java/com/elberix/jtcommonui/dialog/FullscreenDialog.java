/*
 * Provides a dialog base with a fixed internal dismiss listener, configurable window sizing and a
 * generic data slot. The constructor installs InternalDismissListener on the underlying Dialog.
 * setOnDismissListener only stores an external listener, which the internal one calls before the
 * onDismiss hook. show sizes the window from isMatchWidth and isMatchHeight and applies
 * getWindowBackground, and subclasses override these to change the layout. DismissClickListener
 * runs an optional wrapped click handler and then dismisses.
 */
package com.elberix.jtcommonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class FullscreenDialog<D> extends Dialog {
    /**
     * The external listener; it is kept here rather than handed to Dialog, so the internal
     * listener is never replaced.
     */
    protected DialogInterface.OnDismissListener dismissListener;
    protected D data;

    public FullscreenDialog(@NonNull Context context) {
        // Theme 0 makes Dialog use its default dialog theme.
        this(context, 0);
    }

    public FullscreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Calls the superclass setter directly, because the overridden setter below only stores
        // the listener.
        super.setOnDismissListener(new InternalDismissListener());
    }

    protected FullscreenDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        this(context);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Only stores the value in a protected field for subclasses; nothing in this class reads it.
     */
    public void setData(D data) {
        this.data = data;
    }

    @Override
    public void show() {
        // A second show while the dialog is visible returns early, so the window attributes are
        // not applied again.
        if (isShowing()) return;
        super.show();
        Window window = getWindow();
        if (window == null) return;
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (isMatchWidth()) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (isMatchHeight()) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Replaces the theme's window background on every show; by default it is transparent.
        window.setBackgroundDrawable(getWindowBackground());
        window.setAttributes(layoutParams);
    }

    protected Drawable getWindowBackground() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    /**
     * Defaults give full width and wrapped height; override both to cover the whole screen.
     */
    protected boolean isMatchHeight() {
        return false;
    }

    protected boolean isMatchWidth() {
        return true;
    }

    private class InternalDismissListener implements OnDismissListener {

        @Override
        public void onDismiss(DialogInterface dialog) {
            // The external listener runs first, then the subclass hook.
            if (dismissListener != null) dismissListener.onDismiss(dialog);
            FullscreenDialog.this.onDismiss();
        }
    }

    protected void onDismiss() {}

    protected class DismissClickListener implements View.OnClickListener {
        private View.OnClickListener listener;

        public DismissClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        public DismissClickListener() {
            this(null);
        }

        /**
         * Subclasses overriding onClick must call super to keep the dismiss behaviour.
         */
        @CallSuper
        @Override
        public void onClick(View v) {
            // The identity check stops a listener that wraps itself from recursing forever.
            if (listener != null && listener != this) {
                listener.onClick(v);
            }
            // Dismisses only while showing, so a second tap after dismissal does nothing more.
            if (isShowing()) {
                dismiss();
            }
        }
    }
}
