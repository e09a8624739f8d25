/*
 * Displays a poster entry as a single image: bindData reads the entity's img URL and loads it into
 * the bound ImageView through the app component's image loader, with cross-fade turned on.
 */
package com.elberix.module_connector.mvp.ui.holder;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.jtcommonui.base.BaseHolder;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.mvp.model.entity.PosterEntity;

public class PosterHolder extends BaseHolder<PosterEntity> {

    @BindView(R2.id.image)
    ImageView image;

    public PosterHolder(Context context) {
        super(context);
    }

    @Override
    protected int initView() {
        return R.layout.connector_holder_poster;
    }

    @Override
    public void bindData(PosterEntity posterEntity) {
        String img = posterEntity.img;
        // A new config is built on each bind, so every call starts a fresh load of the current
        // entity's URL into the same view.
        ImageConfigImpl config = ImageConfigImpl.builder()
                .url(img)
                .isCrossFade(true)
                .imageView(image)
                .build();
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, config);
    }
}
