/*
 * Section title adapter with one title string whose item count is driven by a flag. Nothing shows
 * until show() is called, and hide() removes the row again. bindView writes the title, optionally
 * followed by a count in parentheses, applies the stored top and bottom margins to the container,
 * and shows an action text whose clicks go to the inherited itemClickListener. setCount and
 * setMarginTop only store a value and return this for chaining, while setAction also asks for row
 * 0 to be redrawn.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.interaction;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;

import java.util.Collections;

public class ClientInteractionTitleAdapter extends JTRecyclerAdapter<String> {

    private final int marginBottom;
    private boolean isShow;
    private String count;
    private String action;
    private int marginTop;

    public ClientInteractionTitleAdapter(String title, int marginTop, int marginBottom) {
        super(new SingleLayoutHelper(), Collections.singletonList(title));
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
    }

    @Override
    public int getItemCount() {
        return isShow ? super.getItemCount() : 0;
    }

    public ClientInteractionTitleAdapter setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    /**
     * No redraw is requested here. The new count appears the next time row 0 binds, for example
     * after setAction or show.
     */
    public ClientInteractionTitleAdapter setCount(String count) {
        this.count = count;
        return this;
    }

    public ClientInteractionTitleAdapter setAction(String action) {
        this.action = action;
        notifyItemChanged(0);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_client_interaction_title;
    }

    public void show() {
        isShow = true;
        notifyItemInserted(0);
    }

    @Override
    protected void bindView(JTViewHolder holder, String item, int position) {
        TextView title = holder.get(R.id.tv_title);
        if (count == null) {
            title.setText(item);
        } else {
            // For example, title "Visits" with count "3" gives "Visits(3)".
            title.setText(StringUtils.format("%s(%s)", item, count));
        }
        View container = holder.get(R.id.ll_container);
        // The cast assumes the container's parent supplies MarginLayoutParams; any other params
        // type would throw a ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        params.topMargin = marginTop;
        params.bottomMargin = marginBottom;
        container.setLayoutParams(params);
        TextView actionTv = holder.get(R.id.tv_action);
        actionTv.setText(action);
        // A null or empty action hides the action text.
        ViewUtils.setVisibility(StringUtils.isNullOrEmpty(action) ? View.GONE : View.VISIBLE, actionTv);
        // The listener is chosen at bind time. If no itemClickListener exists then, the action has
        // no click handler until the row binds again. The inner check covers a listener that is
        // cleared later.
        actionTv.setOnClickListener(itemClickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(ClientInteractionTitleAdapter.this, position, item);
                }
            }
        });
    }

    public void hide() {
        isShow = false;
        notifyItemRemoved(0);
    }

    public boolean isShow() {
        return isShow;
    }
}
