/*
 * Runs one alert through its animations. Attaching to a window installs the enter animation with
 * this view as its listener. When that animation starts, the views become visible, the device
 * vibrates and the icon is shown or its container is removed. When it ends, the show listener is
 * called and a hide is scheduled after duration unless the duration is infinite. hide plays the
 * exit animation, and removeFromParent hides the view at once and detaches it from its parent a
 * short delay later before calling the hide listener. A click on the card hides the alert early.
 * With swipe enabled, a touch pauses the timer, a release restarts it, and a swipe removes the
 * alert.
 */
package com.elberix.jtcommonui.alerter.notification;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v4.view.ViewCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.alerter.OnHideAlertListener;
import com.elberix.jtcommonui.alerter.OnShowAlertListener;
import com.elberix.jtcommonui.alerter.SwipeDismissTouchListener;

import timber.log.Timber;

/**
 * 顶部通知条：图标加一行文字，从顶部滑入，到时后滑出并移除自己。由 {@link AlertNotifier} 创建和显示。
 */
public final class AlertNotify extends FrameLayout implements Animation.AnimationListener,
        SwipeDismissTouchListener.DismissCallbacks {

    /**
     * Delay before the alert is removed from its parent
     */
    private static final int CLEAN_UP_DELAY_MILLIS = 100;
    /**
     * The default time between the end of the enter animation and the start of the exit animation.
     */
    private static final long DISPLAY_TIME_IN_MILLIS = 3000;

    private Animation enterAnimation;
    private Animation exitAnimation;
    private long duration = DISPLAY_TIME_IN_MILLIS;
    /**
     * The latest scheduled hide task, kept so clicks, touches and dismissals can cancel it.
     */
    private Runnable runningAnimation;
    private OnShowAlertListener onShowListener;
    private OnHideAlertListener onHideListener;
    private boolean showIcon = true;
    private boolean enableIconPulse = true;
    private boolean enableInfiniteDuration;
    private boolean isDismissable = true;
    private boolean vibrationEnabled = true;
    private boolean marginSet;

    private final ViewGroup mAlertBackground;
    private final TextView mTvText;
    private final ImageView mIvIcon;

    public AlertNotify(@NonNull Context context) {
        this(context, null);
    }

    public AlertNotify(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlertNotify(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enterAnimation = AnimationUtils.loadAnimation(context, R.anim.public_alerter_slide_in_from_top);
        exitAnimation = AnimationUtils.loadAnimation(context, R.anim.public_alerter_slide_out_to_top);
        inflate(context, R.layout.public_alerter_notify, this);
        setHapticFeedbackEnabled(true);
        // The highest translationZ, so the alert draws above its siblings where elevation is
        // supported.
        ViewCompat.setTranslationZ(this, Integer.MAX_VALUE);
        mAlertBackground = findViewById(R.id.llAlertBackground);
        mTvText = findViewById(R.id.tv_content);
        mIvIcon = findViewById(R.id.iv_icon);
        // Tapping the card starts the exit right away.
        mAlertBackground.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // setAnimation lets the enter animation begin when the view is first drawn. Its listener
        // callbacks, onAnimationStart and onAnimationEnd, drive the rest of the alert's life.
        enterAnimation.setAnimationListener(this);
        setAnimation(enterAnimation);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The status bar margin (and half a display cutout) is added once.
        if (!marginSet) {
            marginSet = true;
            final MarginLayoutParams mlp = (MarginLayoutParams) getLayoutParams();
            if (mlp != null) {
                // The top margin is the status bar height, so the card sits below the status bar.
                mlp.topMargin = DeviceUtils.getStatusBarHeight(getContext());
                // Only an Activity context gives access to a window. getRootWindowInsets is null
                // while the decor view is not attached, which leaves the inset at 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && getContext() instanceof Activity) {
                    Window window = ((Activity) getContext()).getWindow();
                    WindowInsets insets = window == null ? null : window.getDecorView().getRootWindowInsets();
                    DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                    int safeInsetTop = cutout == null ? 0 : cutout.getSafeInsetTop();
                    mAlertBackground.setPadding(mAlertBackground.getPaddingLeft(), mAlertBackground.getPaddingTop() + safeInsetTop / 2,
                            mAlertBackground.getPaddingRight(), mAlertBackground.getPaddingBottom());
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detached alert no longer receives the enter animation's callbacks, so it won't
        // schedule a hide.
        enterAnimation.setAnimationListener(null);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Every touch event, not just the final up, calls performClick on the frame before the
        // usual handling.
        super.performClick();
        return super.onTouchEvent(event);
    }

    /**
     * Clicks go to the alert card, not to the whole frame.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        mAlertBackground.setOnClickListener(l);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Children follow the frame's visibility, so GONE in removeFromParent hides the card too,
        // and VISIBLE at the enter start shows it again.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }

    @Override
    public void onAnimationStart(@NonNull Animation animation) {
        // In the layout preview, the visibility, vibration and icon work are skipped.
        if (isInEditMode()) {
            return;
        }
        setVisibility(View.VISIBLE);
        if (vibrationEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        // With the icon turned off, the whole icon container leaves the layout, not only the
        // image.
        if (showIcon) {
            mIvIcon.setVisibility(View.VISIBLE);
            if (enableIconPulse) {
                mIvIcon.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.public_alerter_pulse));
            }
        } else {
            findViewById(R.id.flIconContainer).setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationEnd(@NonNull Animation animation) {
        if (onShowListener != null) {
            onShowListener.onShow();
        }
        // The countdown starts only after the slide-in ends, so the display time does not include
        // the enter animation.
        startHideAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * With infinite duration nothing is scheduled. The alert then leaves only by a click on the
     * card, a swipe, or a direct call to removeFromParent.
     */
    private void startHideAnimation() {
        if (!enableInfiniteDuration) {
            runningAnimation = new Runnable() {
                @Override
                public void run() {
                    hide();
                }
            };
            postDelayed(runningAnimation, duration);
        }
    }

    private void hide() {
        // Cancels the timed hide, so an early click does not start the exit a second time later.
        removeCallbacks(runningAnimation);
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The card stops taking clicks once the exit starts, so further taps cannot
                // restart it.
                mAlertBackground.setOnClickListener(null);
                mAlertBackground.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeFromParent();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // startAnimation plays at once and replaces any animation still set on this view.
        startAnimation(exitAnimation);
    }

    /**
     * Removes the alert from its parent and calls the hide listener.
     */
    public void removeFromParent() {
        // The view is hidden at once, while the detach waits CLEAN_UP_DELAY_MILLIS.
        clearAnimation();
        setVisibility(View.GONE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // A second removal, or an alert that was never added, only logs a warning and does
                // not call the hide listener.
                if (getParent() == null) {
                    Timber.w("the alert has no parent");
                    return;
                }
                ((ViewGroup) getParent()).removeView(AlertNotify.this);
                if (onHideListener != null) {
                    onHideListener.onHide();
                }
            }
        }, CLEAN_UP_DELAY_MILLIS);
    }

    public void setAlertBackgroundColor(@ColorInt int color) {
        mAlertBackground.setBackgroundColor(color);
    }

    public void setAlertBackgroundResource(@DrawableRes int resource) {
        mAlertBackground.setBackgroundResource(resource);
    }

    public void setAlertBackgroundDrawable(@NonNull Drawable drawable) {
        mAlertBackground.setBackground(drawable);
    }

    public void setText(@StringRes int stringId) {
        setText(getContext().getString(stringId));
    }

    public void setText(@NonNull String text) {
        // A null or empty string leaves the text view as it was, so setText("") does not clear
        // earlier text.
        if (!TextUtils.isEmpty(text)) {
            mTvText.setVisibility(View.VISIBLE);
            mTvText.setText(text);
        }
    }

    public void setTextTypeface(@NonNull Typeface typeface) {
        mTvText.setTypeface(typeface);
    }

    public void setTextAppearance(@StyleRes int textAppearanceId) {
        // setTextAppearance(int) exists only from API 23; older versions need the overload that
        // takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mTvText.setTextAppearance(textAppearanceId);
        } else {
            mTvText.setTextAppearance(mTvText.getContext(), textAppearanceId);
        }
    }

    public void setIcon(@DrawableRes int drawableResId) {
        // AppCompatResources also loads vector drawables on versions without native vector
        // support.
        mIvIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), drawableResId));
    }

    public void setIcon(@NonNull Bitmap bitmap) {
        mIvIcon.setImageBitmap(bitmap);
    }

    public void setIcon(@NonNull Drawable drawable) {
        mIvIcon.setImageDrawable(drawable);
    }

    public void setIconColorFilter(@ColorInt int color) {
        mIvIcon.setColorFilter(color);
    }

    public void setIconColorFilter(@NonNull ColorFilter colorFilter) {
        mIvIcon.setColorFilter(colorFilter);
    }

    public void setIconColorFilter(@ColorInt int color, @NonNull PorterDuff.Mode filterMode) {
        mIvIcon.setColorFilter(color, filterMode);
    }

    /**
     * Read when the enter animation starts, so set it before showing.
     */
    public void showIcon(boolean isEnable) {
        showIcon = isEnable;
    }

    public void pulseIcon(boolean isEnabled) {
        enableIconPulse = isEnabled;
    }

    /**
     * Read whenever the hide is scheduled, after the enter animation and after each touch ends, so
     * a change applies to the next scheduling.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnableInfiniteDuration(boolean isInfinite) {
        enableInfiniteDuration = isInfinite;
    }

    public void setVibrationEnabled(boolean enable) {
        vibrationEnabled = enable;
    }

    public void setOnShowListener(@NonNull OnShowAlertListener listener) {
        onShowListener = listener;
    }

    public void setOnHideListener(@Nullable OnHideAlertListener listener) {
        onHideListener = listener;
    }

    /**
     * The enter animation is read in onAttachedToWindow, so it must be replaced before the alert
     * is added. The exit animation is read each time hide runs.
     */
    public void setEnterAnimation(@NonNull Animation animation) {
        enterAnimation = animation;
    }

    public void setExitAnimation(@NonNull Animation animation) {
        exitAnimation = animation;
    }

    /**
     * Makes the full-width frame behind the card take the touches.
     */
    public void disableOutsideTouch() {
        findViewById(R.id.flClickShield).setClickable(true);
    }

    /**
     * Read through canDismiss only on touch down, where it decides whether a swipe can begin. A
     * click on the card still hides the alert.
     */
    public void setDismissible(boolean dismissible) {
        isDismissable = dismissible;
    }

    public void enableSwipeToDismiss() {
        // The touch listener goes on the card. Its click listener still fires, because the touch
        // listener returns false on down.
        mAlertBackground.setOnTouchListener(new SwipeDismissTouchListener(mAlertBackground, this));
    }

    @Override
    public boolean canDismiss() {
        return isDismissable;
    }

    @Override
    public void onDismiss(@NonNull View view) {
        // The timed hide is cancelled and the exit animation is skipped, since the card has
        // already slid off and collapsed.
        removeCallbacks(runningAnimation);
        removeFromParent();
    }

    @Override
    public void onTouch(@NonNull View view, boolean touch) {
        if (touch) {
            // A finger on the card stops the countdown. A release without a dismissal restarts it
            // with the full duration.
            removeCallbacks(runningAnimation);
        } else {
            startHideAnimation();
        }
    }
}
