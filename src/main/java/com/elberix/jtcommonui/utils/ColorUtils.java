package com.elberix.jtcommonui.utils;

import android.support.annotation.ColorInt;

/**
 * 颜色工具
 */
public class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The color with its alpha replaced by alpha (0..1, clamped).
     */
    @ColorInt
    public static int changeAlpha(@ColorInt int color, float alpha) {
        int a = Math.round(255 * Math.max(0f, Math.min(1f, alpha)));
        return (color & 0x00FFFFFF) | (a << 24);
    }
}
