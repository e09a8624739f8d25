/*
 * Each setter passes its value to one AlertNotifier and returns this Alerter, so options chain
 * before show. The notifier is built in create and kept for the life of the builder, and show
 * returns the notifier's result.
 */
package com.elberix.jtcommonui.alerter;

import android.app.Activity;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;

import com.elberix.jtcommonui.alerter.notification.AlertNotifier;
import com.elberix.jtcommonui.alerter.notification.AlertNotify;

/**
 * 顶部提示条的构建器：在 Activity 的 DecorView 顶部滑入一条带图标和文字的提示，几秒后自动滑出。
 * 视图与行为同 {@link AlertNotifier}。
 */
public final class Alerter {

    private final AlertNotifier notifier;

    private Alerter(AlertNotifier notifier) {
        this.notifier = notifier;
    }

    /**
     * Starts a new alert in the activity, clearing the ones it shows.
     */
    @NonNull
    public static Alerter create(@Nullable Activity activity) {
        return new Alerter(AlertNotifier.create(activity));
    }

    @NonNull
    public Alerter showIcon(boolean show) {
        notifier.showIcon(show);
        return this;
    }

    @NonNull
    public Alerter setIcon(@DrawableRes int res) {
        notifier.setIcon(res);
        return this;
    }

    @NonNull
    public Alerter enableIconPulse(boolean enabled) {
        notifier.enableIconPulse(enabled);
        return this;
    }

    /**
     * Takes a color resource id. setIconColorFilter takes a color int instead.
     */
    @NonNull
    public Alerter setBackgroundColorRes(@ColorRes int colorResId) {
        notifier.setBackgroundColorRes(colorResId);
        return this;
    }

    @NonNull
    public Alerter setIconColorFilter(@ColorInt int color) {
        notifier.setIconColorFilter(color);
        return this;
    }

    @NonNull
    public Alerter setTextAppearance(@StyleRes int styleResId) {
        notifier.setTextAppearance(styleResId);
        return this;
    }

    @NonNull
    public Alerter setText(@NonNull String text) {
        notifier.setText(text);
        return this;
    }

    /**
     * The result may be null, so callers must check it before using the AlertNotify.
     */
    @Nullable
    public AlertNotify show() {
        return notifier.show();
    }
}
