/*
 * Shows an enterprise album entry: the catalog name, the description, a company short name taken
 * from the current user's card info, and the album image. The image is loaded fit-center with a
 * cross-fade through the app component's image loader. For a null album bindData returns at once
 * and leaves the views as they were.
 */
package com.elberix.module_connector.mvp.ui.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.EnterpriseAlbum;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.base.BaseHolder;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;

public class EnterpriseAlbumHolder extends BaseHolder<EnterpriseAlbum> {
    @BindView(R2.id.image)
    ImageView image;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.description)
    TextView description;
    @BindView(R2.id.company)
    TextView company;

    public EnterpriseAlbumHolder(Context context) {
        super(context);
    }

    @Override
    protected int initView() {
        return R.layout.public_task_holder_enterprise_album;
    }

    @Override
    public void bindData(EnterpriseAlbum enterpriseAlbum) {
        if (enterpriseAlbum == null) {
            return;
        }

        title.setText(enterpriseAlbum.catalogName);
        description.setText(enterpriseAlbum.description);
        // The company text comes from the user service rather than from the album, so rows bound
        // for different albums show the same short name.
        CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        company.setText(cardInfo.shortName);

        // isFitCenter scales the image to fit inside the view, and isCrossFade fades the loaded
        // image in.
        ImageConfigImpl config = ImageConfigImpl.builder()
                .url(enterpriseAlbum.imageUrl)
                .isFitCenter(true)
                .isCrossFade(true)
                .imageView(image)
                .build();
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, config);
    }
}
