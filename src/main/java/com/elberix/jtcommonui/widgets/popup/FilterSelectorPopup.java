/*
 * Shows a full-screen dimmed popup whose panel slides in from the right, with tag-style filter
 * items grouped under title items. setData copies the filter list and checks each item that equals
 * an entry of the selected list. Taps then toggle items through onItemClick, with single or
 * multiple choice decided per parent filter. Reset unchecks everything, and confirm hands the
 * checked filters to the Listener and dismisses. dismiss is overridden to animate out first and
 * only then close the window, which is when Listener.onDismiss runs.
 */
package com.elberix.jtcommonui.widgets.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntDef;
import android.support.v4.util.ObjectsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.entity.CheckableData;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.jtcommonui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用筛选器（从右侧滑出，支持单选/多选）
 *
 */
public class FilterSelectorPopup<D> extends PopupWindow implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Root view filling the window; its translucent black background is the dim backdrop, and it
     * fades in and out while the panel slides.
     */
    private View contentView;
    private Context context;
    /**
     * May stay null; then confirm does nothing, and show and dismiss skip the callbacks.
     */
    private Listener<Filter<D>> listener;
    private final FilterAdapter<D> adapter;
    /**
     * The sliding panel; its measured width sets how far dismiss pushes it to the right.
     */
    private final LinearLayout layout;
    private final RecyclerView list;

    /**
     * 构造器
     *
     * @param context 上下文
     * @param filters 过滤器列表
     * @param   selectedData 已选中的过滤器
     */
    public FilterSelectorPopup(Context context, List<Filter<D>> filters, List<Filter<D>> selectedData) {
        // Translucent black for the backdrop behind the panel.
        Drawable background = new ColorDrawable(0x8F000000);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.public_popup_config_filter, null, false);

        layout = contentView.findViewById(R.id.linear_layout);

        // 设置菜单项的列表
        list = contentView.findViewById(R.id.list);
        // Flexbox lets the tag items wrap onto several rows.
        FlexboxLayoutManager lm = new FlexboxLayoutManager(context);
        ArmsUtils.configRecyclerView(list, lm);
        // The adapter is created before setData, because setData skips the adapter update while it
        // is null; the initial items arrive through setData, not this constructor argument.
        adapter = new FilterAdapter<>(null);
        setData(filters, selectedData);
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);

        // 设置背景
        contentView.setBackground(background);

        // 重置按钮
        contentView.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecks every item in the current list and rebinds the same list so the tags
                // lose their selected look; the listener is not told.
                List<Filter<D>> data = adapter.getData();
                for (Filter<D> filter : data) {
                    if (filter.isChecked()) {
                        filter.setChecked(false);
                    }
                }
                adapter.setNewData(data);
            }
        });

        // 确认按钮
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Collects checked items in list order, title items included if they are
                    // checked. With no listener set, this button neither reports nor closes.
                    List<Filter<D>> data = adapter.getData();
                    List<Filter<D>> list = new ArrayList<>();
                    for (int i = 0, s = data.size(); i < s; i++) {
                        Filter<D> filter = data.get(i);
                        if (filter.isChecked()) {
                            list.add(filter);
                        }
                    }
                    listener.onConfirm(list);
                    dismiss();
                }
            }
        });

        // A click that reaches the root view itself closes the popup with the slide-out animation.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A transparent window background keeps the dim coming only from contentView. Animation
        // style 0 turns off the window's own transition, so only the manual slide and fade play.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(0);
        setContentView(contentView);
        // Runs when the window really closes, which, through the overridden dismiss, is at the end
        // of the fade-out.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /**
     * 设置或换页更新数据
     *
     */
    public void setData(List<Filter<D>> filters, List<Filter<D>> selectedData) {
        // Works on a copy, so the caller's list is not the adapter's list. Null filters give an
        // empty list, and null selectedData leaves every item unchecked.
        List<Filter<D>> list = new ArrayList<>();
        if (filters != null) {
            list.addAll(filters);
        }
        if (selectedData == null) {
            selectedData = new ArrayList<>();
        }
        // 设置每一个过滤器的状态，根据是否在选中的列表中
        for (int i = 0, s = list.size(); i < s; i++) {
            Filter<D> filter = list.get(i);
            // Membership uses Filter.equals (type, data and parent), so a different Filter object
            // with equal data and parent counts as selected even if its text differs.
            if (selectedData.contains(filter)) {
                filter.setChecked(true);
            } else {
                filter.setChecked(false);
            }
        }
        if (adapter != null) {
            adapter.setNewData(list);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the tapped item, then keeps its parent in step. Under a parent with multiple
        // set, the parent stays checked while any child is checked: with children A and B both
        // checked, unchecking A leaves the parent checked until B is unchecked too. Otherwise,
        // checking B unchecks its siblings and the parent takes B's new state, so the whole list
        // is rebound. An item without a parent just toggles itself.
        FilterAdapter<D> fa = (FilterAdapter<D>) adapter;
        Filter<D> filter = fa.getData().get(position);
        Filter<D> parentFilter = filter.parentFilter;
        boolean multiple = parentFilter != null && parentFilter.multiple;
        // 反转状态
        filter.setChecked(!filter.isChecked());
        if (multiple) {
            adapter.notifyItemChanged(position);
            if (parentFilter != null) {
                boolean checked = false;
                for (int i = 0, s = ArrayUtils.size(parentFilter.subFilter); i < s; i++) {
                    Filter<D> tmp = parentFilter.subFilter.get(i);
                    checked |= tmp.isChecked();
                }
                parentFilter.setChecked(checked);
            }
        } else {
            if (parentFilter != null) {
                parentFilter.setChecked(filter.isChecked());
                // 同一个大类中，单选时，选择一个项，其他设置为未选中
                List<Filter<D>> sub = parentFilter.getSubFilter();
                for (int i = 0, s = sub.size(); i < s; i++) {
                    Filter<D> tmp = sub.get(i);
                    // Siblings are compared with Filter.equals, so only items equal to the tapped
                    // one keep their state.
                    if (!ObjectsCompat.equals(filter, tmp)) {
                        tmp.setChecked(false);
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(position);
            }
        }
    }

    public void show() {
        // The panel starts 312dp to the right and the root fully transparent, so nothing shows at
        // the final place before the animation starts.
        int offset = ArmsUtils.dip2px(context, 312);
        contentView.setAlpha(0f);
        layout.setTranslationX(offset);
        showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0);
        // Posted so the animations start once the window is attached; both last 300 ms. onShow
        // below is called right away, not when the animation ends.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                ViewCompat.animate(layout).translationX(0f).setDuration(300).start();
                ViewCompat.animate(contentView).alpha(1f).setDuration(300).start();
            }
        });
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void dismiss() {
        // Slides the panel right by its own measured width and fades the root out; the window
        // itself closes only when the fade ends, through AnimatorListener.
        int width = layout.getMeasuredWidth();
        ViewCompat.animate(layout).translationX(width).setDuration(300).start();
        ViewPropertyAnimatorCompat anim = ViewCompat.animate(contentView).alpha(0f).setDuration(300);
        anim.setListener(new AnimatorListener(anim)).start();
    }

    /**
     * Closes the window through PopupWindow.dismiss at the end of the fade-out, then removes
     * itself from the animator. Without that, a later animation on contentView, such as the next
     * show's fade-in, would close the popup again.
     */
    private class AnimatorListener extends ViewPropertyAnimatorListenerAdapter {

        private final ViewPropertyAnimatorCompat anim;

        public AnimatorListener(ViewPropertyAnimatorCompat anim) {
            this.anim = anim;
        }

        @Override
        public void onAnimationEnd(View view) {
            super.onAnimationEnd(view);
            FilterSelectorPopup.super.dismiss();
            if (anim != null) {
                anim.setListener(null);
            }
        }
    }

    public void setEventListener(Listener<Filter<D>> listener) {
        this.listener = listener;
    }

    public interface Listener<D> {
        /**
         * 正在显示
         */
        void onShow();

        /**
         * 正在隐藏
         */
        void onDismiss();

        /**
         * 确认按钮按下
         *
         */
        void onConfirm(List<D> data);
    }

    /**
     * 筛选项适配器
     *
     */
    private static class FilterAdapter<D> extends BaseMultiItemQuickAdapter<Filter<D>, BaseViewHolder> {

        /**
         * Maps Type.TITLE and Type.TAG to their two row layouts; each Filter's getItemType picks
         * one.
         */
        public FilterAdapter(List<Filter<D>> data) {
            super(data);
            addItemType(Filter.Type.TITLE, R.layout.public_item_clue_filter_title);
            addItemType(Filter.Type.TAG, R.layout.public_item_clue_filter_tag);
        }

        @Override
        protected void convert(BaseViewHolder helper, Filter<D> item) {
            // Any type other than TITLE is drawn as a tag.
            switch (helper.getItemViewType()) {
                case Filter.Type.TITLE:
                    convertTitle(helper, item);
                    break;
                default:
                    convertTag(helper, item);
                    break;
            }
        }

        private void convertTag(BaseViewHolder helper, Filter<D> item) {
            TextView tagView = helper.getView(R.id.tag);
            // The view's selected state mirrors isChecked; rows are rebound after each toggle to
            // keep it current.
            tagView.setSelected(item.isChecked());
            tagView.setText(item.text);
        }

        private void convertTitle(BaseViewHolder helper, Filter<D> item) {
            helper.setText(R.id.title, item.text);
        }
    }

    /**
     * 筛选器
     *
     * @param <D> 筛选器绑定的实体类型
     */
    public static class Filter<D> extends CheckableData<D> implements MultiItemEntity {
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({Type.TAG, Type.TITLE})
        public @interface Type {
            /**
             * 可筛选的标签项
             */
            int TAG = 0;
            /**
             * 可筛选的标题（通常是标签项的大类）
             */
            int TITLE = 1;
        }

        /**
         * One of the Type values; getItemType returns it to choose the row layout.
         */
        private int type;
        public String text;
        /**
         * 子项是否可多项选择
         */
        public boolean multiple;
        /**
         * 从属于的父项
         */
        public Filter<D> parentFilter;
        /**
         * 子过滤器
         */
        private List<Filter<D>> subFilter;

        /**
         * 无匹配数据的过滤器
         *
         * @param text 过滤器名称（用于显示）
         * @param type {@link Type} 过滤类型
         */
        public Filter(String text, @Type int type) {
            // Passes null data, so equality between such filters rests on type and parent alone.
            this(null, text, type);
        }

        /**
         * 带匹配数据的过滤器
         *
         * @param data 过滤数据（用于过滤时匹配）
         * @param text 过滤器名称（用于显示）
         * @param type   {@link Type} 过滤类型
         */
        public Filter(D data, String text, @Type int type) {
            super(data);
            this.text = text;
            // The child list is created here and never replaced, so getSubFilter and hasSubFilter
            // never meet null.
            subFilter = new ArrayList<>();
            this.type = type;
        }

        /**
         * @return 获取子过滤器列表
         */
        public List<Filter<D>> getSubFilter() {
            return subFilter;
        }

        /**
         * 设置子过滤器
         *
         */
        public Filter<D> setSubFilter(List<Filter<D>> subFilter) {
            // Clears the own list, then copies the given children into it; null leaves it empty.
            // The children's parentFilter links are not set here. Returns this for chaining.
            this.subFilter.clear();
            if (subFilter != null) {
                this.subFilter.addAll(subFilter);
            }
            return this;
        }

        /**
         * @return 是否存在子过滤器
         */
        public boolean hasSubFilter() {
            return !subFilter.isEmpty();
        }

        @Override
        public boolean equals(Object object) {
            // Objects that are not Filters go to the base equality. Two filters are equal when
            // type, data and parent are equal; text and checked state play no part, and parents
            // are compared by this same rule up their chain.
            if (!(object instanceof Filter<?>)) {
                return super.equals(object);
            }
            Filter<?> other = (Filter<?>) object;
            Object od = other.getData();
            return ObjectsCompat.equals(getItemType(), other.getItemType())
                    && ObjectsCompat.equals(getData(), od)
                    && ObjectsCompat.equals(parentFilter, other.parentFilter);
        }

        @Override
        public int getItemType() {
            return type;
        }
    }
}
