/*
 * Customises the support Toolbar. The constructor fixes the height to the resolved action bar size
 * (48 dp if unset), inflates a menu named by a custom attribute, and defaults to a white
 * background. Title and subtitle skip the stock rendering and go into centred single-line
 * TextViews stacked in one vertical LinearLayout child. Whichever of the two is set first creates
 * that container and the other joins it, and the title is inserted at index 0 so it sits above the
 * subtitle. New text views copy their appearance and colour from the Toolbar's private fields by
 * reflection.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.appcompat.R;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

public class JTToolBar extends Toolbar {

    private static final int DEFAULT_HEIGHT = 48;

    public JTToolBar(Context context) {
        this(context, null);
    }

    public JTToolBar(Context context, @Nullable AttributeSet attrs) {
        // Passes the appcompat toolbarStyle attribute so theme-wide Toolbar styling still applies.
        this(context, attrs, R.attr.toolbarStyle);
    }

    public JTToolBar(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The height from actionBarSize overrides whatever params exist; when there are none yet,
        // the width is MATCH_PARENT.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.actionBarSize});
        // If no value resolves, the 48 dp fallback at density 2 becomes 96 px.
        int height = ta.getDimensionPixelOffset(0, dp2px(context, DEFAULT_HEIGHT));
        ta.recycle();
        params.height = height;
        setLayoutParams(params);

        TypedArray jtTypedArray = context.obtainStyledAttributes(attrs, com.elberix.jtcommonui.R.styleable.JTToolBar);
        // A resource id of 0 means the attribute was absent, so no menu is inflated.
        int menuRes = jtTypedArray.getResourceId(com.elberix.jtcommonui.R.styleable.JTToolBar_menu, 0);
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
        jtTypedArray.recycle();
        // Fills in white only when neither XML nor a style supplied a background.
        if (getBackground() == null) {
            setBackground(new ColorDrawable(Color.WHITE));
        }
    }

    @Override
    public void setNavigationIcon(@DrawableRes int resId) {
        // A zero resource id is ignored and leaves the current icon in place.
        if (resId != 0) {
            super.setNavigationIcon(resId);
        }
    }

    /**
     * Created on the first non-empty title and kept afterwards, even while detached from its
     * container.
     */
    private TextView titleView;
    private CharSequence title;

    /**
     * 居中显示标题
     *
     * @param title title
     */
    @Override
    public void setTitle(CharSequence title) {
        // Empty or null text detaches the view but keeps the instance for reuse.
        if (TextUtils.isEmpty(title)) {
            if (titleView != null) {
                removeFromParent(titleView);
            }
        } else {
            Context context = getContext();
            if (titleView == null) {
                titleView = new AppCompatTextView(context);
                titleView.setSingleLine();
                titleView.setEllipsize(TextUtils.TruncateAt.END);
                updateTextAppearance(titleView, "mTitleTextAppearance", "mTitleTextColor");
            }
            // A null parent means the view is new or was detached by an empty title. It then joins
            // the subtitle's container if there is one, otherwise a new vertical LinearLayout that
            // is added to the toolbar.
            ViewGroup titleLayout = (ViewGroup) titleView.getParent();
            if (titleLayout == null) {
                LinearLayout.LayoutParams titleViewLp = generateTitleViewLayoutParams(titleView);
                titleViewLp.gravity = Gravity.CENTER_HORIZONTAL;
                if (subtitleView != null) {
                    titleLayout = (ViewGroup) subtitleView.getParent();
                }
                if (titleLayout == null) {
                    titleLayout = new LinearLayout(context);
                    ((LinearLayout) titleLayout).setOrientation(LinearLayout.VERTICAL);
                    titleLayout.setLayoutParams(generateTitleLayoutParams(titleLayout));
                }
                // Index 0 keeps the title above a subtitle that is already in the container.
                titleLayout.addView(titleView, 0, titleViewLp);
                if (titleLayout.getParent() == null) {
                    addView(titleLayout);
                }
            }

        }
        if (titleView != null) {
            // super.setTitle is never called, so the stock Toolbar title text is not set and only
            // the centred view shows it.
            titleView.setText(title);
        }
        this.title = title;
    }

    private void removeFromParent(@Nullable View view) {
        if (view == null) return;
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }

    @Override
    public void setTitleTextAppearance(Context context, @StyleRes int resId) {
        if (titleView != null) {
            TextViewCompat.setTextAppearance(titleView, resId);
        }
    }

    @Override
    public void setTitleTextColor(@ColorInt int color) {
        // The Toolbar receives the colour too; then an existing centred title is recoloured.
        super.setTitleTextColor(color);
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    private TextView subtitleView;
    private CharSequence subtitle;

    /**
     * 居中显示副标题
     *
     * @param subtitle subtitle
     */
    @Override
    public void setSubtitle(CharSequence subtitle) {
        if (TextUtils.isEmpty(subtitle)) {
            if (subtitleView != null) {
                removeFromParent(subtitleView);
            }
        } else {
            Context context = getContext();
            if (subtitleView == null) {
                subtitleView = new AppCompatTextView(context);
                subtitleView.setSingleLine();
                subtitleView.setEllipsize(TextUtils.TruncateAt.END);
                updateTextAppearance(subtitleView, "mSubtitleTextAppearance", "mSubtitleTextColor");
            }
            ViewGroup titleLayout = (ViewGroup) subtitleView.getParent();
            if (titleLayout == null) {
                // Joins the title's container when one exists, so both lines are centred together.
                if (titleView != null) {
                    titleLayout = (ViewGroup) titleView.getParent();
                }
                if (titleLayout == null) {
                    titleLayout = new LinearLayout(context);
                    ((LinearLayout) titleLayout).setOrientation(LinearLayout.VERTICAL);
                    titleLayout.setLayoutParams(generateTitleLayoutParams(titleLayout));
                }
                LinearLayout.LayoutParams subtitleViewLp = generateTitleViewLayoutParams(subtitleView);
                subtitleViewLp.gravity = Gravity.CENTER_HORIZONTAL;
                // Appending puts the subtitle below the title when the title view is already in
                // this layout; a title added later goes to index 0.
                titleLayout.addView(subtitleView, subtitleViewLp);
                if (titleLayout.getParent() == null) {
                    addView(titleLayout);
                }
            }
        }
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
        this.subtitle = subtitle;
    }

    @Override
    public void setSubtitleTextAppearance(Context context, @StyleRes int resId) {
        if (subtitleView != null) {
            TextViewCompat.setTextAppearance(subtitleView, resId);
        }
    }

    @Override
    public void setSubtitleTextColor(@ColorInt int color) {
        if (subtitleView != null) {
            subtitleView.setTextColor(color);
        }
    }

    /**
     * Copies the Toolbar's private appearance and colour fields, looked up by name, onto a newly
     * created text view, skipping either one when it holds 0. If a lookup or cast fails, the stack
     * trace is printed and the view keeps whatever was applied before the failure.
     */
    private void updateTextAppearance(TextView view, String textAppearanceField, String textColorField) {
        try {
            Field appearanceField = Toolbar.class.getDeclaredField(textAppearanceField);
            appearanceField.setAccessible(true);
            int textAppearance = (int) appearanceField.get(this);

            if (textAppearance != 0) {
                TextViewCompat.setTextAppearance(view, textAppearance);
            }

            Field colorField = Toolbar.class.getDeclaredField(textColorField);
            colorField.setAccessible(true);
            int textColor = (int) colorField.get(this);

            if (textColor != 0) {
                view.setTextColor(textColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reuses params that are already Toolbar params, converts other kinds, and creates defaults
     * when there are none. CENTER gravity then centres the container inside the toolbar.
     */
    private LayoutParams generateTitleLayoutParams(View layoutProvider) {
        ViewGroup.LayoutParams lp = layoutProvider.getLayoutParams();
        Toolbar.LayoutParams ret;
        if (lp == null) {
            ret = generateDefaultLayoutParams();
        } else if (!checkLayoutParams(lp)) {
            ret = generateLayoutParams(lp);
        } else {
            ret = (LayoutParams) lp;
        }
        ret.gravity = Gravity.CENTER;
        return ret;
    }

    /**
     * Params that are missing or are not LinearLayout params are replaced with wrap-content ones.
     * Callers override the CENTER gravity set here with CENTER_HORIZONTAL.
     */
    private LinearLayout.LayoutParams generateTitleViewLayoutParams(View layoutProvider) {
        ViewGroup.LayoutParams lp = layoutProvider.getLayoutParams();
        LinearLayout.LayoutParams ret;
        if (lp == null) {
            ret = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (!(lp instanceof LinearLayout.LayoutParams)) {
            ret = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            ret = (LinearLayout.LayoutParams) lp;
        }
        ret.gravity = Gravity.CENTER;
        return ret;
    }

    private int dp2px(@NonNull Context context, float dp) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 48 dp at density 1.33 is
        // 63.84, plus 0.5 gives 64.34, which truncates to 64.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
