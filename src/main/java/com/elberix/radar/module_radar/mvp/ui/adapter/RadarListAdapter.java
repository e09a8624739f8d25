/*
 * Lists radar entries as expandable rows. Each entity supplies its item type, which picks parent
 * or child binding. A parent row holds an ExpandableLayout. Tapping a collapsed parent starts the
 * expand animation, and only when the layout reports EXPANDED are the child entries inserted into
 * the list below it. The collapse button does the reverse, removing the children once the layout
 * reports COLLAPSED. Child rows only show a toast when tapped.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.model.entity.RadarInfoEntity;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import timber.log.Timber;

/**
 * 雷达列表适配器
 */
public class RadarListAdapter extends BaseMultiItemQuickAdapter<RadarInfoEntity, BaseViewHolder> {
    /**
     * These values must match the item types the entities return.
     */
    private static final int TYPE_LEVEL_PARENT = 0; // 父布局
    private static final int TYPE_LEVEL_CHILD = 1;  // 子布局

    public RadarListAdapter(@Nullable List<RadarInfoEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_PARENT, R.layout.radar_item_radar_list);
        // Both types share one layout; child rows differ only in their click handling.
        addItemType(TYPE_LEVEL_CHILD, R.layout.radar_item_radar_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RadarInfoEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_PARENT:
                convertParent(holder, item);
                break;
            case TYPE_LEVEL_CHILD:
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(mContext, "click Child", Toast.LENGTH_SHORT)
                                .show();
                    }
                });
                break;
        }
    }

    // first level node
    private void convertParent(BaseViewHolder helper, final RadarInfoEntity item) {
        ExpandableLayout expandableLayout = helper.getView(R.id.expandable_layout);
        // Clears any listener left on this recycled view before its state is restored, so the
        // restore cannot run an old expand or collapse.
        expandableLayout.setOnExpansionUpdateListener(null);
        expandableLayout.setExpanded(item.isExpanded());
        // The three views are hidden while the entry is collapsed and shown while it is expanded.
        helper.setGone(R.id.layer_one,!item.isExpanded());
        helper.setGone(R.id.layer_two,!item.isExpanded());
        helper.setGone(R.id.message_count_tips,!item.isExpanded());
        helper.setText(R.id.nick_name, item.getName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time because earlier inserts and removes can shift
                // it after binding.
                int pos = helper.getAdapterPosition();
                if (!item.isExpanded()) {
                    expandableLayout.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
                        @Override
                        public void onExpansionUpdate(float expansionFraction, int state) {
                            Timber.d("State: %s", state);
                            // The listener fires on every animation update, so list changes wait
                            // for the final state.
                            if (state == ExpandableLayout.State.EXPANDED){
                                // Passes false for notify, so the insert below is the only
                                // notification. For example, a parent at 2 with 3 children has
                                // them inserted at 3 to 5.
                                int count = expand(pos, true, false);
                                notifyItemRangeInserted(pos + 1, count);
                                // The views are refreshed here because expand has just changed
                                // item.isExpanded().
                                helper.setGone(R.id.layer_one,!item.isExpanded());
                                helper.setGone(R.id.layer_two,!item.isExpanded());
                                helper.setGone(R.id.message_count_tips,!item.isExpanded());
                            }
                        }
                    });
                    expandableLayout.expand();
                } else {
                    // A tap on a parent that is already expanded only shows a toast.
                    Toast.makeText(mContext, "click parent" , Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        helper.getView(R.id.collapse_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = helper.getAdapterPosition();
                // The button does nothing unless the entry is expanded.
                if (item.isExpanded()) {
                    expandableLayout.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
                        @Override
                        public void onExpansionUpdate(float expansionFraction, int state) {
                            Timber.d("State: %s", state);
                            if (state == ExpandableLayout.State.COLLAPSED){
                                // Returns how many children were removed; rows pos + 1 through pos
                                // + count leave the list.
                                int count = collapse(pos, true, false);
                                notifyItemRangeRemoved(pos + 1, count);
                                helper.setGone(R.id.layer_one,!item.isExpanded());
                                helper.setGone(R.id.layer_two,!item.isExpanded());
                                helper.setGone(R.id.message_count_tips,!item.isExpanded());
                            }
                        }
                    });
                    expandableLayout.collapse();
                }
            }
        });


    }

}
