/*
 * Lists pictures as upload tiles and, while there are fewer than ten, adds one add tile after the
 * last picture. getItemCount and getItemViewType decide whether that add tile exists and where it
 * sits. convert then binds either the add tile or a picture's upload state, and reports add, open
 * and delete clicks through ItemClickListener. remove, addData and onItemMove change the shared
 * data list and send matching fine-grained notifications, so the add tile appears, disappears or
 * rebinds as the picture count crosses its limits.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.upload.CosUploadEntity;
import com.elberix.jtcommonui.adapter.listener.ItemTouchMoveListener;
import com.elberix.jtcommonui.widgets.UploadImageLayout;
import com.elberix.module_mine.R;

import java.util.Collection;
import java.util.List;

/**
 * 个人风采图片adapter
 *
 */
public class MyPictureAdapter extends BaseQuickAdapter<CosUploadEntity, BaseViewHolder> implements ItemTouchMoveListener {
    /**
     * Picture count at which the add tile is dropped: 9 pictures give 10 items including the add
     * tile, and 10 pictures give 10 items with no add tile.
     */
    private int itemCountMax = 10;
    /**
     * Position at which the add tile is hidden: with 9 pictures the add tile sits at position 9
     * and is set GONE, so the add tile can bring the list to at most 9.
     */
    private int selectMax = 9;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    ItemClickListener itemClickListener;

    public MyPictureAdapter(@Nullable List<CosUploadEntity> data) {
        super(R.layout.mine_item_my_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CosUploadEntity entity) {
        // Both the view type and the add tile's visibility come from this bound position.
        final int position = helper.getAdapterPosition();
        int itemViewType = getItemViewType(position);
        //先将itemView 设置为可见 为了适配 Type_Picture回收可见问题
        helper.itemView.setVisibility(View.VISIBLE);
        UploadImageLayout uploadImageLayout = helper.getView(R.id.uil_upload);

        if (itemViewType == TYPE_CAMERA) {
            uploadImageLayout.onPickImage();
            uploadImageLayout.setOnAddClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onAddClick();
                    }
                }
            });
            // Example: with 4 pictures the add tile is at position 4 and stays visible; with 9 it
            // is at position 9, which equals selectMax, so it is hidden.
            helper.itemView.setVisibility(position == selectMax ? View.GONE : View.VISIBLE);
        } else {
            // 上传状态: 2 上传中, 4 成功, 6 失败
            switch (entity.status) {
                case 4:
                    uploadImageLayout.onSuccess(entity.path);
                    break;
                case 2:
                    uploadImageLayout.onProgress(entity.progress);
                    break;
                case 6:
                    uploadImageLayout.onFailure();
                    break;
                // Any other status resets the tile, so a recycled view does not keep the state of
                // the picture it showed before.
                default:
                    uploadImageLayout.onReset();
                    break;
            }
            uploadImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The index is looked up by equals at click time instead of using the
                        // bound position, so it follows later moves and removals; it is -1 if the
                        // entity is no longer in the list.
                        int realPos = mData.indexOf(entity);
                        itemClickListener.onPicClick(realPos, entity);
                    }
                }
            });

            uploadImageLayout.setOnDeleteClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        int realPos = mData.indexOf(entity);
                        itemClickListener.onDel(realPos, entity);
                    }
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot right after the last picture is the add tile, and that slot exists only
        // while getItemCount adds one, that is, with fewer than ten pictures.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 pictures give 4 items, the last one the add tile; 10 pictures give exactly 10
        // items.
        if (mData.size() < itemCountMax) {
            return mData.size() + 1;
        } else {
            return mData.size();
        }
    }

    @Override
    public void remove(int position) {
        mData.remove(position);
        // Adapter positions are shifted by header views, while data indices are not.
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        // Below ten pictures the add tile comes back after the last one.
        if (mData.size() == itemCountMax - 1) {
            notifyItemInserted(mData.size() + getHeaderLayoutCount());
        }
        // Rebinds from the removed slot to the end, so the shifted tiles and the add tile
        // recompute their position-based visibility.
        notifyItemRangeChanged(internalPosition, getItemCount() - internalPosition);
    }

    @Override
    public void addData(@NonNull Collection<? extends CosUploadEntity> newData) {
        int oldSize = mData.size();
        mData.addAll(newData);
        // The new pictures go right after the old ones, before the add tile. The add tile is
        // dropped at ten pictures, otherwise rebound, since its visibility depends on its position.
        notifyItemRangeInserted(oldSize + getHeaderLayoutCount(), newData.size());
        // Example: 7 old pictures plus 2 new ones make 9, so the add tile, now at position 9, is
        // rebound and hides because that position equals selectMax. 8 old plus 3 new cross ten, so
        // the old add tile, shifted from 8 to 11, is removed instead.
        if (oldSize < itemCountMax && mData.size() >= itemCountMax) {
            notifyItemRemoved(mData.size() + getHeaderLayoutCount());
        } else if (oldSize < itemCountMax) {
            notifyItemChanged(mData.size() + getHeaderLayoutCount());
        }
    }

    private boolean isShowAddItem(int position) {
        return position == mData.size();
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onAddClick();

        void onPicClick(int index, CosUploadEntity item);

        void onDel(int index, CosUploadEntity item);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The add tile stays last. The picture is taken out and put back at its target, so the
        // ones in between shift by one, as notifyItemMoved shows: moving 0 to 3 in [a,b,c,d]
        // gives [b,c,d,a].
        if (fromPosition >= mData.size() || toPosition >= mData.size()) {
            return false;
        }
        mData.add(toPosition, mData.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }
}
