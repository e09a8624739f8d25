/*
 * Lays itself out vertically as a row of equal-width text tabs, a thin divider and a frame that
 * stacks the content, a translucent mask and a holder of menu views, in that order from bottom to
 * top. Tab i and menu view i share index i across tabs, tabBaseTexts and the holder's children,
 * and switchMenu relies on that. currentTabPosition is the single piece of open/closed state:
 * switchMenu sets it, and closeMenu and the mask click reset it. setCustom2TabMenu must run before
 * any tab is clicked, because the mask and menu holder exist only after it.
 */
package com.elberix.jtcommonui.coustom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选菜单：顶部一排标签，点击标签在内容上方展开对应的菜单视图，再点或点遮罩收起。
 * 用 {@link #setCustom2TabMenu(List, List, View)} 设置标签、菜单视图和内容视图。
 */
public class DropDownMenu extends LinearLayout {

    /**
     * ARGB colours: blue for the open tab's text and dark grey for the others. The mask colour has
     * alpha 0x88, so the content shows through it.
     */
    private static final int TEXT_SELECTED_COLOR = 0xFF2D7BFF;
    private static final int TEXT_UNSELECTED_COLOR = 0xFF333333;
    private static final int MASK_COLOR = 0x88888888;

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * Parallel to tabBaseTexts: both are appended together in addTab and cleared together, so
     * their sizes stay equal.
     */
    private final List<TextView> tabs = new ArrayList<>();
    private final List<String> tabBaseTexts = new ArrayList<>();
    /**
     * Index of the open menu, -1 when all are closed.
     */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View divider = new View(context);
        divider.setBackgroundColor(0xFFE5E5E5);
        // Keeps the divider at least one pixel tall. At density 0.75, dp(0.5f) gives (int) 0.875 =
        // 0, so max raises it to 1.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per text (with popupViews.get(i) as its menu) above contentView.
     */
    public void setCustom2TabMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // One menu view per tab is required, because switchMenu looks up
        // popupMenuViews.getChildAt(i) for every tab index.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        // Clears everything from a previous call, so the menu can be rebuilt with new tabs.
        tabMenuView.removeAllViews();
        containerView.removeAllViews();
        tabs.clear();
        tabBaseTexts.clear();
        // Also resets the open state, since the old menu views are gone.
        currentTabPosition = -1;

        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }
        if (contentView != null) {
            // A view can have only one parent, and addView throws if the child is still attached,
            // so the content is detached first.
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
            containerView.addView(contentView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        // Added after the content, so it draws over it. A click on it closes the open menu.
        maskView = new View(getContext());
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Added last, so the menus draw above the mask. WRAP_CONTENT height lets the mask below
        // stay visible and clickable under a short menu.
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Children are added in list order, so child i is the menu for tab i. Each starts hidden
        // until its tab is chosen.
        for (View popupView : popupViews) {
            ViewGroup parent = (ViewGroup) popupView.getParent();
            if (parent != null) {
                parent.removeView(popupView);
            }
            popupView.setVisibility(GONE);
            popupView.setBackgroundColor(Color.WHITE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void addTab(String text, final int position) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(TEXT_UNSELECTED_COLOR);
        tab.setText(text);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(position);
            }
        });
        // Width 0 with weight 1 gives every tab the same share of the row.
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tabs.add(tab);
        tabBaseTexts.add(text);
    }

    /**
     * Clicking the tab that is already open closes the menu. Clicking another tab switches
     * straight to that tab's menu without closing first.
     */
    private void switchMenu(int position) {
        if (currentTabPosition == position) {
            closeMenu();
            return;
        }
        // Walks every tab so that exactly one tab is highlighted and exactly one menu view is
        // visible.
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == position;
            tabs.get(i).setTextColor(selected ? TEXT_SELECTED_COLOR : TEXT_UNSELECTED_COLOR);
            popupMenuViews.getChildAt(i).setVisibility(selected ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = position;
    }

    /**
     * Sets the text of the tab whose menu is open (of the first tab when none is).
     */
    public void setTabText(String text) {
        // With no menu open, currentTabPosition is -1, so the text goes to tab 0. The size check
        // makes the call do nothing when there are no tabs.
        int position = currentTabPosition >= 0 ? currentTabPosition : 0;
        if (position < tabs.size()) {
            tabs.get(position).setText(text);
            tabBaseTexts.set(position, text);
        }
    }

    /**
     * Sets the texts of the first two tabs.
     */
    public void setTabText(String left, String right) {
        // Each tab is set only if it exists, so with a single tab the right text is ignored.
        if (tabs.size() > 0) {
            tabs.get(0).setText(left);
            tabBaseTexts.set(0, left);
        }
        if (tabs.size() > 1) {
            tabs.get(1).setText(right);
            tabBaseTexts.set(1, right);
        }
    }

    /**
     * Sets the first tab's text followed by an optional suffix, e.g. "全部商品(共12件)".
     */
    public void setLeftTabText(String text, String suffix) {
        if (tabs.size() > 0) {
            // The base text is stored without the suffix. The label shows text + suffix, and just
            // text when the suffix is null or empty.
            tabBaseTexts.set(0, text);
            tabs.get(0).setText(TextUtils.isEmpty(suffix) ? text : text + suffix);
        }
    }

    public boolean isShowing() {
        return currentTabPosition != -1;
    }

    public void closeMenu() {
        // Already closed, so there is nothing to undo. This also covers calls made before
        // setCustom2TabMenu.
        if (currentTabPosition == -1) {
            return;
        }
        for (TextView tab : tabs) {
            tab.setTextColor(TEXT_UNSELECTED_COLOR);
        }
        // These views are null until setCustom2TabMenu has run.
        if (popupMenuViews != null) {
            popupMenuViews.setVisibility(GONE);
        }
        if (maskView != null) {
            maskView.setVisibility(GONE);
        }
        currentTabPosition = -1;
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel. For example, 44dp at density 2.75 is 121.0 + 0.5, giving
        // 121.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
