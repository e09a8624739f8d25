/*
 * Fills the sub view of an article feed item with its title, its text and an optional image, then
 * hides the plain operation label and shows a button that opens the article detail page. Taps
 * anywhere on the sub view's row are forwarded to that button, so both paths run the same
 * listener.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonsdk.NamedOnClickListener;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.jtcommonui.widgets.StateButton;
import com.elberix.radar.module_radar.R;

import javax.inject.Inject;

public class ArticleContextBinder extends CommonFeedsBinder<CommonFeedsType<ArticleContext>> {
    @Inject
    public ArticleContextBinder(Context context) {
        super(context);
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_feeds_article_footer;
    }

    /**
     * The texts, the image and the row click all come from holder, while the operation button is
     * looked up in baseViewHolder instead.
     */
    @Override
    protected void convertSubView(BaseViewHolder baseViewHolder, CommonFeedsType<ArticleContext> type, BaseViewHolder holder, View imv) {
        ((TextView) holder.getView(R.id.tv_sub_title)).setText(type.eventMsg.title);
        ((TextView) holder.getView(R.id.tv_sub_content)).setText(type.eventMsg.content);
        ImageView img = holder.getView(R.id.iv_image);
        // A null or empty URL hides the image view; the load call below still runs, with the
        // default picture configured for errors.
        img.setVisibility(StringUtils.isNullOrEmpty(type.eventMsg.imageUrl) ? View.GONE : View.VISIBLE);
        imageLoader.loadImage(img.getContext(),
                ImageConfigImpl.builder()
                        .errorPic(R.drawable.public_ic_img_default)
                        .url(type.eventMsg.imageUrl)
                        .imageView(img)
                        .build());
        ViewUtils.invisible((TextView) holder.getView(R.id.tv_operation));
        final StateButton sb = baseViewHolder.getView(R.id.sb_operation);
        ViewUtils.visible(sb);
        // One listener supplies both the button label and the click action, so the two stay
        // matched.
        NamedOnClickListener checkDetail = new CheckArticleDetailListener(type);
        sb.setText(checkDetail.getName());
        sb.setOnClickListener(checkDetail);
        holder.itemView.setOnClickListener(new ClickEventRedirectListener(sb));
    }
}
