/*
 * Frame layout that reports window attach and detach to one optional listener, so an owner can
 * react when the view enters or leaves a window.
 */
package com.elberix.business.component.service.weex.component;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class JTFrameLayout extends FrameLayout {

    /**
     * Only one listener is kept; setting another replaces it, and null stops the reports.
     */
    private ViewAttachStatusListener attachStatusListener;

    public JTFrameLayout(@NonNull Context context) {
        super(context);
    }

    public JTFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JTFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAttachStatusChangeListener(ViewAttachStatusListener attachStatusListener) {
        this.attachStatusListener = attachStatusListener;
    }

    @Override
    protected void onAttachedToWindow() {
        // The super call runs first, so the listener sees a view that is already attached.
        super.onAttachedToWindow();
        if (attachStatusListener != null) {
            attachStatusListener.onAttachToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (attachStatusListener != null) {
            attachStatusListener.onDetachFromWindow();
        }
    }
}
