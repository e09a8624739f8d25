/*
 * Shows a number string with a postfix, counting up from zero to it over duration when animation
 * is on. setNumberString parses the string as a BigDecimal and drives a 0-to-1 ValueAnimator whose
 * frames show the target scaled by the fraction. A string that does not parse, disabled animation
 * or a duration of zero or less shows the value at once. The postfix field is read on every frame,
 * so a change during a run appears on the next frame.
 */
package com.elberix.jtcommonui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.math.BigDecimal;

/**
 * 数字从 0 滚动到目标值的 TextView，可加前后缀
 */
public class NumberAnimTextView extends AppCompatTextView {

    private String numberString = "0";
    private String postfixString = "";
    private long duration = 1000;
    private boolean enableAnim = true;
    private ValueAnimator animator;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString == null ? "" : postfixString;
        // While an animation runs, its next frame writes the text with the new postfix, so only a
        // settled view is updated here.
        if (animator == null || !animator.isRunning()) {
            setText(numberString + this.postfixString);
        }
    }

    public void setEnableAnim(boolean enableAnim) {
        this.enableAnim = enableAnim;
    }

    /**
     * Shows the number, counting up from 0 when animation is enabled. Text that is not a number is
     * shown as it is.
     */
    public void setNumberString(String number) {
        numberString = number == null ? "" : number;
        if (animator != null) {
            // A new value stops any count in progress, so two animators never write the text at
            // once.
            animator.cancel();
        }
        final BigDecimal target;
        try {
            target = new BigDecimal(numberString);
        } catch (NumberFormatException e) {
            setText(numberString + postfixString);
            return;
        }
        if (!enableAnim || duration <= 0) {
            setText(numberString + postfixString);
            return;
        }
        // Frames keep the target's number of decimal places; a negative scale, as for "1E+3",
        // becomes 0.
        final int scale = Math.max(target.scale(), 0);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                if (fraction >= 1f) {
                    // The last frame shows the string exactly as given, so formatting such as
                    // trailing zeros is kept.
                    setText(numberString + postfixString);
                } else {
                    // Truncates toward zero. For example, target 12.5 at fraction 0.5 gives 6.25,
                    // shown as 6.2.
                    BigDecimal value = target.multiply(new BigDecimal(fraction)).setScale(scale, BigDecimal.ROUND_DOWN);
                    setText(value.toPlainString() + postfixString);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
