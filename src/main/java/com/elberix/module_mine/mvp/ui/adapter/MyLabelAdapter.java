/*
 * Shows the user's labels, each as its name followed by two spaces and its like count, with a
 * delete button and drag reordering. A delete takes the label out of the adapter's data list,
 * tells an optional remove listener, then rebinds the whole list. A drag reorders the same list
 * through onItemMove.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.jtcommonui.adapter.listener.ItemTouchMoveListener;
import com.elberix.module_mine.R;

import java.util.Collections;
import java.util.List;

/**
 * 我的标签adapter
 *
 */
public class MyLabelAdapter extends JTBaseQuickAdapter<LabelVO, BaseViewHolder> implements ItemTouchMoveListener {

    /**
     * Optional; while it is null, deletes still happen but nothing is told about them.
     */
    private onItemRemoveListener mOnRemoveListener;

    public void setOnRemoveListener(onItemRemoveListener onRemoveListener) {
        mOnRemoveListener = onRemoveListener;
    }

    public MyLabelAdapter(@Nullable List<LabelVO> data) {
        super(R.layout.mine_item_my_label, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LabelVO item) {
        // A missing or empty like count shows as 0, so a label named Design with no count reads
        // "Design  0".
        String likeNum = StringUtils.isNullOrEmpty(item.likeNum) ? "0" : item.likeNum;
        helper.setText(R.id.tv_name, item.labelName + "  " + likeNum);
        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, not bind time, so it stays right after earlier deletes or
                // moves; NO_POSITION means the holder is no longer bound to an item, and the click
                // is ignored.
                int position = helper.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The item leaves the list before the listener runs, so the listener already sees
                // the list without it.
                mData.remove(position);
                if (null != mOnRemoveListener) {
                    mOnRemoveListener.onItemRemove(helper.getAdapterPosition(), item);
                }
                // Rebinding everything refreshes the positions that the remaining rows read on
                // their next click.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves by adjacent swaps, so the items in between shift by one: moving 0 to 3 in
        // [a,b,c,d] swaps 0-1, 1-2 and 2-3 and gives [b,c,d,a].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i ++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i --) {
                Collections.swap(mData, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public interface onItemRemoveListener {
        void onItemRemove(int index, LabelVO item);
    }
}
