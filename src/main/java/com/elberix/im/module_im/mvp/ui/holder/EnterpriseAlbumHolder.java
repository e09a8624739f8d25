/*
 * Base for enterprise album holders: it fills the image, title, description and company views from
 * an EnterpriseAlbum, but leaves the layout to subclasses, which supply it through initView.
 */
package com.elberix.im.module_im.mvp.ui.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elberix.commonservice.connector.entity.EnterpriseAlbum;
import com.elberix.im.module_im.R2;
import com.elberix.jtcommonui.base.BaseHolder;

public abstract class EnterpriseAlbumHolder extends BaseHolder<EnterpriseAlbum> {
    @BindView(R2.id.iv_image)
    ImageView vImage;
    @BindView(R2.id.tv_title)
    TextView vTitle;
    @BindView(R2.id.tv_desc)
    TextView vDesc;
    @BindView(R2.id.tv_company)
    TextView vCompany;

    public EnterpriseAlbumHolder(Context context) {
        super(context);
    }

    @Override
    public void bindData(EnterpriseAlbum data) {
        // loadImage comes from BaseHolder; the three text fields below are copied straight from
        // the entity.
        loadImage(vImage, data.imageUrl);
        vTitle.setText(data.catalogName);
        vDesc.setText(data.description);
        vCompany.setText(data.companyName);
    }
}
