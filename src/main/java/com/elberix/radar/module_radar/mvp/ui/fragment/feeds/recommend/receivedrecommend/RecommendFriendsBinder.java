/*
 * Binds the friends variant of a received recommendation. After the shared binding, it loads the
 * avatar from headerUrl, sets the name and title text, and fills a nested image list with urlList.
 * All rows bound by one binder share a single RecycledViewPool for those nested lists.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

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
 * 收到的推荐 - 好友
 */
public class RecommendFriendsBinder extends RecommendContextBinder<RecommendFriendsContext> {
    /**
     * One pool per binder lets the nested image lists in different rows reuse each other's item
     * views, instead of each row building its own.
     */
    private RecyclerView.RecycledViewPool imagesPool = new RecyclerView.RecycledViewPool();

    @Inject
    public RecommendFriendsBinder(Context context) {
        super(context);
    }

    @Override
    public int getBinderId() {
        // Unlike the article binder, this uses a friends-specific footer layout.
        return R.layout.radar_item_feeds_recommend_friends_footer;
    }

    @Override
    protected void convertSubView(BaseViewHolder holder, CommonFeedsType<RecommendFriendsContext> item, BaseViewHolder subHolder, View subItemView) {
        super.convertSubView(holder, item, subHolder, subItemView);
        final ImageView ivAvatar = subHolder.getView(R.id.iv_avatar);
        // The avatar comes from headerUrl, with the default picture shown if loading fails.
        imageLoader.loadImage(ivAvatar.getContext(),
                ImageConfigImpl.builder()
                        .errorPic(R.drawable.public_ic_img_default)
                        .url(item.eventMsg.headerUrl)
                        .imageView(ivAvatar)
                        .build());

        ((TextView) subHolder.getView(R.id.tv_name)).setText(item.eventMsg.name);
        ((TextView) subHolder.getView(R.id.tv_content)).setText(item.eventMsg.title);

        // The helper receives the shared pool and the injected imageLoader. When it returns null,
        // urlList is not applied to any adapter.
        FriendsImagesAdapter adapter = FriendsImagesAdapter.setupImagesRecyclerView(subHolder.getView(R.id.rv_images), imagesPool, imageLoader);
        if (null != adapter) {
            adapter.setNewData(item.eventMsg.urlList);
        }
    }
}
