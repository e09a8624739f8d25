/*
 * Fills one row from a ClientClueInfo: a circular avatar loaded through the injected ImageLoader,
 * a display name chosen from remarkName and wechatNickname, and a job-title line joined from
 * company and position. The job-title line is hidden when both company and position are null or
 * empty.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

public class CustomerInfoBinder extends JTBindableBaseAdapter.JTBinder<CustomerInfoModel> {
    @Inject
    public CustomerInfoBinder() {
    }

    @Inject
    ImageLoader imageLoader;

    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_manager_header;
    }

    @Override
    public void convert(BaseViewHolder holder, CustomerInfoModel item) {
        ImageView imageView = holder.getView(R.id.iv_avatar);
        ClientClueInfo data = item.getData();
        // imageLoader must be injected before the first bind; errorPic supplies the default avatar
        // when loading fails.
        imageLoader.loadImage(imageView.getContext(),ImageConfigImpl.builder().url(data.avatar).errorPic(R.drawable.public_ic_avatar_default)
                .imageView(imageView).isCircle(true).build());
        holder.<TextView>getView(R.id.tv_name).setText(StringUtils.defaultString(data.remarkName,data.wechatNickname));

        TextView tvJobTitle = holder.getView(R.id.tv_jobTitle);
        StringBuilder sb = new StringBuilder();
        if(StringUtils.isNotNullAndEmpty(data.company)){
            sb.append(data.company);
        }
        if(StringUtils.isNotNullAndEmpty(data.position)){
            // The dash is added only when company text came first: company A with position B gives
            // "A-B", while position B alone gives "B".
            if(StringUtils.isNotNullAndEmpty(sb)){
                sb.append("-");
            }
            sb.append(data.position);
        }
        tvJobTitle.setText(sb);
        // With company and position both null or empty the builder stays empty and the view is set
        // to GONE; otherwise it is set to VISIBLE, which also undoes a GONE left on a recycled
        // row.
        ViewUtils.setVisibility(StringUtils.isNullOrEmpty(sb)?View.GONE:View.VISIBLE,tvJobTitle);

    }
}
