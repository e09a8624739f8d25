/*
 * Binds one customer tag chip. It reads the CustomerTag wrapped by CustomerTagModel, shows its
 * label name, and sets an icon and the row's selected state from whether the tag has an image URL.
 * The ImageLoader is field-injected, so the binder must come from
 * CustomerTagBinder_Factory.provideInstance or be member-injected before convert runs.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.radar.entity.CustomerTag;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CustomerTagModel;

import javax.inject.Inject;

public class CustomerTagBinder extends JTBindableBaseAdapter.JTBinder<CustomerTagModel> {
    @Inject
    ImageLoader imageLoader;

    @Inject
    public CustomerTagBinder() {
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_tag;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CustomerTagModel customerTagModel) {
        final CustomerTag data = customerTagModel.getData();
        TextView tv = (TextView) baseViewHolder.getView(R.id.tag);
        ImageView iv = (ImageView) baseViewHolder.getView(R.id.iv_tagIcon);
        // Both branches set selected state and icon visibility because rows are recycled; dropping
        // either would leave the previous tag's state on the row. Example: a tag with an img URL
        // shows the icon and selects the row, while one with an empty img goes through
        // ViewUtils.gone and deselects it.
        if (StringUtils.isNotNullAndEmpty(data.img)) {
            baseViewHolder.itemView.setSelected(true);
            ViewUtils.visible(iv);
            // If the URL fails to load, the default avatar drawable is shown instead.
            imageLoader.loadImage(iv.getContext(), ImageConfigImpl
                    .builder()
                    .imageView(iv)
                    .errorPic(R.drawable.public_ic_avatar_default)
                    .url(data.img)
                    .build());
        } else {
            baseViewHolder.itemView.setSelected(false);
            ViewUtils.gone(iv);
        }

        // The listener below is replaced on every bind, and the null passed for tags of any other
        // type clears a listener left from the row's previous binding.
        tv.setText(data.labelName);
        // only tags of type 3 react to clicks
        baseViewHolder.itemView.setOnClickListener(data.type == 3 ? new BinderClickListener(baseViewHolder, customerTagModel) : null);
    }
}
