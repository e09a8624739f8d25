/*
 * Binds a list of picture uploads, each drawn by an UploadImageLayout according to its status,
 * followed by an add tile. While there are fewer than itemCountMax pictures, getItemCount reports
 * one extra row, which getItemViewType marks TYPE_CAMERA. remove and addData send the insert,
 * removal or rebind of that row themselves. Taps on the tile, on a picture or on its delete
 * control go to the ItemClickListener, and onItemMove reorders pictures while they are dragged.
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

public class AddCommodityAdapter extends BaseQuickAdapter<CosUploadEntity, BaseViewHolder> implements ItemTouchMoveListener {
    /**
     * Defaults: the add row exists for up to nine pictures but is hidden once it sits at position
     * selectMax (9); setSelectMax keeps itemCountMax one above selectMax.
     */
    private int itemCountMax = 10;
    private int selectMax = itemCountMax - 1;
    ItemClickListener itemClickListener;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    public AddCommodityAdapter(@Nullable List<CosUploadEntity> data) {
        super(R.layout.mine_item_add_commodity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CosUploadEntity item) {
        final int position = helper.getAdapterPosition();
        int type = getItemViewType(position);
        helper.itemView.setVisibility(View.VISIBLE);
        final UploadImageLayout uploadImageLayout = helper.getView(R.id.uil_upload);
        if (type == TYPE_CAMERA) {
            uploadImageLayout.onPickImage();
            uploadImageLayout.setOnAddClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onAddClick();
                    }
                }
            });

            // Example with the defaults: 9 pictures give 10 rows; row 9 equals mData.size(), so it
            // is the add tile, and it equals selectMax, so it is hidden.
            if (position == selectMax) {
                helper.itemView.setVisibility(View.GONE);
            } else {
                helper.itemView.setVisibility(View.VISIBLE);
            }
        } else {

            // 上传状态：2 上传中，4 成功，6 失败，其余重置
            switch (item.status) {
                case 2:
                    uploadImageLayout.onProgress(item.progress);
                    break;
                case 4:
                    uploadImageLayout.onSuccess(item.path);
                    break;

                case 6:
                    uploadImageLayout.onFailure();
                    break;
                default:
                    uploadImageLayout.onReset();
                    break;
            }

            // 点击某项
            uploadImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // indexOf runs at click time, so the reported index follows moves and removals
                    // made after the row was bound.
                    if (null != itemClickListener) {
                        itemClickListener.onPicClick(mData.indexOf(item),item);//mData.indexOf点击的item在列表中的position
                    }
                }
            });

            uploadImageLayout.setOnDeleteClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onDel(mData.indexOf(item), item);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public int getItemCount() {
        // Example: 3 pictures give 4 rows; 10 or more give exactly the picture count.
        return mData.size() < itemCountMax ? mData.size() + 1 : mData.size();
    }

    @Override
    public void remove(int position) {
        mData.remove(position);
        // Adapter positions are offset by header rows; list indices are not.
        int newPos = position + getHeaderLayoutCount();
        notifyItemRemoved(newPos);
        // Below itemCountMax pictures the add tile comes back after the last one.
        if (mData.size() == itemCountMax - 1) {
            notifyItemInserted(mData.size() + getHeaderLayoutCount());
        }
        // Rebinds every row from the removed one to the end so their positions and the tile's
        // visibility are recomputed. Example without headers: from 10 pictures, removing index 3
        // leaves 9, the tile is inserted at 9, then 10 − 3 = 7 rows from 3 are rebound.
        notifyItemRangeChanged(newPos, getItemCount() - newPos);
    }

    @Override
    public void addData(@NonNull Collection<? extends CosUploadEntity> newData) {
        int oldSize = mData.size();
        boolean hadAddItem = oldSize < itemCountMax;
        mData.addAll(newData);
        // The new items go right after the old pictures; the add tile row goes once the maximum is reached.
        notifyItemRangeInserted(oldSize + getHeaderLayoutCount(), newData.size());
        // Example: 7 pictures plus 5 make 12; the insert pushed the tile from row 7 to row 12, and
        // it is removed there.
        if (hadAddItem && mData.size() >= itemCountMax) {
            notifyItemRemoved(mData.size() + getHeaderLayoutCount());
        } else if (hadAddItem) {
            // The moved add tile is rebound, since its visibility depends on its position.
            notifyItemChanged(mData.size() + getHeaderLayoutCount());
        }
    }

    private boolean isShowAddItem(int position) {
        return position == mData.size();
    }

    /**
     * Nothing here refreshes the rows, so this takes effect on rows bound afterwards.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        this.itemCountMax = selectMax + 1;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Positions are used directly as indices into mData, so only picture rows can be moved.
        // The picture is taken out and put back at its target, so the ones in between shift by
        // one, as notifyItemMoved shows.
        if (fromPosition >= mData.size() || toPosition >= mData.size()) {
            return false;
        }
        // Example: moving 0 to 2 in [A, B, C] gives [B, C, A].
        mData.add(toPosition, mData.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public interface ItemClickListener {
        void onDel(int position, CosUploadEntity entity);
        void onAddClick();
        void onPicClick(int position, CosUploadEntity entity);
    }
}
