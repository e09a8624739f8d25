/*
 * Draws a circular progress ring with a centred percentage label. A blue arc grows clockwise from
 * twelve o'clock over the fraction given by progress, and a light grey arc fills the rest of the
 * circle. setProgress clamps the value to 0–1 and redraws, while setProgressWithAnim drives that
 * same setter through an ObjectAnimator.
 */
package com.elberix.jtcommonui.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import timber.log.Timber;

public class JTCircleProgressView extends View {

    int         strokeWidth;
    private Paint       mPaint;
    private TextPaint   mTextPaint;
    private Paint       mBgPaint;
    private Rect        textBounds;
    private float       progress = 0;
    private RectF oval;

    public JTCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public JTCircleProgressView(Context context) {
        this(context, null);
    }

    public JTCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        strokeWidth = dp2px(6);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#0084BF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp2px(6));

        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(Color.parseColor("#EEEEEE"));
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(strokeWidth);

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#0084BF"));
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setTextSize(dp2px(14));
        textBounds = new Rect();

        oval = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The oval is inset by half the stroke width because the stroke is centred on the oval's
        // edge, so without this inset the outer half would be clipped by the view bounds.
        int padding = (int) (strokeWidth * 0.5f);

        int l = getPaddingLeft() + padding;
        int t = getPaddingTop() + padding;
        int r = w - getPaddingRight() - padding;
        int b = h - getPaddingBottom() - padding;

        // For example, a progress of 0.25 gives a 90-degree sweep, and the grey arc then starts at
        // 0 degrees and covers the remaining 270.
        float sweep = progress * 360;
        oval.set(l, t, r, b);

        canvas.drawArc(oval, -90, sweep, false, mPaint);

        canvas.drawArc(oval, -90 + sweep, 360 - sweep, false, mBgPaint);

        // The cast truncates rather than rounds, so a progress of 0.999 shows 99%.
        String text = String.valueOf((int) (progress * 100)) + "%";
        mTextPaint.getTextBounds(text, 0, text.length(), textBounds);
        // The label is offset by the centre of its bounds, which are measured from the baseline,
        // so the glyphs are centred both horizontally and vertically.
        canvas.drawText(text, oval.centerX() - textBounds.centerX(), oval.centerY() - textBounds.centerY(), mTextPaint);
    }

    public int dp2px(int dpVal) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, so a density of 2.75 with 6
        // dp gives 16.5 + 0.5, which becomes 17.
        return (int) (getResources().getDisplayMetrics().density * dpVal + 0.5f);
    }

    public float getProgress() {
        return this.progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        if (this.progress > 1f) {
            this.progress = 1f;
        }

        if (this.progress < 0f) {
            this.progress = 0;
        }

        invalidate();
    }

    public void setProgressWithAnim(float progress, long duration) {
        // A zero or negative duration skips the animation and applies the value at once.
        if (duration <= 0) {
            setProgress(progress);
            return;
        }

        // The animation starts from the current progress. The "progress" property name resolves to
        // setProgress, and the listener below also passes each frame through setProgress, so every
        // animated value is clamped and redrawn.
        ObjectAnimator anim = ObjectAnimator.ofFloat(this, "progress", this.progress, progress);
        anim.setDuration(duration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                Timber.d("onAnimationUpdate: %s", value);
                setProgress(value);
            }
        });

        anim.start();
    }
}
