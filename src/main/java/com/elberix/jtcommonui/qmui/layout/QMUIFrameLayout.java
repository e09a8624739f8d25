/*
 * Reads the radius, elevation and outline alpha from the QMUILayout styleable once, in the
 * constructor. It then installs an outline provider that describes a rounded rectangle over the
 * view's bounds. The elevation casts its shadow along that outline, and children are clipped to it
 * only when the radius is positive.
 */
package com.elberix.jtcommonui.qmui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.elberix.jtcommonui.R;

/**
 * 可设置圆角和阴影的 FrameLayout（qmui_radius、qmui_shadowElevation、qmui_shadowAlpha），
 * 子 View 按圆角裁剪。
 */
public class QMUIFrameLayout extends FrameLayout {

    private int radius;
    /**
     * Stays 1 (fully opaque outline) when there is no attribute set or no qmui_shadowAlpha value.
     */
    private float shadowAlpha = 1f;

    public QMUIFrameLayout(Context context) {
        this(context, null);
    }

    public QMUIFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int elevation = 0;
        // A null attribute set, as from the one-argument constructor, leaves radius and elevation
        // at 0, so there is no shadow and no clipping.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QMUILayout, defStyleAttr, 0);
            radius = a.getDimensionPixelSize(R.styleable.QMUILayout_qmui_radius, 0);
            elevation = a.getDimensionPixelSize(R.styleable.QMUILayout_qmui_shadowElevation, 0);
            shadowAlpha = a.getFloat(R.styleable.QMUILayout_qmui_shadowAlpha, 1f);
            a.recycle();
        }
        setElevation(elevation);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Width and height are read each time the outline is asked for, so the rounded
                // rectangle follows the view's size after layout, not its size at construction.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                outline.setAlpha(shadowAlpha);
            }
        });
        setClipToOutline(radius > 0);
    }
}
