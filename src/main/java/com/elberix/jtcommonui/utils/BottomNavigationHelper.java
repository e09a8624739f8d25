/*
 * Reaches into a support-library BottomNavigationView through its first child, cast to
 * BottomNavigationMenuView, to force every item into labeled, non-shifting mode and to show or
 * hide a numeric badge on one item by position. The badge TextView is inflated once per item and
 * then found again by its id, so set, update and clear all act on the same view.
 */
package com.elberix.jtcommonui.utils;

import android.annotation.SuppressLint;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elberix.jtcommonui.R;

/**
 * <pre>
 * Describe: BottomNavigation帮助类
 * </pre>
 */
public class BottomNavigationHelper {
    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        menuView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
            item.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
            item.setShifting(false);
            // set once again checked value, so view will be updated
            item.setChecked(item.getItemData().isChecked());
        }
    }

    public static void setItemRedCount(BottomNavigationView view, int position, int count) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(position);
        TextView tv = itemView.findViewById(R.id.tv_badge);
        // On the first call for this item, the badge layout is inflated with menuView only for
        // layout params (attachToRoot false) and then added to the item itself.
        if (tv == null) {
            View badgeView = LayoutInflater.from(view.getContext()).inflate(R.layout.public_layout_badge, menuView, false);
            itemView.addView(badgeView);
            tv = badgeView.findViewById(R.id.tv_badge);
        }
        tv.setVisibility(View.VISIBLE);
        // Counts above 99 show the public_max_count string at 10sp, so 150 does not print digits.
        // Otherwise the number shows at 11sp, so 7 shows "7". Zero or negative counts would also
        // print as digits here.
        if (count > 99) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tv.setText(R.string.public_max_count);
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv.setText(String.valueOf(count));
        }
    }

    /**
     * Counts of zero or less go to clearItemRedCount, so the badge never shows 0 or a negative
     * number.
     */
    public static void updateItemRedCount(BottomNavigationView view, int position, int count) {
        if (count > 0) {
            setItemRedCount(view, position, count);
        } else {
            clearItemRedCount(view, position);
        }
    }

    public static void clearItemRedCount(BottomNavigationView view, int position) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(position);
        TextView tv = itemView.findViewById(R.id.tv_badge);
        // A badge that was never inflated needs nothing here. GONE keeps the view attached for the
        // next set call to reuse.
        if (tv != null) {
            tv.setVisibility(View.GONE);
        }
    }

}
