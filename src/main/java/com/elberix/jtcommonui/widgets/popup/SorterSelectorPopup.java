/*
 * Shows a single-choice list of sort options in a popup that drops down below an anchor view and
 * covers the rest of the screen. The adapter highlights the option equal to the selected sorter.
 * Tapping an option reports it with its position and closes the popup. As in the filter popup,
 * dismiss animates first, and the window closes only after the fade-out, which is when
 * Listener.onDismiss runs.
 */
package com.elberix.jtcommonui.widgets.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ObjectsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.jtcommonui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import timber.log.Timber;

/**
 * 通用排序器（从上方滑出，单选）
 *
 */
public class SorterSelectorPopup<D> extends PopupWindow implements BaseQuickAdapter.OnItemClickListener {
    private View contentView;
    private Listener<Sorter<D>> listener;
    private final SortAdapter<Sorter<D>> adapter;
    private final LinearLayout layout;
    private final RecyclerView list;
    /**
     * Screen y of the anchor's bottom edge, from which the popup height is worked out.
     */
    private final int bottom;

    /**
     * Equality looks only at data: Sorter("A") and Sorter("B") are equal because both have null
     * data, and text never matters.
     */
    public static class Sorter<D> {
        public String text;
        public D data;

        public Sorter(String text) {
            this.text = text;
        }

        public Sorter(String text, D data) {
            this.text = text;
            this.data = data;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (!(obj instanceof Sorter)) {
                return false;
            }
            return ObjectsCompat.equals(data, ((Sorter<?>)obj).data);
        }
    }

    public interface Listener<D extends Sorter> {
        /**
         * 正在显示
         */
        void onShow();

        /**
         * 正在隐藏
         */
        void onDismiss();

        /**
         * 项选中
         * 
         */
        void onSelect(D sorter, int pos);
    }

    /**
     * Returns a new mutable list of four fixed labels on each call; it does not read the sorters
     * given to the popup.
     */
    public List<String> generateMenu() {
        String[] menu = {
                "最后访问时间",
                "意向度",
                "访问次数",
                "沟通次数",
        };
        return new ArrayList<>(Arrays.asList(menu));
    }

    public SorterSelectorPopup(Context context, View anchor, List<Sorter<D>> sorters, Sorter<D> selectedSorter) {
        // The popup height is the screen height below the anchor. An anchor at y 200 with height
        // 48 gives bottom 248, and on a screen 1920 pixels high that leaves a height of 1672.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int y = location[1];
        int height = anchor.getHeight();
        bottom = y + height;
        Timber.d("b=" + bottom + ",y=" + y + ",h=" + height);
        int[] wh = ScreenUtils.getScreenSize(context);
        int width = wh[0];
        height = wh[1] - bottom;

        Timber.d("width=" + width + ",height=" + height);

        Drawable background = new ColorDrawable(0x8F000000);

        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.public_popup_config_sort, null, false);

        layout = contentView.findViewById(R.id.linear_layout);

        // 设置菜单项的列表
        list = contentView.findViewById(R.id.list);
        RecyclerView.LayoutManager lm = new LinearLayoutManager(context);
        ArmsUtils.configRecyclerView(list, lm);
        // The adapter holds the given list and selected sorter directly; setData later replaces
        // both.
        adapter = new SortAdapter<>(sorters, selectedSorter);
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);

        // 设置背景
        contentView.setBackground(background);

        // A click that reaches the root view itself closes the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(height);
        setOutsideTouchable(true);
        setFocusable(true);
        // A transparent window background keeps the dim coming only from contentView; style 0
        // disables the window's own animation, so only the manual slide and fade play.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(0);
        setContentView(contentView);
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
    public void setData(List<Sorter<D>> sorters, Sorter<D> selectedData) {
        if (adapter == null) {
            return;
        }
        // selected is set before setNewData so that the rebind draws the new highlight.
        adapter.selected = selectedData;
        adapter.setNewData(sorters);
    }

    public void show(View anchor) {
        // Fully transparent until the posted code has the panel's measured height, which the
        // starting offset needs.
        contentView.setAlpha(0f);
        showAsDropDown(anchor);
        contentView.post(new Runnable() {
            @Override
            public void run() {
                // Moves the panel up by its own height, then slides it down to 0 over 300 ms while
                // the root fades in.
                int mh = layout.getMeasuredHeight();
                Timber.d("height=%s", mh);
                layout.setTranslationY(-mh);
                ViewCompat.animate(layout).translationY(0f).setDuration(300).start();
                ViewCompat.animate(contentView).alpha(1f).setDuration(300).start();
            }
        });
        // Called right away, before the animation finishes.
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            Sorter<D> sorter = (Sorter<D>) ((SortAdapter)adapter).getData().get(position);
            listener.onSelect(sorter, position);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // Slides the panel back up by its height and fades out; AnimatorListener closes the window
        // at the end.
        int mh = layout.getMeasuredHeight();
        ViewCompat.animate(layout).translationY(-mh).setDuration(300).start();
        ViewPropertyAnimatorCompat anim = ViewCompat.animate(contentView).alpha(0f).setDuration(300);
        anim.setListener(new AnimatorListener(anim)).start();
    }

    /**
     * Closes the window after the fade, then detaches itself so later animations on contentView
     * don't close it again.
     */
    private class AnimatorListener extends ViewPropertyAnimatorListenerAdapter {

        private final ViewPropertyAnimatorCompat anim;

        public AnimatorListener(ViewPropertyAnimatorCompat anim) {
            this.anim = anim;
        }

        @Override
        public void onAnimationEnd(View view) {
            super.onAnimationEnd(view);
            SorterSelectorPopup.super.dismiss();
            if (anim != null) {
                anim.setListener(null);
            }
        }
    }

    public void setEventListener(Listener<Sorter<D>> listener) {
        this.listener = listener;
    }

    /**
     * 排序项适配器
     *
     */
    private static class SortAdapter<D extends Sorter> extends BaseQuickAdapter<D, BaseViewHolder> {

        protected D selected;

        /**
         * selected may be null, in which case no row is highlighted.
         */
        public SortAdapter(@Nullable List<D> data, D selected) {
            super(R.layout.public_item_clue_sort_list, data);
            this.selected = selected;
        }

        @Override
        protected void convert(BaseViewHolder helper, D item) {
            helper.setText(R.id.name, item.text);
            // Uses the Sorter equality on data, so any item with the same data as selected gets
            // the primary colour and a visible hook; the others are black with the hook gone.
            boolean same = ObjectsCompat.equals(selected, item);
            helper.setTextColor(R.id.name,
                    ContextCompat.getColor(mContext, same ? R.color.public_colorPrimary : R.color.public_black));
            helper.setGone(R.id.hook, same);
        }
    }
}
