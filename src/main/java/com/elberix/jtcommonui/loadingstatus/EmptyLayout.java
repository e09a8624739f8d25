/*
 * Builds an empty-state panel as a vertical, horizontally centred column. The constructor creates
 * an icon and a hint line. An action button is added below them only on the first setAction call.
 * Each setter returns the same layout, so calls can be chained, as the loading adapter does when
 * it fills in the icon, the hint and an optional button for a given screen.
 */
package com.elberix.jtcommonui.loadingstatus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.jtcommonui.R;

/**
 * 描述：通用的空界面
 */

public class EmptyLayout extends LinearLayout {

    /**
     * Icon and hint views are created by init during construction and are never replaced, so every
     * setter updates the same child views.
     */
    private ImageView imageView;
    private TextView textView;
    /**
     * Stays null until the first setAction call; generateActionInNeed then creates it once and
     * later calls reuse it.
     */
    private TextView textAction;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        // The panel itself does not take clicks, so taps outside the action button are not
        // consumed by it.
        this.setClickable(false);
        init(context);
    }

    private void init(Context context) {
        imageView = new ImageView(context);
        // The icon is a fixed 120 dp square placed 72 dp below the top, with both sizes converted
        // to pixels for the current screen.
        final int iconSize = ArmsUtils.dip2px(context, 120);
        LayoutParams params = new LayoutParams(iconSize, iconSize);
        params.topMargin = ArmsUtils.dip2px(context, 72);
        addView(imageView, params);

        textView = new TextView(context);
        textView.setTextSize(16);
        textView.setTextColor(ArmsUtils.getColor(context, R.color.public_text_dark_primary));
        textView.setGravity(Gravity.CENTER);
        // The hint spans the full width, so its centred gravity also centres wrapped lines of
        // text.
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = ArmsUtils.dip2px(context, 41);
        addView(textView, textParams);
    }

    /**
     * Adds the button as the third child, below the hint, and only the first time; the null check
     * makes repeated setAction calls reuse it instead of stacking more buttons.
     */
    private void generateActionInNeed() {
        if (textAction == null) {
            final Context context = getContext();
            textAction = new TextView(context);
            textAction.setTextSize(16);
            textAction.setTextColor(ArmsUtils.getColor(context, R.color.public_white));
            textAction.setGravity(Gravity.CENTER);

            final int hPadding = ArmsUtils.dip2px(context, 36);
            final int vPadding = ArmsUtils.dip2px(context, 11);
            textAction.setPadding(hPadding, vPadding, hPadding, vPadding);

            textAction.setBackground(ArmsUtils.getDrawablebyResource(context, R.drawable.public_selector_primary_btn_bg));

            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = ArmsUtils.dip2px(context, 20);
            addView(textAction, params);
        }
    }

    public EmptyLayout setEmptyIcon(@DrawableRes int res) {
        if (imageView != null) {
            imageView.setImageResource(res);
        }
        return this;
    }

    public EmptyLayout setEmptyIcon(Drawable drawable) {
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
        return this;
    }

    public EmptyLayout setEmptyHint(@StringRes int str) {
        if (textView != null) {
            textView.setText(str);
        }
        return this;
    }

    public EmptyLayout setEmptyHint(CharSequence str) {
        if (textView != null) {
            textView.setText(str);
        }
        return this;
    }

    /**
     * Shows the button when text is non-empty and hides it with gone, taking no space, when text
     * is null or empty. The text and a new click listener are set in both cases, replacing any
     * earlier action.
     */
    public EmptyLayout setAction(CharSequence text, final Runnable action) {
        generateActionInNeed();
        if (textAction != null) {
            if (StringUtils.isNullOrEmpty(text)) {
                ViewUtils.gone(textAction);
            } else {
                ViewUtils.visible(textAction);
            }
            textAction.setText(text);
            textAction.setOnClickListener(new ClickListener(action));
        }
        return this;
    }

    /**
     * Static, so the listener keeps no reference to the layout; a null action makes taps do
     * nothing.
     */
    private static class ClickListener implements OnClickListener {

        private final Runnable action;

        public ClickListener(Runnable action) {
            this.action = action;
        }

        @Override
        public void onClick(View v) {
            if (action != null) {
                action.run();
            }
        }
    }
}
