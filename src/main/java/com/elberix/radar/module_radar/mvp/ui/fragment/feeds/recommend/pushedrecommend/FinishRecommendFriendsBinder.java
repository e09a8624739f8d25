/*
 * Binds a finished recommendation whose payload is a friends post. After the base class fills the
 * shared card and click wiring, this binder fills the sub layout with an avatar, a name, a text
 * line and a nested image list. One RecycledViewPool lives per binder and is handed to every row's
 * image RecyclerView, so image cells can be reused across rows.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.pushedrecommend;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.adapter.FriendsImagesAdapter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;

import javax.inject.Inject;

/**
 * @描述：已完成的推荐信息
 */
public class FinishRecommendFriendsBinder extends FinishRecommendFeedsBinder<FinishRecommendFriendsContext> {

    /**
     * Created once in the constructor and shared by all rows this binder binds.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;

    @Inject
    public FinishRecommendFriendsBinder(Context context) {
        super(context);
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    /**
     * Sub layout id for friends items; the base class returns the shared card layout instead.
     */
    @Override
    public int getBinderId() {
        return R.layout.radar_item_recommend_finish_friends;
    }

    @Override
    protected void convertSubView(BaseViewHolder helper, CommonFeedsType<FinishRecommendFriendsContext> item, BaseViewHolder subHelper, View subContentView) {
        // Called first, as the base method requires, to link the sub item's click to the operation
        // view.
        super.convertSubView(helper, item, subHelper, subContentView);
        ImageView avatarView = subHelper.getView(R.id.iv_avatar);
        imageLoader.loadImage(avatarView.getContext(),
                ImageConfigImpl.builder()
                        .errorPic(R.drawable.public_ic_img_default)
                        .url(item.eventMsg.headerUrl)
                        .imageView(avatarView)
                        .build());
        TextView nameView = subHelper.getView(R.id.tv_name);
        nameView.setText(item.eventMsg.name);
        TextView contentView = subHelper.getView(R.id.tv_content);
        // The text line shows the payload's title.
        contentView.setText(item.eventMsg.title);
        RecyclerView imagesView = subHelper.getView(R.id.rv_images);
        // The setup helper can return null, in which case setNewData is skipped and the list gets
        // no new data.
        FriendsImagesAdapter adapter = FriendsImagesAdapter.setupImagesRecyclerView(imagesView, recycledViewPool,
                imageLoader);
        if (adapter != null) {
            adapter.setNewData(item.eventMsg.urlList);
        }
    }
}
