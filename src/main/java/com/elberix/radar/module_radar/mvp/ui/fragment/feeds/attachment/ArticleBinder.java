/*
 * Fills an article attachment into a row: the title text, an image loaded through the injected
 * ImageLoader, and an info line. imageLoader must be injected before bindAttachment runs.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

/**
 * 处理{@link Article}
 */
public class ArticleBinder implements AttachmentBinder<Article> {

    @Inject
    ImageLoader imageLoader;

    @Inject
    public ArticleBinder() {
    }

    @Override
    public void bindAttachment(BaseViewHolder helper, Article feeds) {
        (( TextView) helper.getView(R.id.tv_title)).setText(feeds.getTitle());

        ImageView iv_image = helper.getView(R.id.iv_image);
        // The image request uses getUrl as its address and shows the default placeholder if
        // loading fails.
        this.imageLoader.loadImage(iv_image.getContext(),
                ImageConfigImpl.builder().url(feeds.getUrl()).errorPic(R.drawable.public_ic_img_default).imageView(iv_image).build());

        TextView textView = helper.getView(R.id.tv_info);
        // The info line puts a fixed source label in front of the source-and-time text.
        textView.setText(StringUtils.format("来源：%s", feeds.getSourceAndTime()));
    }
}
