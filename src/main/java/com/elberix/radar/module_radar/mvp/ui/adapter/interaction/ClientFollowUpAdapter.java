/*
 * Follow-up record list adapter. Each row shows a circular avatar loaded through the injected
 * ImageLoader, plus the name, time and content text of a FollowUpEntity. The border transformation
 * is built once in the constructor from a Context and reused for every row. The ImageLoader only
 * arrives afterwards by field injection, so bindView depends on injection having finished before
 * any row binds.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.interaction;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.CircleBorderTransformation;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.model.entity.FollowUpEntity;

import javax.inject.Inject;

public class ClientFollowUpAdapter extends JTRecyclerAdapter<FollowUpEntity> {

    @Inject
    ImageLoader imageLoader;
    /**
     * Shared by all rows. It is created in the constructor because it needs a Context to convert
     * 0.5dp into pixels for the border width.
     */
    CircleBorderTransformation transformation;

    @Inject
    public ClientFollowUpAdapter(LayoutHelper layoutHelper, Context context) {
        super(layoutHelper);
        transformation = new CircleBorderTransformation(ArmsUtils.dip2px(context, .5f), Color.parseColor("#1A000000"));
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_client_follow_up_record;
    }

    @Override
    protected void bindView(JTViewHolder holder, FollowUpEntity item, int position) {
        ImageView avatar = holder.get(R.id.iv_avatar);
        // If the avatar URL fails to load, the default avatar drawable is shown in its place.
        imageLoader.loadImage(avatar.getContext(), ImageConfigImpl.builder()
                .imageView(avatar)
                .errorPic(R.drawable.public_ic_avatar_default)
                .url(item.avatar)
                .isCircle(true)
                .transformation(transformation)
                .build());
        ((TextView) holder.get(R.id.tv_name)).setText(item.name);
        ((TextView) holder.get(R.id.tv_time)).setText(item.datetime);
        ((TextView) holder.get(R.id.tv_content)).setText(item.content);
    }
}
