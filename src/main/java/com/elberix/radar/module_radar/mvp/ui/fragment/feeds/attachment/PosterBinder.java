/*
 * Fills a poster row. It loads the image center-cropped into iv_image and shows the source after a
 * "来源：" label. It also makes a tap on the whole row open a preview of the same URL. imageLoader
 * must be injected before binding.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.PreviewPosterClickListener;

import javax.inject.Inject;

public class PosterBinder implements AttachmentBinder<Poster> {
    @Inject
    ImageLoader imageLoader;

    @Inject
    public PosterBinder() {
    }

    @Override
    public void bindAttachment(BaseViewHolder holder, Poster data) {
        ImageView iv = holder.getView(R.id.iv_image);
        imageLoader.loadImage(iv.getContext(), ImageConfigImpl.builder()
                .imageView(iv)
                .url(data.getUrl())
                .errorPic(R.drawable.public_ic_img_default)
                .isCenterCrop(true)
                .build());

        TextView source = holder.getView(R.id.tv_source);
        // A null source would appear as the text "null" after the label, because of string
        // concatenation.
        source.setText("来源：" + data.getSource());

        // The listener is replaced on every bind, so a reused row always previews the URL of the
        // item it currently shows.
        holder.itemView.setOnClickListener(new PreviewPosterClickListener(data.getUrl()));
    }
}
