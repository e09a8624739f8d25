/*
 * Shows industry-category tiles. An item with no image path acts as the "add" tile, and every
 * other item is a chosen category with a delete icon. Each bind loads either the path or the
 * string form of iconAdd through the app's image loader. It then wires click listeners that pass
 * the holder's position at click time to the optional OnItemSelectCallback. Set that callback with
 * setOnItemSelectCallback; while it is null, clicks do nothing.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.module_mine.R;
import com.elberix.module_mine.mvp.model.entity.CardSelectType;

import java.util.Collections;
import java.util.List;

/**
 * 行业分类选择<br/>
 */
public class CardSelectAdapter extends JTBaseQuickAdapter<CardSelectType, BaseViewHolder> {

    /**
     * 行业选择回调
     *
     */
    public interface OnItemSelectCallback{
        /**
         * Called when a category tile's delete icon is tapped, with that tile's current position
         * and its item.
         */
        void onDelete(int adapterPosition, CardSelectType selectType);
        /**
         * Called when the body of a category tile, one with a non-empty path, is tapped.
         */
        void onItemClick(int adapterPosition, CardSelectType selectType);
        /**
         * Called when the add tile is tapped; only the position is passed.
         */
        void onAddClick(int adapterPosition);
    }

    /**
     * Optional receiver for all three tile actions. It is read at click time, so it can be set
     * after binding.
     */
    private OnItemSelectCallback mSelectCallback;

    /**
     * 设置行业选择回调
     *
     * @param selectCallback 回调
     */
    public void setOnItemSelectCallback(OnItemSelectCallback selectCallback) {
        mSelectCallback = selectCallback;
    }

    public CardSelectAdapter(@Nullable List<CardSelectType> data) {
        // A null list becomes Collections.emptyList(), which is immutable. Adding items into that
        // same list throws UnsupportedOperationException.
        super(R.layout.mine_item_card_select, data == null ? Collections.emptyList() : data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardSelectType item) {
        // A null or empty path marks the add tile. For example, path "" gives add = true, which
        // hides the delete icon and shows the add icon.
        boolean add = TextUtils.isEmpty(item.path);

        ImageView ivImage = helper.getView(R.id.iv_select_image);
        ImageView delImage = helper.getView(R.id.iv_select_delete);

        helper.setText(R.id.tv_select_name, item.name);
        helper.setGone(R.id.iv_select_delete, !add);
        helper.setGone(R.id.iv_select_add, add);

        ConstraintLayout container = helper.getView(R.id.constraint_card_select);
        // The add tile loads String.valueOf(iconAdd) and a category tile loads its path; both are
        // center-cropped into the tile image.
        ImageConfigImpl config = ImageConfigImpl
                .builder()
                .url(!add ? item.path:String.valueOf(item.iconAdd))
                .imageView(ivImage)
                .isCenterCrop(true)
                .build();

        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, config);

        // Each bind replaces the container's click listener, so a recycled holder does not keep
        // the other tile kind's action. getAdapterPosition is read inside onClick so the position
        // stays correct after items shift.
        if (add) {
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mSelectCallback) {
                        mSelectCallback.onAddClick(helper.getAdapterPosition());
                    }
                }
            });
        } else {
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mSelectCallback) {
                        mSelectCallback.onItemClick(helper.getAdapterPosition(), item);
                    }
                }
            });

            // Only category tiles get a delete listener; on the add tile the delete icon is
            // hidden.
            delImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mSelectCallback) {
                        mSelectCallback.onDelete(helper.getAdapterPosition(), item);
                    }
                }
            });
        }
    }
}
