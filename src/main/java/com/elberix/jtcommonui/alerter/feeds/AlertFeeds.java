package com.elberix.jtcommonui.alerter.feeds;

import android.annotation.TargetApi;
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
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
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

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.alerter.OnHideAlertListener;
import com.elberix.jtcommonui.alerter.OnShowAlertListener;
import com.elberix.jtcommonui.alerter.SwipeDismissTouchListener;
import com.elberix.jtcommonui.alerter.feeds.model.TaskFeedsInfo;
import com.elberix.jtcommonui.base.BaseHolder;
import com.elberix.jtcommonui.widgets.WrapRecyclerView;

import timber.log.Timber;

/**
 * Message view, which is added to any Activity's View Group and displays a task feed
 * on the screen.
 * <br>
 * An alert by default disappears after 2 seconds but can be customized to stay forever by
 * applying setEnableInfiniteDuration(true)
 */
public final class AlertFeeds extends FrameLayout implements Animation.AnimationListener,
        SwipeDismissTouchListener.DismissCallbacks {

    /**
     * Delay before the alert is removed from its parent
     */
    private static final int CLEAN_UP_DELAY_MILLIS = 100;
    /**
     * Enter and exit animations of the message view
     */
    @NonNull
    private Animation enterAnimation;

    @NonNull
    private Animation exitAnimation;

    /**
     * Long value that determines the display time before the exit animation is called.
     */
    private long duration = DISPLAY_TIME_IN_MILLIS;
    /**
     * In milliseconds, as postDelayed reads it. Being static, it is set before the instance field
     * above reads it.
     */
    private static final long DISPLAY_TIME_IN_MILLIS = 2000;

    /**
     * Runnable that runs on UI Thread and plays exit animation
     */
    @Nullable
    private Runnable runningAnimation;
    private OnHideAlertListener onHideListener;


    /**
     * Set to true if icon should be visible
     */
    private boolean showIcon = true;

    /**
     * If true, no time out period will be considered
     */
    private boolean enableInfiniteDuration = false;
    /**
     * If true, the alert can be dismissed by swiping
     */
    private boolean isDismissable = true;

    /**
     * Keep track if margin for the alert has been set
     */
    private boolean marginSet = false;

    /**
     * Enable infinite duration trigger
     *
     * @param isInfinite set true if the alert needs to stay visible permanently
     */
    public final void setEnableInfiniteDuration(final boolean isInfinite) {
        this.enableInfiniteDuration = isInfinite;
    }

    /**
     * Whether vibrate on show
     *
     * @param enable enable vibrate
     */
    public final void setVibrationEnabled(final boolean enable) {
        vibrationEnabled = enable;
    }

    private boolean vibrationEnabled;

    /**
     * Set an OnHideListener to the alert to listen for alert events.
     *
     * @param onHideListener The listener that is registered
     */
    public final void setOnHideListener(@Nullable final OnHideAlertListener onHideListener) {
        this.onHideListener = onHideListener;
    }

    /**
     * Set a custom enter {@link Animation} to be displayed when the view appears
     *
     * @param enterAnimation The Animation to display when the alert appears
     */
    public final void setEnterAnimation(@NonNull final Animation enterAnimation) {
        this.enterAnimation = enterAnimation;
    }

    /**
     * Set a custom exit {@link Animation} to be displayed when the view disappears
     *
     * @param exitAnimation The Animation to display when the alert disappears
     */
    public final void setExitAnimation(@NonNull final Animation exitAnimation) {
        this.exitAnimation = exitAnimation;
    }

    /**
     * @return the delay before the exit animation is called
     */
    public final long getDuration() {
        return duration;
    }

    /**
     * Allows the developer to set a custom delay before the exit animation is called
     *
     * @param duration Long value representing the time before exit animation is called
     */
    public final void setDuration(final long duration) {
        this.duration = duration;
    }

    /**
     * Perform any action showing the alert when it finally appears
     *
     * @param onShowListener Listener to do any action when the alert appears
     */
    public final void setOnShowListener(@NonNull final OnShowAlertListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    /**
     * Listener that will be fired when the alert appears
     */
    private OnShowAlertListener onShowListener;

    public AlertFeeds(@NonNull Context context) {
        this(context, null);
    }

    public AlertFeeds(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlertFeeds(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These are the default animations. Set any replacements before the view is attached,
        // because onAttachedToWindow hooks up whatever enterAnimation holds at that moment.
        enterAnimation = AnimationUtils.loadAnimation(context, R.anim.public_alerter_slide_in_from_top);
        exitAnimation = AnimationUtils.loadAnimation(context, R.anim.public_alerter_slide_out_to_top);
        inflate(context, R.layout.public_feeds_alert, this);
        setHapticFeedbackEnabled(true);
        // The largest Z translation draws the alert above its siblings on API 21 and later.
        // ViewCompat does nothing on older versions.
        ViewCompat.setTranslationZ(this, Integer.MAX_VALUE);
        mAlertBackground = findViewById(R.id.cv_feed_AlertBackground);
        mIvAvatar = findViewById(R.id.iv_icon);
        mTvName = findViewById(R.id.tv_task_name);
        mTvTag = findViewById(R.id.tv_tag);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTime = findViewById(R.id.tv_time);
        mTvContentTitle = findViewById(R.id.tv_content_title);
        mContentLayout = findViewById(R.id.content_layout);
        mRvGoal = findViewById(R.id.rv_goal);
        mTvDelay = findViewById(R.id.tv_delay);
        mTvConfirm = findViewById(R.id.tv_confirm);
        // A wrapping row flexbox lets the goal items flow onto more lines instead of scrolling
        // sideways.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        ArmsUtils.configRecyclerView(mRvGoal, flexboxLayoutManager);
        mAdapter = new TaskGoalAdapter();
        mRvGoal.setAdapter(mAdapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is attached here, and the enter animation's end fires onShow and starts the
        // hide timer. setAnimation only runs the animation when the view is next drawn.
        enterAnimation.setAnimationListener(this);
        setAnimation(enterAnimation);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The flag makes the margin and padding apply only once. Without it, each measure pass
        // would add the cutout padding again. It is set even when the layout params are null, so
        // that case is never retried.
        if (!marginSet) {
            marginSet = true;
            final MarginLayoutParams mlp = (MarginLayoutParams) getLayoutParams();
            if (mlp != null) {
                // The top margin of one status bar height keeps the card below the status bar.
                mlp.topMargin = DeviceUtils.getStatusBarHeight(getContext());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
                    WindowInsets windowInsets = null;
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            windowInsets = window.getDecorView().getRootWindowInsets();
                        }
                    }
                    DisplayCutout displayCutout = windowInsets == null ? null : windowInsets.getDisplayCutout();
                    // The cutout inset is only found when the context is an Activity; otherwise it
                    // is 0. Half of it is added to the card's top padding with integer division:
                    // an inset of 87 px adds 43 px.
                    int safeInsetTop = displayCutout == null ? 0 : displayCutout.getSafeInsetTop();
                    mAlertBackground.setPadding(mAlertBackground.getPaddingLeft(), mAlertBackground.getPaddingTop() + safeInsetTop / 2, mAlertBackground.getPaddingRight(), mAlertBackground.getPaddingBottom());
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the listener stops a detached view from firing onShow or scheduling a hide.
        enterAnimation.setAnimationListener(null);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        super.performClick();
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Clicks go to the card, not to the whole frame, so the area around the card never
        // receives this listener.
        mAlertBackground.setOnClickListener(l);
    }

    @Override
    public void setVisibility(int visibility) {
        // Visibility is passed to direct children only, one level deep.
        super.setVisibility(visibility);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View childView = getChildAt(i);
            childView.setVisibility(visibility);
        }
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {

    }

    @Override
    public void onAnimationEnd(@NonNull Animation arg0) {
        // Perform any final actions
        if (onShowListener != null) {
            onShowListener.onShow();
        }
        startHideAnimation();
    }

    @Override
    public void onAnimationStart(@NonNull Animation arg0) {
        // This is skipped in the layout preview, where haptics and animations are not wanted.
        if (!isInEditMode()) {
            setVisibility(View.VISIBLE);
            if (vibrationEnabled) {
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
            final ImageView icon = findViewById(R.id.iv_icon);
            // showIcon and enableIconPulse are read only here. They must be set before the enter
            // animation starts.
            if (showIcon) {
                // Show the optional icon
                if (icon != null) {
                    icon.setVisibility(View.VISIBLE);
                }
                // Perform pulse animation on icon
                if (enableIconPulse) {
                    icon.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.public_alerter_pulse));
                }
            } else {
                ((FrameLayout) findViewById(R.id.flIconContainer)).setVisibility(View.GONE);
            }
        }
    }

    private TaskGoalAdapter mAdapter;
    private TextView mTvDelay;
    private TextView mTvConfirm;

    public void setOnDelayClickListener(@Nullable OnClickListener l) {
        if (mTvDelay != null) {
            mTvDelay.setOnClickListener(l);
        }
    }

    public void setOnConfirmClickListener(@Nullable OnClickListener l) {
        if (mTvConfirm != null) {
            mTvConfirm.setOnClickListener(l);
        }
    }

    public void setRootClickListener(@Nullable OnClickListener l) {
        if (mAlertBackground != null) {
            mAlertBackground.setOnClickListener(l);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private final void startHideAnimation() {
        // With infinite duration nothing is scheduled, and the alert stays until it is removed
        // some other way. The runnable is kept so that onTouch can cancel it.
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

    private final void hide() {
        try {
            // The card's click listener is cleared as the exit starts, so taps during the
            // slide-out do nothing.
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    mAlertBackground.setOnClickListener(null);
                    mAlertBackground.setClickable(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    removeFromParent();
                }
            });
            startAnimation(exitAnimation);
        } catch (Exception e) {
            Timber.e(getClass().getSimpleName(), Log.getStackTraceString(e));
        }
    }

    public final void removeFromParent() {
        // The view is hidden at once, then detached after CLEAN_UP_DELAY_MILLIS. onHide fires only
        // if there is a parent and removeView succeeds.
        clearAnimation();
        setVisibility(View.GONE);
        postDelayed(new Runnable() {
            public void run() {
                try {
                    if (getParent() == null) {
                        Timber.e("getParent() returning Null");
                    } else {
                        try {
                            ((ViewGroup) getParent()).removeView(AlertFeeds.this);
                            if (onHideListener != null) {
                                onHideListener.onHide();
                            }
                        } catch (Exception e) {
                            Timber.e("Cannot remove from parent layout");
                        }
                    }
                } catch (Exception e) {
                    Timber.e(Log.getStackTraceString(e));
                }
            }
        }, CLEAN_UP_DELAY_MILLIS);
    }

    /**
     * Sets the View's background color
     *
     * @param color int color value like 0xFFFFFFFF
     */
    public final void setAlertBackgroundColor(@ColorInt final int color) {
        mAlertBackground.setBackgroundColor(color);
    }

    /**
     * Sets the View's background resource
     *
     * @param resource int drawable resource
     */
    public final void setAlertBackgroundResource(@DrawableRes final int resource) {
        mAlertBackground.setBackgroundResource(resource);
    }

    /**
     * Sets drawable as the View's background
     *
     * @param drawable the drawable to use on the background of the View
     */
    public final void setAlertBackgroundDrawable(@NonNull final Drawable drawable) {
        // setBackground exists from API 16. Older versions use the deprecated equivalent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mAlertBackground.setBackground(drawable);
        } else {
            mAlertBackground.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Sets the text of the TextView
     *
     * @param stringId The resource id of the String to set as the Text.
     */
    public final void setText(@StringRes final int stringId) {
        final String text = getContext().getString(stringId);
        // An empty string resource is ignored, and the content text keeps its previous value and
        // visibility.
        if (!TextUtils.isEmpty(text)) {
            setText(text);
        }
    }

    /**
     * Disables clicking/touching outside of the alert
     */
    public final void disableOutsideTouch() {
        final FrameLayout clickShield = findViewById(R.id.flClickShield);
        // A clickable shield consumes touches that land outside the card.
        clickShield.setClickable(true);
    }

    /**
     * Set a custom {@link Typeface} for the alert text.
     *
     * @param typeface Typeface to be used for alert text.
     */
    public final void setTextTypeface(@NonNull Typeface typeface) {
        ((TextView) findViewById(R.id.tv_content)).setTypeface(typeface);
    }

    /**
     * Sets the text of the TextView
     *
     * @param text The String to set as the Text.
     */
    public final void setText(@NonNull final String text) {
        // Empty text is ignored, and tv_content stays as it was, hidden or showing older text.
        if (!TextUtils.isEmpty(text)) {
            final TextView textView = findViewById(R.id.tv_content);
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * Sets the text appearance of the TextView
     *
     * @param textAppearanceId The style resource ID. Ensure that you use a TextAppearance android.R.style
     * TextAppearance helper or their corresponding inherited styles to avoid parcelable runtime
     * exceptions.
     */
    public final void setTextAppearance(@StyleRes final int textAppearanceId) {
        // The single-argument setTextAppearance exists from API 23. Older versions need the
        // Context overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((TextView) findViewById(R.id.tv_content)).setTextAppearance(textAppearanceId);
        } else {
            TextView textView = findViewById(R.id.tv_content);
            textView.setTextAppearance(textView.getContext(), textAppearanceId);
        }
    }

    /**
     * @param drawableResId The resource id of the Drawable to set as the Icon
     */
    public final void setIcon(@DrawableRes final int drawableResId) {
        ((ImageView) findViewById(R.id.iv_icon)).setImageDrawable(AppCompatResources.getDrawable(getContext(), drawableResId));
    }

    /**
     * Sets the color filter of the ImageView
     *
     * @param color The color of the filter to apply to the Icon
     */
    public final void setIconColorFilter(@ColorInt final int color) {
        ((ImageView) findViewById(R.id.iv_icon)).setColorFilter(color);
    }

    /**
     * Sets the color filter of the ImageView
     *
     * @param colorFilter ColorFilter to apply to the Icon
     * {@link android.graphics.PorterDuffColorFilter}
     */
    public final void setIconColorFilter(@NonNull final ColorFilter colorFilter) {
        ((ImageView) findViewById(R.id.iv_icon)).setColorFilter(colorFilter);
    }

    /**
     * Sets the color filter of the ImageView
     *
     * @param color    The color of the filter to apply to the Icon.
     * @param filterMode The PorterDuff {@link PorterDuff.Mode} to apply to the ColorFilter.
     */
    public final void setIconColorFilter(@ColorInt final int color, @NonNull final PorterDuff.Mode filterMode) {
        ((ImageView) findViewById(R.id.iv_icon)).setColorFilter(color, filterMode);
    }

    /**
     * @param bitmap The Bitmap image to set as the Icon
     */
    public final void setIcon(@NonNull final Bitmap bitmap) {
        ((ImageView) findViewById(R.id.iv_icon)).setImageBitmap(bitmap);
    }

    /**
     * Sets a {@link Drawable} as the image of the {@link ImageView}
     *
     * @param drawable the Drawable set as the Icon
     */
    public final void setIcon(@NonNull final Drawable drawable) {
        ((ImageView) findViewById(R.id.iv_icon)).setImageDrawable(drawable);
    }

    /**
     * Hide or show icon
     *
     * @param isEnable false to hide Alert Icon
     */
    public final void showIcon(final boolean isEnable) {
        showIcon = isEnable;
    }

    // Dismissable

    /**
     * @param dismiss boolean determining if alert can be dismissed by swipe or not
     */
    public final void setDismissible(final boolean dismiss) {
        isDismissable = dismiss;
    }


    /**
     * @return true if users can dismiss the alert on touch
     */
    public final boolean isDismissable() {
        return isDismissable;
    }


    /**
     * Allow the alert to be swiped and dismissed
     */
    public final void enableSwipeToDismiss() {
        // These callbacks do not check isDismissable, because canDismiss always returns true. A
        // swipe removes the whole alert through removeFromParent, not through onDismiss below.
        mAlertBackground.setOnTouchListener(new SwipeDismissTouchListener(mAlertBackground, new SwipeDismissTouchListener.DismissCallbacks() {
            @Override
            public void onDismiss(@NonNull final View view) {
                removeFromParent();
            }

            @Override
            public boolean canDismiss() {
                return true;
            }

            @Override
            public void onTouch(@NonNull final View view, final boolean touch) {
                AlertFeeds.this.onTouch(view, touch);
            }
        }));

    }

    // Icon Pulse

    /**
     * @see #pulseIcon(boolean)
     */
    private boolean enableIconPulse;

    /**
     * @param isEnabled Whether or not the alert icon should pulse into view when shown.
     */
    public final void pulseIcon(final boolean isEnabled) {
        enableIconPulse = isEnabled;
    }

    /**
     * Checks if an alert can be dismissed. This is implemented to satisfy the
     * {@link SwipeDismissTouchListener}
     * <p>
     * {@inheritDoc}
     *
     * @return {@link #isDismissable} to determine if the alert can be swiped to dismiss
     */
    @Override
    public boolean canDismiss() {
        // This is used only where this view itself is passed as the DismissCallbacks.
        return isDismissable;
    }

    /**
     * Removes the alert card from the click shield once swiped by the user.
     * <p>
     * {@inheritDoc}
     *
     * @param view View that is swiped by the user.
     */
    @Override
    public void onDismiss(@NonNull final View view) {
        // Only the card is removed from the shield. The AlertFeeds view and its shield stay
        // attached to the parent.
        final FrameLayout clickShield = findViewById(R.id.flClickShield);
        if (clickShield != null) {
            clickShield.removeView(mAlertBackground);
        }
    }


    @Override
    public void onTouch(@NonNull final View view, final boolean touch) {
        // Pressing cancels the pending hide, and releasing restarts the full duration. With
        // infinite duration, the release does nothing.
        if (touch) {
            removeCallbacks(runningAnimation);
        } else {
            startHideAnimation();
        }
    }

    /**
     * 最上面的布局,包括任务名称，标签，推荐文案，时间，目标集合
     */
    private CardView mAlertBackground;
    /**
     * 头像图标
     */
    private ImageView mIvAvatar;
    /**
     * 任务名称
     */
    private TextView mTvName;
    /**
     * 事项标签
     */
    private TextView mTvTag;
    /**
     * 推荐文案
     */
    private TextView mTvTitle;
    /**
     * 任务起止时间
     */
    private TextView mTvTime;
    /**
     * 内容布局Title
     */
    private TextView mTvContentTitle;
    /**
     * 内容布局
     */
    private FrameLayout mContentLayout;
    /**
     * 任务目标集合
     */
    private WrapRecyclerView mRvGoal;

    public void setTaskFeedsInfo(TaskFeedsInfo taskFeedsInfo) {
        // Null input is ignored, and the previous content stays on screen.
        if (taskFeedsInfo == null) {
            return;
        }
        loadImage(mIvAvatar, taskFeedsInfo.avatar);
        mTvName.setText(taskFeedsInfo.apnsText);
        // The tag shows only when missionType is exactly 1.
        mTvTag.setVisibility(taskFeedsInfo.missionType == 1 ? View.VISIBLE : View.GONE);
        mTvTitle.setText(taskFeedsInfo.recommand);
        mTvTime.setText(taskFeedsInfo.taskStartEndTime);
        // The goal list replaces the previous items rather than being added to them.
        mAdapter.setNewData(taskFeedsInfo.targetList);
    }

    public void setHolder(BaseHolder baseHolder) {
        if (baseHolder != null) {
            mContentLayout.setVisibility(View.VISIBLE);
            mTvContentTitle.setVisibility(View.VISIBLE);
            // Old views are removed first, so only one holder view is shown. Its root view must
            // not already have a parent, or addView throws.
            mContentLayout.removeAllViews();
            mContentLayout.addView(baseHolder.getRootView());
        } else {
            // Null hides the content area and its title but leaves any earlier holder view inside.
            mContentLayout.setVisibility(View.GONE);
            mTvContentTitle.setVisibility(View.GONE);
        }
    }

    private void loadImage(ImageView imageView, String url) {
        // The avatar is centre-cropped and cross-faded. It is loaded through the image loader
        // taken from the app component of this context.
        ImageConfigImpl config = ImageConfigImpl.builder()
                .url(url)
                .isCenterCrop(true)
                .isCrossFade(true)
                .imageView(imageView)
                .build();
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(), config);
    }
}
