// Stand-in for SuperTabLayout (com.alphago.supertablayout): only the members this project calls.
package com.alphago.supertablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.StringRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal-width tabs with an indicator under the selected one. Tabs come from
 * {@link #addTab(Tab)} or from child views declared in XML (each child becomes one tab, its view
 * as the tab view). Selecting a tab calls the listeners; {@link #bindViewPager(ViewPager)} keeps
 * the tabs and the pager's pages in step.
 */
public class SuperTabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private final int selectedTextColor;
    private final int normalTextColor = 0xFF999999;
    private Tab selectedTab;

    public SuperTabLayout(Context context) {
        this(context, null);
    }

    public SuperTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        selectedTextColor = a.getColor(0, 0xFF2A2A2A);
        a.recycle();
        indicatorPaint.setColor(selectedTextColor);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children declared in XML become the tabs.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            Tab tab = new Tab(this, child, false);
            tab.position = tabs.size();
            tabs.add(tab);
            child.setOnClickListener(new TabClick(tab));
        }
        if (!tabs.isEmpty()) {
            selectTab(tabs.get(0));
        }
    }

    public Tab newTab() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(normalTextColor);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        view.setPadding(pad / 2, pad, pad / 2, pad);
        return new Tab(this, view, true);
    }

    /** Adds the tab at the end; the first tab added becomes the selected one. */
    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.view.setOnClickListener(new TabClick(tab));
        if (selectedTab == null) {
            selectTab(tab);
        } else {
            tab.updateView();
        }
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Selecting a tab shows its page, and showing a page selects its tab. Tabs already added are
     * kept; the pager moves to the selected tab.
     */
    public void bindViewPager(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(this));
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                PagerAdapter adapter = viewPager.getAdapter();
                if (adapter != null && tab.getPosition() < adapter.getCount()) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
        Tab current = getTabAt(viewPager.getCurrentItem());
        if (current != null && current != selectedTab) {
            selectTab(current);
        }
    }

    void selectTab(Tab tab) {
        Tab previous = selectedTab;
        List<OnTabSelectedListener> snapshot = new ArrayList<>(listeners);
        if (previous == tab) {
            for (OnTabSelectedListener l : snapshot) l.onTabReselected(tab);
            return;
        }
        selectedTab = tab;
        if (previous != null) {
            previous.updateView();
            for (OnTabSelectedListener l : snapshot) l.onTabUnselected(previous);
        }
        tab.updateView();
        invalidate();
        for (OnTabSelectedListener l : snapshot) l.onTabSelected(tab);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectedTab != null && selectedTab.view.getParent() == this) {
            View v = selectedTab.view;
            int inset = v.getWidth() / 4;
            canvas.drawRect(v.getLeft() + inset, getHeight() - indicatorHeight,
                    v.getRight() - inset, getHeight(), indicatorPaint);
        }
    }

    private class TabClick implements OnClickListener {
        private final Tab tab;

        TabClick(Tab tab) {
            this.tab = tab;
        }

        @Override
        public void onClick(View v) {
            selectTab(tab);
        }
    }

    public static final class Tab {
        private final SuperTabLayout parent;
        private final View view;
        /** Whether this layout styles the view (tabs from newTab) or leaves it as declared. */
        private final boolean styled;
        private CharSequence text;
        private int position = -1;

        Tab(SuperTabLayout parent, View view, boolean styled) {
            this.parent = parent;
            this.view = view;
            this.styled = styled;
            if (view instanceof TextView) {
                text = ((TextView) view).getText();
            }
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            updateView();
            return this;
        }

        public Tab setText(@StringRes int resId) {
            return setText(parent.getContext().getText(resId));
        }

        public CharSequence getText() {
            return text;
        }

        public int getPosition() {
            return position;
        }

        public View getView() {
            return view;
        }

        public boolean isSelected() {
            return parent.selectedTab == this;
        }

        public void select() {
            parent.selectTab(this);
        }

        void updateView() {
            boolean selected = isSelected();
            view.setSelected(selected);
            if (view instanceof TextView && (styled || text != null)) {
                ((TextView) view).setText(text);
            }
            if (styled && view instanceof TextView) {
                TextView tv = (TextView) view;
                tv.setTextColor(selected ? parent.selectedTextColor : parent.normalTextColor);
            }
        }
    }

    /** Selects the tab of the page the pager shows. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final SuperTabLayout tabLayout;

        public TabLayoutOnPageChangeListener(SuperTabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            Tab tab = tabLayout.getTabAt(position);
            if (tab != null && !tab.isSelected()) {
                tabLayout.selectTab(tab);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
