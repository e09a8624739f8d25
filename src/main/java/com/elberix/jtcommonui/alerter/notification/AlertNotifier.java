package com.elberix.jtcommonui.alerter.notification;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.AnimRes;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.alerter.OnHideAlertListener;
import com.elberix.jtcommonui.alerter.OnShowAlertListener;

import java.lang.ref.WeakReference;

/**
 * Fluent builder over one AlertNotify. Every setter forwards to the alert and returns this. The
 * alert is assigned in create, the only way to get an instance.
 */
public final class AlertNotifier {

    private AlertNotify alert;
    /**
     * Static and shared. Each create replaces it, so hide, isShowing, show and
     * setBackgroundColorRes on every builder act on the activity passed to the most recent create.
     * It is weak so the holder does not keep a finished activity alive.
     */
    private static WeakReference<Activity> activityWeakReference;

    private AlertNotifier(){
    }

    @NonNull
    public static AlertNotifier create(@Nullable Activity activity) {
        // Rejected up front; create is the only place that sets both the alert and the activity.
        if (activity == null) {
            throw new IllegalArgumentException("Activity cannot be null!");
        }

        AlertNotifier alertNotifier = new AlertNotifier();
        // Alerts already in this activity start fading out before the new one is built. Removal
        // finishes only when the fade ends, so old and new can be present together briefly.
        clearCurrent(activity);
        alertNotifier.setActivity(activity);
        alertNotifier.alert = new AlertNotify(activity);
        return alertNotifier;
    }

    /**
     * Clears the current AlertNotify from the Activity.
     *
     * @param activity The Activity to clear
     */
    public static void clearCurrent(@Nullable Activity activity) {
        if (activity != null) {
            final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Only direct children of the decor view are checked. childCount is read once; that
            // holds because views are removed later, in the end action, not during the loop.
            int childCount = decorView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View childView = decorView.getChildAt(i);
                if (childView instanceof AlertNotify) {
                    // Only alerts that are attached to the window are faded out and removed
                    if (childView.getWindowToken() != null) {
                        // Fade to transparent, then detach in the end action. The parent is read
                        // again there because the view may have been removed in the meantime.
                        ViewCompat.animate(childView).alpha(0F).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup parent = (ViewGroup) childView.getParent();
                                if (parent != null) {
                                    parent.removeView(childView);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Clears the current AlertNotify from the underlying activity.
     */
    public static void hide() {
        // No-op before the first create, and also once the activity has been collected.
        if (activityWeakReference == null) {
            return;
        }
        final Activity activity = activityWeakReference.get();
        if (activity != null) {
            clearCurrent(activity);
        }
    }

    /**
     * Checks if the AlertNotify is showing in the underlying activity.
     *
     * @return True if the AlertNotify is added to the Activity window
     */
    public static boolean isShowing() {
        if (activityWeakReference == null) {
            return false;
        }
        final Activity activity = activityWeakReference.get();
        // Looks the alert's background view up by id. An alert still fading out counts as showing,
        // as does any view with that id in the activity.
        return activity != null && activity.findViewById(R.id.llAlertBackground) != null;
    }

    /**
     * Displays the AlertNotify.
     */
    @Nullable
    public final AlertNotify show() {
        // If the activity has been collected, the alert is returned without being added.
        if (activityWeakReference != null) {
            final Activity activity = activityWeakReference.get();
            if (activity != null) {
                final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                // addView must run on the main thread. When show is called from another thread the
                // alert is attached later, so the returned view may not be in the window yet.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        decorView.addView(alert);
                    }
                });
            }
        }
        return alert;
    }

    /**
     * Sets the text resource of AlertNotify.
     *
     * @param resId The string resource to set
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setText(@StringRes int resId) {
        if (alert != null) {
            alert.setText(resId);
        }
        return this;
    }

    /**
     * Sets the text of AlertNotify.
     *
     * @param text The text to set
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setText(@NonNull String text) {
        if (alert != null) {
            alert.setText(text);
        }
        return this;
    }

    /**
     * Sets the text typeface of AlertNotify.
     *
     * @param typeface The font Typeface to set
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setTextTypeface(@NonNull Typeface typeface) {
        if (alert != null) {
            alert.setTextTypeface(typeface);
        }
        return this;
    }

    /**
     * Sets the text appearance resource of AlertNotify.
     *
     * @param styleResId The style resource of the text appearance
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setTextAppearance(@StyleRes int styleResId) {
        if (alert != null) {
            alert.setTextAppearance(styleResId);
        }
        return this;
    }

    /**
     * Sets the background color of AlertNotify.
     *
     * @param color The color to set
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setBackgroundColorInt(@ColorInt int color) {
        if (alert != null) {
            alert.setAlertBackgroundColor(color);
        }
        return this;
    }

    /**
     * Sets the background color of AlertNotify.
     *
     * @param colorResId The color resource to set
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setBackgroundColorRes(@ColorRes int colorResId) {
        if (activityWeakReference != null) {
            final Activity activity = activityWeakReference.get();
            if (activity != null) {
                if (alert != null) {
                    // The color resource is resolved against the activity in the shared reference.
                    // If that activity has been collected, the call is skipped silently.
                    alert.setAlertBackgroundColor(ContextCompat.getColor(activity, colorResId));
                }
            }
        }

        return this;
    }

    /**
     * Sets the background drawable of AlertNotify.
     *
     * @param drawable The drawable to set
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setBackgroundDrawable(@NonNull Drawable drawable) {
        if (alert != null) {
            alert.setAlertBackgroundDrawable(drawable);
        }
        return this;
    }

    /**
     * Sets the background drawable resource of AlertNotify.
     *
     * @param drawableResId The drawable resource to set
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setBackgroundResource(@DrawableRes int drawableResId) {
        if (alert != null) {
            alert.setAlertBackgroundResource(drawableResId);
        }
        return this;
    }

    /**
     * Sets the icon of AlertNotify.
     *
     * @param res The icon to set
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setIcon(@DrawableRes int res) {
        if (alert != null) {
            alert.setIcon(res);
        }
        return this;
    }

    /**
     * Sets the icon of AlertNotify.
     *
     * @param bitmap The icon to set
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setIcon(@NonNull Bitmap bitmap) {
        if (alert != null) {
            alert.setIcon(bitmap);
        }
        return this;
    }

    /**
     * Sets the icon of AlertNotify.
     *
     * @param drawable The drawable to set
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setIcon(@NonNull Drawable drawable) {
        if (alert != null) {
            alert.setIcon(drawable);
        }
        return this;
    }

    /**
     * Convenience method to set the icon color filter
     *
     * @param color The color to filter the icon with
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setIconColorFilter(@ColorInt int color) {
        if (alert != null) {
            alert.setIconColorFilter(color);
        }
        return this;
    }

    /**
     * Convenience method to set the icon color filter
     *
     * @param colorFilter A color filter to apply to the icon
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setIconColorFilter(@NonNull ColorFilter colorFilter) {
        if (alert != null) {
            alert.setIconColorFilter(colorFilter);
        }
        return this;
    }

    /**
     * Convenience method to set the icon color filter
     *
     * @param color    The color to filter with
     * @param filterMode The filter mode to use
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setIconColorFilter(@ColorInt int color,
            @NonNull PorterDuff.Mode filterMode) {
        if (alert != null) {
            alert.setIconColorFilter(color, filterMode);
        }
        return this;
    }

    /**
     * Hides the icon of AlertNotify.
     *
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier hideIcon() {
        if (alert != null) {
            alert.showIcon(false);
        }
        return this;
    }

    /**
     * Sets an OnClickListener for the whole AlertNotify.
     *
     * @param listener The listener for clicks on the AlertNotify
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setOnClickListener(@NonNull View.OnClickListener listener) {
        if (alert != null) {
            alert.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * Sets the duration the AlertNotify will be on the screen.
     *
     * @param milliseconds the time in milliseconds
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setDuration(long milliseconds) {
        if (alert != null) {
            alert.setDuration(milliseconds);
        }
        return this;
    }

    /**
     * Enables a pulsing animation on the icon.
     *
     * @param enabled enable or disable pulse  the icon
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier enableIconPulse(boolean enabled) {
        if (alert != null) {
            alert.pulseIcon(enabled);
        }
        return this;
    }

    /**
     * Shows or hides the icon in AlertNotify.
     *
     * @param show true or false depending on if you want the icon to show
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier showIcon(boolean show) {
        if (alert != null) {
            alert.showIcon(show);
        }
        return this;
    }

    /**
     * Enables or disables infinite duration feature.
     * If enabled, set an OnClickListener to stop the AlertNotify from hiding because there is no duration.
     *
     * @param enabled true to enable, false to disable infinite duration feature.
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier enableInfiniteDuration(boolean enabled) {
        if (alert != null) {
            alert.setEnableInfiniteDuration(enabled);
        }
        return this;
    }

    /**
     * Sets a custom OnShowAlertListener for the Alert.
     *
     * @param listener custom OnShowAlertListener called when the alert displays.
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setOnShowListener(@NonNull OnShowAlertListener listener) {
        if (alert != null) {
            alert.setOnShowListener(listener);
        }
        return this;
    }

    /**
     * Sets a custom OnHideAlertListener for the Alert.
     *
     * @param listener custom OnHideAlertListener called when the alert hides.
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setOnHideListener(@NonNull OnHideAlertListener listener) {
        if (alert != null) {
            alert.setOnHideListener(listener);
        }
        return this;
    }

    /**
     * Enables swipe to dismiss.
     *
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier enableSwipeToDismiss() {
        if (alert != null) {
            alert.enableSwipeToDismiss();
        }
        return this;
    }

    /**
     * Set if the vibration occurs when showing AlertNotify.
     *
     * @param vibrate Should the AlertNotify be played with vibrations.
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier enableVibration(boolean vibrate) {
        if (alert != null) {
            alert.setVibrationEnabled(vibrate);
        }
        return this;
    }

    /**
     * Disables touches outside of the Alert.
     *
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier disableOutsideTouch() {
        if (alert != null) {
            alert.disableOutsideTouch();
        }
        return this;
    }

    /**
     * Forwards to setDismissible on the alert.
     */
    @NonNull
    public final AlertNotifier setDismissable(boolean isDismissable) {
        if (alert != null) {
            alert.setDismissible(isDismissable);
        }
        return this;
    }

    /**
     * Enable the Alert entrance animation
     *
     * @param resId The enter animation resource to set
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setEnterAnimation(@AnimRes int resId) {
        if (alert != null) {
            // Loaded through the alert's own context rather than the shared activity reference, so
            // it does not depend on that reference still being set.
            alert.setEnterAnimation(AnimationUtils.loadAnimation(alert.getContext(), resId));
        }
        return this;
    }

    /**
     * Enable the Alert exit animation
     *
     * @param resId The exit animation resource to set
     * @return the Builder for chaining
     */
    @NonNull
    public final AlertNotifier setExitAnimation(@AnimRes int resId) {
        if (alert != null) {
            alert.setExitAnimation(AnimationUtils.loadAnimation(alert.getContext(), resId));
        }
        return this;
    }

    private void setActivity(Activity activity) {
        // Overwrites the reference for all builders, including ones created earlier for another
        // activity.
        AlertNotifier.activityWeakReference = new WeakReference<>(activity);
    }


}
