/*
 * Fills a social-post attachment: avatar, name and text, then either a single video cover or an
 * image grid. Dynamic type 2 shows the video item and hides the grid. Any other type hides the
 * video item and passes the URL list to a RecyclerView adapter. One RecycledViewPool is shared by
 * every grid this binder fills, so image holders move between rows.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.adapter.FriendsImagesAdapter;

import javax.inject.Inject;

/**
 * 处理{@link Friends}
 */
public class FriendsBinder implements AttachmentBinder<Friends> {

    @Inject
    ImageLoader imageLoader;

    @Inject
    public FriendsBinder() {
    }

    /**
     * Kept per binder instance, not per row, so the pool outlives any single row.
     */
    private RecyclerView.RecycledViewPool imagesPool = new RecyclerView.RecycledViewPool();

    @Override
    public void bindAttachment(BaseViewHolder helper, Friends item) {
        // 头像
        ImageView imageView = helper.getView(R.id.iv_avatar);
        imageLoader.loadImage(imageView.getContext(),
                ImageConfigImpl.builder().errorPic(R.drawable.public_ic_img_default)
                        .url(item.getHeaderUrl()).imageView(imageView).build());

        // 名字
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getName());

        // 文字内容
        ((TextView) helper.getView(R.id.tv_content)).setText(item.getTitle());

        // 图片或视频
        RecyclerView rvImages = helper.getView(R.id.rv_images);
        if (item.getDynamicType() == 2) {
            ConstraintLayout videoItem = helper.getView(R.id.video_item);
            ImageView ivVideoCover = helper.getView(R.id.iv_video_cover);
            videoItem.setVisibility(View.VISIBLE);
            rvImages.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivVideoCover.getLayoutParams();
            Context context = helper.itemView.getContext();
            // The cover size comes from two dp sizes. Video style 2 gives 60dp wide by 45dp high;
            // any other style gives 45dp wide by 60dp high.
            int smallSize = ArmsUtils.dip2px(context, 45);
            int largeSize = ArmsUtils.dip2px(context, 60);
            // 视频比例
            if (item.getVideoStyle() == 2) {
                params.width = largeSize;
                params.height = smallSize;
            } else {
                params.width = smallSize;
                params.height = largeSize;
            }
            ivVideoCover.setLayoutParams(params);
            String url = "";
            // The first list URL is preferred as the cover. Only a null or empty list falls back
            // to the video URL itself.
            if (item.getUrlList() != null && item.getUrlList().size() > 0) {
                url = item.getUrlList().get(0);
            } else {
                url = item.getVideoUrl();
            }
            // 封面图
            this.imageLoader.loadImage(context, ImageConfigImpl.builder().errorPic(R.drawable.public_ic_img_default).isCenterCrop(true)
                    .url(url).imageView(ivVideoCover).build());
        } else {
            helper.getView(R.id.video_item).setVisibility(View.GONE);
            rvImages.setVisibility(View.VISIBLE);
            // setupImagesRecyclerView may return null, and in that case the grid keeps its old
            // data.
            FriendsImagesAdapter imagesAdapter = FriendsImagesAdapter.setupImagesRecyclerView(rvImages, imagesPool, this.imageLoader);
            if (imagesAdapter != null)
                imagesAdapter.setNewData(item.getUrlList());
        }
    }
}
