// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): the bottom bar API the main screen uses.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

/**
 * Bottom navigation bar: equal-width items in a row. Build it with {@link #custom()} (your own
 * items) or {@link #material()} (icon and title items); the first item starts selected. Tapping an
 * item selects it through the {@link NavigationController} that build() returns.
 */
public class PageNavigationView extends FrameLayout {
    private final LinearLayout row;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    private NavigationController build(final List<BaseTabItem> items) {
        row.removeAllViews();
        final NavigationController controller = new NavigationController(items);
        for (int i = 0; i < items.size(); i++) {
            BaseTabItem item = items.get(i);
            item.setChecked(false);
            final int index = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.setSelect(index);
                }
            });
            row.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        if (!items.isEmpty()) controller.setSelect(0, false);
        return controller;
    }

    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        CustomBuilder() {
        }

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        public NavigationController build() {
            return PageNavigationView.this.build(items);
        }
    }

    public class MaterialBuilder {
        private final List<int[]> drawables = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        private final List<Integer> checkedColors = new ArrayList<>();
        private int defaultColor = 0xFF999999;

        MaterialBuilder() {
        }

        public MaterialBuilder addItem(@DrawableRes int drawable, String title) {
            return addItem(drawable, drawable, title, 0xFF2A84FF);
        }

        public MaterialBuilder addItem(@DrawableRes int drawable, @DrawableRes int checkedDrawable, String title, int checkedColor) {
            drawables.add(new int[]{drawable, checkedDrawable});
            titles.add(title);
            checkedColors.add(checkedColor);
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        public NavigationController build() {
            List<BaseTabItem> items = new ArrayList<>();
            for (int i = 0; i < titles.size(); i++) {
                // This stub fills the material builder with plain NormalItemView items in a simple
                // row. The library's material builder uses its own material-style item views and
                // layout instead.
                NormalItemView item = new NormalItemView(getContext());
                item.initialize(drawables.get(i)[0], drawables.get(i)[1], titles.get(i));
                item.setTextDefaultColor(defaultColor);
                item.setTextCheckedColor(checkedColors.get(i));
                items.add(item);
            }
            return PageNavigationView.this.build(items);
        }
    }
}
