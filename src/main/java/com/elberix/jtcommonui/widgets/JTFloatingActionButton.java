/*
 * Draws a FloatingActionButton with an optional notification dot in its top-right corner. The dot
 * is painted in onDraw after the button itself: first a white filled circle, then a smaller red
 * circle on top, which leaves a white ring as wide as the stroke width. Radius, stroke and margins
 * start as pixel values converted from dp. The setters replace them with raw pixel values, and
 * onDraw reads all of them each time it runs.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;

public class JTFloatingActionButton extends FloatingActionButton {

    /**
     * Read only in onDraw, so a change shows the next time the view draws.
     */
    private boolean isRedDot = false;

    /**
     * Field initializers run before the constructor body and use the system display metrics, not
     * the context passed to the constructor.
     */
    private float mRadius = dp2Px(4);
    private float mStrokeWidth = dp2Px(1);
    private float mMarginTop = dp2Px(2);
    private float mMarginRight = dp2Px(2);

    private Paint mDotPaint = new Paint();
    private Paint mStrokePaint;

    public JTFloatingActionButton(Context context) {
        this(context, null);
    }

    public JTFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JTFloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDotPaint.setDither(true);
        mDotPaint.setAntiAlias(true);
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(ContextCompat.getColor(context, android.R.color.holo_red_light));
        mStrokePaint = new Paint();
        mStrokePaint.setDither(true);
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setColor(Color.WHITE);
        mStrokePaint.setStyle(Paint.Style.FILL);
    }


    public void setRedDot(boolean redDot) {
        isRedDot = redDot;
    }

    public void setDotRadius(float mRadius) {
        this.mRadius = mRadius;
    }

    public void setDotStrokeWidth(float mStrokeWidth) {
        this.mStrokeWidth = mStrokeWidth;
    }

    public void setDotMarginTop(float mMarginTop) {
        this.mMarginTop = mMarginTop;
    }

    public void setDotMarginRight(float mMarginRight) {
        this.mMarginRight = mMarginRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isRedDot) {
            // The centre sits one outer radius in from the top and right margins. For example,
            // with radius 8, stroke 2 and margins 4 on a 112 px wide view with no right padding, x
            // = 112 - 4 - 8 - 2 = 98 and y = 4 + 8 + 2 = 14.
            float x = getWidth() - getPaddingRight() - mMarginRight - mRadius - mStrokeWidth;
            float y = mMarginTop + mRadius + mStrokeWidth;
            // This circle is one stroke width larger, so the red circle drawn next leaves that
            // width visible as a white ring.
            canvas.drawCircle(x, y, mRadius + mStrokeWidth, mStrokePaint);
            canvas.drawCircle(x, y, mRadius, mDotPaint);
        }
    }

    private float dp2Px(float dp) {
        // Rounds to whole pixels: 4 dp at density 1.5 gives exactly 6, while 1 dp gives 1.5, which
        // rounds to 2.
        return (float) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }

}
