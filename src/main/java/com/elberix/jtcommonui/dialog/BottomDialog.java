/*
 * Gives bottom-anchored dialogs a shared base. The constructor inflates the subclass's layoutId()
 * as the content view. If that layout has a tv_cancel view, tapping it cancels the dialog. Every
 * show stretches the window to full width, wraps its height, pins it to the bottom centre and
 * clears the decor padding.
 */
package com.elberix.jtcommonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elberix.jtcommonui.R;

public abstract class BottomDialog extends Dialog {
    private final View mRoot;

    public BottomDialog(@NonNull Context context) {
        // Only this constructor applies the bottom slide animation; the themed constructor leaves
        // window animations unchanged.
        this(context, R.style.public_dialog_bottom);
        getWindow().setWindowAnimations(R.style.public_dialog_bottom_anim);
    }

    public BottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // layoutId() is called from this constructor, before subclass fields are initialised, so
        // implementations must return a value that doesn't depend on instance state.
        mRoot = LayoutInflater.from(context).inflate(layoutId(), null);
        setContentView(mRoot);
        // A cancel view is optional; layouts without tv_cancel get no cancel button.
        TextView tvCancel = findViewFromId(R.id.tv_cancel);
        if (tvCancel != null) {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
        }
    }

    protected View getRootView() {
        return mRoot;
    }

    protected <T extends View> T findViewFromId(@IdRes int id) {
        return mRoot.findViewById(id);
    }

    protected abstract int layoutId();

    /**
     * Has no effect unless called; after that, a tap on the root view itself cancels the dialog.
     */
    protected void CanceledOnTouchOutside() {
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show(), and the decor padding is cleared
        // so the content reaches the screen edges.
        super.show();
        Window window = getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
    }
}
