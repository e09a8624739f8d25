/*
 * Shakes a view sideways: a 10-pixel translation is driven by a sine cycle interpolator, so the
 * view swings between -10 and +10 pixels `cycles` times.
 */
package com.elberix.jtcommonui.widgets.anim;

import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 震动动画
 *
 */
public class ShakeAnimation extends TranslateAnimation {
    /**
     * 抖动
     *
     * @param cycles 周期（这个控制抖动的次数）
     * @param duration 延续时间
     */
    public ShakeAnimation(int cycles, long duration) {
        super(0, 10, 0, 0);
        setInterpolator(new CycleInterpolator(cycles)); // 正弦周期函数
        setDuration(duration);
    }

    public ShakeAnimation(int cycles) {
        this(cycles, 1000);
    }
}
