// Stand-in for ImmersionBar (com.gyf.barlibrary): only the members this project calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Collects status bar settings and applies them to the activity's window on {@link #init()}:
 * colour (with alpha), transparency (content drawn under the bar), dark font, full screen and
 * fitsSystemWindows.
 */
public class ImmersionBar {
    private final Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean colorSet;
    private boolean transparent;
    private float statusBarAlpha;
    private boolean darkFont;
    private boolean fullScreen;
    private Boolean fits;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Adds the status bar height to the view's top padding and height, so it sits below the bar. */
    public static void setTitleBar(Activity activity, View view) {
        if (activity == null || view == null) return;
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public ImmersionBar transparentBar() {
        return transparentStatusBar();
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        colorSet = true;
        transparent = true;
        return this;
    }

    /** @param statusBarColor a colour resource id */
    public ImmersionBar statusBarColor(int statusBarColor) {
        this.statusBarColor = ContextCompat.getColor(activity, statusBarColor);
        colorSet = true;
        return this;
    }

    /** @param statusBarColor a colour string such as "#33000000" */
    public ImmersionBar statusBarColor(String statusBarColor) {
        this.statusBarColor = Color.parseColor(statusBarColor);
        colorSet = true;
        return this;
    }

    /** Black overlay of the given strength (0..1) over the status bar colour. */
    public ImmersionBar statusBarAlpha(float statusBarAlpha) {
        this.statusBarAlpha = statusBarAlpha;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public ImmersionBar fullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fits = fits;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (window == null) return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = statusBarColor;
        if (statusBarAlpha > 0) {
            color = blend(colorSet ? color : Color.TRANSPARENT, statusBarAlpha);
        }
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Content goes under the status bar only when the bar is see-through.
        if (transparent || fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (fits != null) {
            ViewGroup content = decor.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                View root = content.getChildAt(0);
                root.setFitsSystemWindows(fits);
                root.requestApplyInsets();
            }
        }
    }

    /** Lays black of the given strength over the colour. */
    private static int blend(int color, float alpha) {
        float a = Math.max(0f, Math.min(1f, alpha));
        int outA = Math.round(255 * a + Color.alpha(color) * (1 - a));
        return Color.argb(outA,
                Math.round(Color.red(color) * (1 - a)),
                Math.round(Color.green(color) * (1 - a)),
                Math.round(Color.blue(color) * (1 - a)));
    }

    /** Nothing to release; kept for base classes that call it when the screen closes. */
    public void destroy() {
    }
}
