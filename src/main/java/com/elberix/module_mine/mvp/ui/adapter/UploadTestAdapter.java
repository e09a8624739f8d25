/*
 * Shows a grid of upload entries whose last item can act as an add tile instead of a picture. The
 * add tile is shown only while isAdded holds, and isAdded is recomputed only when addData runs.
 * Picture tiles show the entry's upload state and report clicks and deletes by the entry's current
 * index. getImages returns the entries without that last tile.
 */
package com.elberix.module_mine.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.upload.CosUploadEntity;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.jtcommonui.widgets.UploadImageLayout;
import com.elberix.module_mine.R;

import java.util.ArrayList;
import java.util.List;

public class UploadTestAdapter extends JTBaseQuickAdapter<CosUploadEntity, BaseViewHolder> {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    /**
     * Upper bound on the item count; once an add brings the count to 9, the add tile is no longer
     * shown.
     */
    private int selectMax = 9;

    /**
     * True while the last item is treated as the add tile. Only addData changes it, so removals or
     * replaced data leave it as it was.
     */
    private boolean isAdded;

    ItemClickListener itemClickListener;


    public UploadTestAdapter(@Nullable List<CosUploadEntity> data) {
        super(R.layout.mine_item_upload_test, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosUploadEntity item) {
        int layoutPosition = helper.getAdapterPosition();
        // The tile kind comes from the position, not from the entry, so whichever item is last
        // becomes the add tile while isAdded holds.
        int itemViewType = getItemViewType(layoutPosition);
        UploadImageLayout imageLayout = helper.getView(R.id.uil_upload);
        if (itemViewType == TYPE_CAMERA) {
            imageLayout.onPickImage();
            imageLayout.setOnAddClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onAddClick();
                    }
                }
            });
            // The add tile is hidden when its position equals selectMax and shown otherwise.
            helper.itemView.setVisibility(layoutPosition == selectMax ? View.GONE : View.VISIBLE);
        } else {
            // Status 2 shows progress, 6 shows failure and 4 shows the image at item.path. Any
            // other value resets the tile.
            switch (item.status) {
                case 2:
                    imageLayout.onProgress(item.progress);
                    break;
                case 6:
                    imageLayout.onFailure();
                    break;
                case 4:
                    imageLayout.onSuccess(item.path);
                    break;
                default:
                    imageLayout.onReset();
                    break;
            }
            imageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The index is found at click time with indexOf, so it follows the entry
                        // after earlier items are removed. It is -1 if the entry is no longer in
                        // the list.
                        int i = mData.indexOf(item);
                        itemClickListener.onPicClick(i, item);
                    }
                }
            });
            imageLayout.setOnDeleteClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        int i = mData.indexOf(item);
                        itemClickListener.onDel(i, item);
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
    public void addData(@NonNull CosUploadEntity data) {
        super.addData(data);
        // Example: after the third add the count is 3, which is below 9, so isAdded is true and
        // position 2 becomes the add tile. After the ninth add the count is 9, so isAdded is false
        // and all nine tiles are pictures.
        isAdded = getItemCount() < selectMax;
    }

    private boolean isShowAddItem(int position) {
        // Only the last position can be the add tile, and only while isAdded holds.
        return isAdded && position == getItemCount() - 1;
    }

    public List<CosUploadEntity> getImages() {
        if (isAdded) {
            // Copies every entry except the last one, the add tile. When isAdded is false the
            // adapter's own list is returned, so changes the caller makes to it affect the
            // adapter.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        }
        return mData;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {

        void onAddClick();

        void onPicClick(int index, CosUploadEntity item);

        void onDel(int index, CosUploadEntity item);
    }

}
