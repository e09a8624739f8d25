/*
 * Shows module names in a list the user can reorder by dragging. A move shifts the ModuleInfo
 * inside the adapter's backing list, and a held row is raised and turned white until it is
 * released. After sorting, getModuleInfo numbers every entry by its position, so callers get the
 * final order from moduleIndex.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonservice.userinfo.bean.ModuleInfo;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.jtcommonui.adapter.listener.ItemTouchDragListener;
import com.elberix.jtcommonui.adapter.listener.ItemTouchMoveListener;
import com.elberix.module_mine.R;

import java.util.List;

/**
 * 名片拖拽排序<br/>
 */
public class CardDragSortAdapter extends JTBaseQuickAdapter<ModuleInfo, CardDragSortAdapter.CardDragSortViewHolder>
        implements ItemTouchMoveListener {

    public CardDragSortAdapter(@Nullable List<ModuleInfo> data) {
        super(R.layout.mine_item_card_drag_sort, data);
    }

    @Override
    protected void convert(CardDragSortViewHolder helper, ModuleInfo item) {
        helper.setText(R.id.tv_name, item.moduleName);
    }

    /**
     * Returning true reports the move as accepted. notifyItemMoved animates only the moved row
     * instead of rebinding the whole list.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Takes the entry out and puts it back at its target, so the ones in between shift by one
        // and the backing list's order matches the rows on screen.
        mData.add(toPosition, mData.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Numbers the entries from 0 in list order. For example, after the third entry is dragged to
     * the top it gets 0, and the former first two get 1 and 2. The returned list is the adapter's
     * own backing list.
     */
    public List<ModuleInfo> getModuleInfo() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).moduleIndex = i;
        }
        return mData;
    }

    static class CardDragSortViewHolder extends BaseViewHolder implements ItemTouchDragListener {

        public CardDragSortViewHolder(View view) {
            super(view);
        }

        /**
         * While a row is held it is lifted to 20 px of elevation. From Lollipop on, the Z
         * translation is also animated over 100 ms.
         */
        @Override
        public void onItemSelected() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
                ViewCompat.setElevation(itemView, 20);
            } else {
                itemView.animate().setDuration(100).translationZ(20);
                itemView.setElevation(20);
            }

            itemView.setBackgroundColor(Color.WHITE);
        }

        /**
         * Puts elevation and Z back to 0 and clears the background, so a recycled row does not
         * keep the dragged look.
         */
        @Override
        public void onItemFinish() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
                ViewCompat.setElevation(itemView, 0);
            } else {
                itemView.animate().setDuration(100).translationZ(0);
                itemView.setElevation(0);
            }

            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
