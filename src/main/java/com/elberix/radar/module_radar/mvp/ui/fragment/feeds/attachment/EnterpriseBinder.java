/*
 * Fills an enterprise attachment into a row: the catalog name as title, an image loaded fit-center
 * through the injected ImageLoader, then the description and company text. imageLoader must be set
 * before binding.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

/**
 * 处理{@link Enterprise}
 */
public class EnterpriseBinder implements AttachmentBinder<Enterprise> {

    @Inject
    ImageLoader imageLoader;

    @Inject
    public EnterpriseBinder() {
    }

    @Override
    public void bindAttachment(BaseViewHolder helper, Enterprise feeds) {
        ((TextView) helper.getView(R.id.title)).setText(feeds.getCatalogName());
        ImageView iv_image = helper.getView(R.id.image);
        // Fit-center keeps the whole image visible, and the default placeholder shows when loading
        // fails.
        this.imageLoader.loadImage(iv_image.getContext(),
                ImageConfigImpl.builder().url(feeds.getImageUrl()).isFitCenter(true)
                        .errorPic(R.drawable.public_ic_img_default).imageView(iv_image).build());
        ((TextView) helper.getView(R.id.description)).setText(feeds.getDescription());
        ((TextView) helper.getView(R.id.company)).setText(feeds.getCompany());
    }
}
