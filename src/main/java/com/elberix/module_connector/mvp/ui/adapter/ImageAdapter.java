package com.elberix.module_connector.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;
import com.elberix.jtcommonui.adapter.listener.ItemTouchMoveListener;
import com.elberix.module_connector.R;

import java.util.List;

/**
 * Picture grid of a dynamic post: the chosen pictures (local paths), each with a delete button,
 * followed by an add tile while fewer than {@link #MAX} are chosen. Pictures can be reordered by
 * dragging.
 */
public class ImageAdapter extends JTBaseQuickAdapter<String, BaseViewHolder> implements ItemTouchMoveListener {
    public static final int MAX = 9;
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private ItemClickListener itemClickListener;

    public ImageAdapter(@Nullable List<String> data) {
        super(R.layout.connector_item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String path) {
        ImageView image = helper.getView(R.id.iv_image);
        View del = helper.getView(R.id.iv_del);
        if (helper.getItemViewType() == TYPE_ADD) {
            del.setVisibility(View.GONE);
            image.setImageResource(R.drawable.public_ic_add_image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onAddClick();
                    }
                }
            });
            return;
        }
        del.setVisibility(View.VISIBLE);
        loadImage(mContext, image, path);
        // Positions are looked up at click time, so they follow drags and removals.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onPicClick(mData.indexOf(path), path);
                }
            }
        });
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mData.indexOf(path);
                if (itemClickListener != null && position > -1) {
                    itemClickListener.onDel(position, path);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position == mData.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public int getItemCount() {
        return mData.size() < MAX ? mData.size() + 1 : mData.size();
    }

    @Override
    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        // Below MAX pictures the add tile comes back after the last one.
        if (mData.size() == MAX - 1) {
            notifyItemInserted(mData.size());
        }
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // the add tile stays last
        if (fromPosition >= mData.size() || toPosition >= mData.size()) {
            return false;
        }
        // taken out and put back at the target, so the pictures in between shift by one
        mData.add(toPosition, mData.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public interface ItemClickListener {
        void onAddClick();

        void onPicClick(int position, String picUrl);

        void onDel(int position, String picUrl);
    }
}
