/*
 * Supplies a custom action view for menu items. It inflates a shared icon-and-text layout, fills
 * it from the item's title and icon, and passes taps back to the menu so the item is handled like
 * a normal click. When built with the menu, it also gives the first and last items extra outer
 * padding.
 */
package com.elberix.jtcommonui.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.jtcommonui.R;

/**
 * 描述：1.监听view的点击出触发actionClick
 *      2.如果view类型为TextView自动添加上menu的title和icon
 */
public class JTMenuProvider extends ActionProvider {

    /**
     * Null when built with the one-argument constructor; then no edge padding is applied and taps
     * on the view do nothing.
     */
    private Menu menu;

    public JTMenuProvider(Context context) {
        super(context);
    }

    public JTMenuProvider(Context context, Menu menu) {
        super(context);
        this.menu = menu;
    }


    @Override
    public View onCreateActionView(MenuItem forItem) {
        View view = onCreateActionView();
        if (view instanceof TextView) {
            TextView icon = ((TextView) view);
            icon.setText(forItem.getTitle());
            Drawable[] drawables = icon.getCompoundDrawables();
            // Only the left drawable is replaced by the item's icon; the top, right and bottom
            // drawables from the layout are kept.
            icon.setCompoundDrawablesWithIntrinsicBounds(forItem.getIcon(), drawables[1], drawables[2], drawables[3]);
        }
        view.setOnClickListener(new MyOnClickListener(forItem));

        //计算开始和最后一个元素的左右内边距
        if (menu != null) {
            int size = menu.size();
            int padding = ArmsUtils.dip2px(getContext(), 12);
            for (int i = 0; i < size; i++) {
                // Items are matched by reference. With three items, index 0 gets 12 dp left
                // padding, index 2 gets 12 dp right padding, and index 1 keeps the layout's own
                // padding; a single item gets both.
                if (forItem == menu.getItem(i)) {
                    view.setPadding(i == 0 ? padding : view.getPaddingLeft(),
                            view.getPaddingTop(),
                            i == menu.size() - 1 ? padding : view.getPaddingRight(),
                            view.getPaddingBottom());
                }
            }
        }

        return view;
    }

    @Override
    public View onCreateActionView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.public_menu_icon_txt, null);
    }

    private class MyOnClickListener implements View.OnClickListener {
        private final MenuItem forItem;

        public MyOnClickListener(MenuItem forItem) {
            this.forItem = forItem;
        }

        @Override
        public void onClick(View view) {
            if (menu != null) {//模拟正常menu点击事件
                menu.performIdentifierAction(forItem.getItemId(), Menu.FLAG_ALWAYS_PERFORM_CLOSE);
            }
        }
    }
}
