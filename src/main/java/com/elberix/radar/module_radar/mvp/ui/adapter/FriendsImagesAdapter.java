/*
 * Shows at most three image URLs in a grid inside a RecyclerView, loading each one through the
 * given ImageLoader. When more URLs exist, the third cell shows a "+N" count for the hidden ones.
 * setupImagesRecyclerView either installs a JTDelegateAdapter holding a new image adapter or
 * reuses the one already at index 0, so the same view can be rebound without stacking adapters.
 * The data list is never trimmed; only getItemCount caps what is shown, and the click listener
 * still gets every URL.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.PreviewPosterClickListener;

/**
 * 图片适配器
 */
public class FriendsImagesAdapter extends JTRecyclerAdapter<String> {
    /**
     * Caps the visible cells, and is also the base for the "+N" count in bindView.
     */
    private static final int MAX_IMAGES = 3;
    private ImageLoader imageLoader;

    /**
     * Returns null when recyclerView is null, and otherwise sets the shared view pool first. On
     * reuse, whatever sits at index 0 of the delegate adapter is cast to this type, and the loader
     * argument is not applied to it.
     */
    public static FriendsImagesAdapter setupImagesRecyclerView(RecyclerView recyclerView, RecyclerView.RecycledViewPool pool, ImageLoader loader) {
        if (recyclerView == null)
            return null;
        recyclerView.setRecycledViewPool(pool);
        FriendsImagesAdapter currentImagesAdapter;
        RecyclerView.Adapter adp = recyclerView.getAdapter();
        if (!(adp instanceof JTDelegateAdapter)) {
            JTDelegateAdapter adapter = new JTDelegateAdapter(recyclerView.getContext());
            currentImagesAdapter = new FriendsImagesAdapter(generateLayoutHelper(recyclerView.getContext()), loader);
            adapter.addAdapter(currentImagesAdapter);
            // The layout manager comes from the delegate adapter so that the grid layout helper is
            // the one that lays the cells out.
            recyclerView.setLayoutManager(adapter.getLayoutManager());
            recyclerView.setAdapter(adapter);
        } else {
            JTDelegateAdapter adapter = (JTDelegateAdapter) adp;
            currentImagesAdapter = (FriendsImagesAdapter) adapter.findAdapterByIndex(0);
            // When the delegate adapter has no adapter at index 0, a new image adapter is made
            // with this loader and added.
            if (currentImagesAdapter == null) {
                currentImagesAdapter = new FriendsImagesAdapter(generateLayoutHelper(recyclerView.getContext()), loader);
                adapter.addAdapter(currentImagesAdapter);
            }
        }
        return currentImagesAdapter;
    }

    public static LayoutHelper generateLayoutHelper(Context context) {
        // Four columns and a gap of 8dp converted to pixels. Turning off auto-expand keeps each
        // cell one column wide, so two images take a quarter of the width each instead of half.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4, 9, ArmsUtils.dip2px(context, 8));
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    public FriendsImagesAdapter(LayoutHelper layoutHelper, ImageLoader imageLoader) {
        super(layoutHelper);
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_feeds7_image;
    }

    @Override
    public int getItemCount() {
        // For example, 7 URLs give 3 cells and 2 URLs give 2.
        return Math.min(super.getItemCount(), MAX_IMAGES);
    }

    @Override
    protected void bindView(JTViewHolder holder, String data, int pos) {
        ImageView imageView = holder.get(R.id.iv_image);
        imageLoader.loadImage(imageView.getContext(), ImageConfigImpl.builder()
                .imageView(imageView)
                .isCenterCrop(true)
                .url(data)
                .errorPic(R.drawable.public_ic_img_default)
                .build());
        // The listener gets the tapped position and the full, uncapped list, including the URLs
        // that are not shown.
        imageView.setOnClickListener(new PreviewPosterClickListener(pos, this.data));

        TextView textView = holder.get(R.id.tv_mask);
        // With 7 URLs, more is 7 - 3 = 4, and cell 2 (the last visible one) shows "+4". With 3 or
        // fewer URLs, more is 0 or less, so the mask is hidden even though its text is still set.
        int more = super.getItemCount() - MAX_IMAGES;
        textView.setVisibility(pos == 2 && more > 0 ? View.VISIBLE : View.GONE);
        textView.setText(StringUtils.format("+%d", more));
    }
}
