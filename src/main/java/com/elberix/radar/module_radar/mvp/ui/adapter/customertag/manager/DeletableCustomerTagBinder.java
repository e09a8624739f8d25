/*
 * Renders one DeletableCustomerTag: the delete icon receives the click listener, the tag's type
 * picks the text colour and the container's selected state, and an optional image is loaded into
 * the tag icon through the injected ImageLoader.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.radar.entity.CustomerTag;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

public class DeletableCustomerTagBinder extends JTBindableBaseAdapter.JTBinder<DeletableCustomerTag> {
    @Inject
    public DeletableCustomerTagBinder(){}

    @Inject
    ImageLoader imageLoader;

    @Override
    public int getBinderId() {
        return R.layout.radar_item_customer_tag_tag_deletable;
    }

    @Override
    public void convert(BaseViewHolder holder, DeletableCustomerTag item) {

        CustomerTag data = item.tag;
        // The listener goes on the delete icon alone, unlike CheckableCustomerTagBinder, which
        // puts it on the whole row.
        holder.getView(R.id.iv_delete).setOnClickListener(new JTBindableBaseAdapter.JTBinder.BinderClickListener(holder,item));
        int colorResId = R.color.public_colorPrimary;
        View tagContainer = holder.getView(R.id.tag_container);
        // Type 2 gives the FF7830 colour and a selected container; any other value, 0 included,
        // keeps the primary colour and clears selection, which resets rows reused from a type-2
        // tag.
        if(data.type == 2){
            colorResId = R.color.public_color_FF7830;
            tagContainer.setSelected(true);
        } else {
            tagContainer.setSelected(false);
        }

        TextView tagtv = holder.getView(R.id.tag);
        tagtv.setTextColor(ArmsUtils.getColor(tagtv.getContext(), colorResId));
        tagtv.setText(data.labelName);

        ImageView tagIconIV = holder.getView(R.id.iv_tagIcon);
        // A non-empty img is loaded and shown, with the default image on load failure; a null or
        // empty img hides the icon, so a recycled row does not keep an earlier image visible.
        if(StringUtils.isNotNullAndEmpty(data.img)){
            imageLoader.loadImage(tagIconIV.getContext(),ImageConfigImpl.builder().imageView(tagIconIV).url(data.img).errorPic(R.drawable.public_ic_img_default).build());
            ViewUtils.visible(tagIconIV);
        } else {
            ViewUtils.gone(tagIconIV);
        }
    }
}
