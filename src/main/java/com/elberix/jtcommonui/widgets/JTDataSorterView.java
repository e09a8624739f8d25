/*
 * Builds a header bar for a data list by inflating layout_data_sorter into itself and exposing a
 * total-count label, a sort label and a filter label. Taps on the sort and filter labels are
 * forwarded to one OnSorterClickListener when one is set. The chainable setters update the labels'
 * text, colour, arrow icon and selected state.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.entity.Config;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.widgets.popup.SorterSelectorPopup;

public class JTDataSorterView extends FrameLayout {

    private TextView vTotalCount;
    private TextView vSorter;
    private TextView vFilter;

    private OnSorterClickListener clickListener;

    public JTDataSorterView(@NonNull Context context) {
        this(context, null);
    }

    public JTDataSorterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JTDataSorterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        // Because the layout is inflated into this FrameLayout, its views become children of this
        // view, and findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_data_sorter, this);

        vTotalCount = findViewById(R.id.tv_total_count);
        vSorter = findViewById(R.id.tv_sort);
        vFilter = findViewById(R.id.tv_filter);

        // The listener field is read at tap time, so a listener set after construction still
        // receives clicks, and taps are ignored while none is set.
        vSorter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClickSorter();
                }
            }
        });

        vFilter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClickFilter();
                }
            }
        });
    }

    public JTDataSorterView setOnSorterClickListener(OnSorterClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public JTDataSorterView setSorterDesc(String desc) {
        if (vTotalCount != null) {
            vTotalCount.setText(desc);
        }
        return this;
    }

    /**
     * When isUp is true the label uses the primary colour with a blue up triangle; otherwise it
     * uses grey text with a grey down triangle. A null sorter clears the label text.
     */
    public JTDataSorterView setSorter(boolean isUp, SorterSelectorPopup.Sorter<Config> sorter) {
        if (vSorter != null) {
            String sorterDesc = sorter != null ? sorter.text : null;
            vSorter.setText(sorterDesc);
            vSorter.setTextColor(ContextCompat.getColor(getContext(), isUp ? R.color.public_colorPrimary
                    : R.color.public_color_666666));
            // This gives a 4 dp gap between the text and the arrow icon.
            vSorter.setCompoundDrawablePadding(ArmsUtils.dip2px(getContext(), 4));
            vSorter.setCompoundDrawablesWithIntrinsicBounds(0, 0, isUp ? R.drawable.public_ic_triangle_blue_up
                    : R.drawable.public_ic_triangle_gray_down, 0);
        }
        return this;
    }

    public JTDataSorterView hasFilter(boolean hasFilter) {
        if (vFilter != null) {
            // The view's selected state marks whether a filter is applied.
            vFilter.setSelected(hasFilter);
        }
        return this;
    }

    public interface OnSorterClickListener {
        void onClickFilter();

        void onClickSorter();
    }
}
