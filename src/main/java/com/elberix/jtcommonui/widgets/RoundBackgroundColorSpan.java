/*
 * Replaces a text range with a rounded rectangle in bgColor and draws the same text in white on
 * top. getSize and draw use the same width, the text width plus padding on both sides, so layout
 * and drawing agree.
 */
package com.elberix.jtcommonui.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景色的白色文字 span，文字左右各留出与圆角相同的间距
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private final int bgColor;
    private int radius;

    public RoundBackgroundColorSpan(@ColorInt int bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * @param radius 圆角半径（px）
     */
    public RoundBackgroundColorSpan setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    private int padding() {
        // Padding is twice the radius, with a floor of 4px. For example, radius 6 gives 12px on
        // each side, making the span 24px wider than its text.
        return Math.max(radius * 2, 4);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) (paint.measureText(text, start, end) + padding() * 2);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int textColor = paint.getColor();
        float width = paint.measureText(text, start, end) + padding() * 2;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The box spans the font's ascent to descent around the baseline y, not the full line
        // height.
        RectF rect = new RectF(x, y + metrics.ascent, x + width, y + metrics.descent);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, start, end, x + padding(), y, paint);
        // The paint is shared with the rest of the line, so its color is restored.
        paint.setColor(textColor);
    }
}
