/*
 * Draws three filled circles that grow from the centre and fade out, looping every three seconds
 * while started. A repeating linear ValueAnimator stores progress and invalidates the view. onDraw
 * offsets each ring's phase by a third of the cycle, so the rings stay evenly spaced. Stopping the
 * animation, or detaching from the window, cancels the animator and clears the rings.
 */
package com.elberix.jtcommonui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

/**
 * 水波纹动画：从中心向外扩散的几圈圆环，用于录音按钮
 */
public class RippleAnimationView extends RelativeLayout {

    private static final int RIPPLE_COUNT = 3;
    private static final long DURATION = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public RippleAnimationView(Context context) {
        this(context, null);
    }

    public RippleAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layouts skip onDraw by default; this turns it back on so the rings are drawn, beneath
        // any child views.
        setWillNotDraw(false);
        paint.setColor(0xFF2D7BFF);
        paint.setStyle(Paint.Style.FILL);
    }

    public boolean isRippleRunning() {
        return animator != null && animator.isRunning();
    }

    public void startRippleAnimation() {
        // Repeated starts are ignored while running, so only one animator drives progress.
        if (isRippleRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isRippleRunning()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Rings reach the shorter half-dimension at fraction 1, so they stay inside the view.
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Ring phases wrap at 1. For example, progress 0.5 gives fractions 0.5, 0.83 and 0.17,
            // alphas 45, 15 and 75, and radii scaled to match.
            float fraction = (progress + (float) i / RIPPLE_COUNT) % 1f;
            paint.setAlpha((int) (90 * (1f - fraction)));
            canvas.drawCircle(cx, cy, maxRadius * fraction, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRippleAnimation();
    }
}
