/*
 * Binds a poster-sharing feed entry on top of CommonFeedsBinder. After the parent fills the shared
 * parts of the sub-view, convertSubView loads the poster image and shows the operation button,
 * which CheckDetailListener labels and wires. Tapping the poster opens a preview of its image.
 * Tapping the button opens a bundled web page for editing the poster, addressed by the poster id.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.commonsdk.NamedOnClickListener;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.widgets.StateButton;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.PreviewPosterClickListener;

import javax.inject.Inject;

/**
 * 海报分享
 *
 */
public class Template7FeedsBinder extends CommonFeedsBinder<CommonFeedsType<Template7Context>> {
    /**
     * Set by this class's own injector step after construction; convertSubView loads the poster
     * through this field.
     */
    @Inject
    ImageLoader imageLoader;

    @Inject
    public Template7FeedsBinder(Context context) {
        super(context);
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_feeds_poster_footer;
    }

    @Override
    protected void convertSubView(BaseViewHolder helper, CommonFeedsType<Template7Context> item, BaseViewHolder subHelper, View subView) {
        // The parent call runs first, so its binding of the shared parts is done before the
        // poster-specific views are set.
        super.convertSubView(helper, item, subHelper, subView);
        //海报
        ImageView ivPoster = subHelper.getView(R.id.iv_image);
        imageLoader.loadImage(ivPoster.getContext(),
                ImageConfigImpl.builder()
                        .isCenterCrop(true)
                        .errorPic(R.drawable.public_ic_img_default)
                        .url(item.eventMsg.imageUrl)
                        .imageView(ivPoster)
                        .build());

        //操作按钮
        StateButton sbOperation = helper.getView(R.id.sb_operation);
        // Set explicitly on every bind, so a reused row does not keep an earlier state of the
        // button.
        sbOperation.setChecked(false);
        ViewUtils.visible(sbOperation);

        // One listener supplies both the label and the action, so the button text and its
        // behaviour stay paired.
        NamedOnClickListener opListener = new CheckDetailListener(item);
        sbOperation.setText(opListener.getName());
        sbOperation.setOnClickListener(opListener);

        //海报预览
        subHelper.itemView.setOnClickListener(new PreviewPosterClickListener(item.eventMsg.imageUrl));
    }

    static class CheckDetailListener implements NamedOnClickListener {
        private CommonFeedsType<Template7Context> item;

        CheckDetailListener(CommonFeedsType<Template7Context> item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
                openPosterDetail(v, item.eventMsg);
        }

        /**
         * Builds the page address by placing the poster id into the route.
         */
        private void openPosterDetail(View v, Template7Context template7Context) {
            //打开海报预览
            ServiceManager
                    .getInstance()
                    .getWebViewService()
                    .openWebViewPage(v.getContext(),
                            StringUtils.format("file:///android_asset/haibao/index.html#/posterEdit/classify/%s", template7Context.id));
        }

        @Override
        public CharSequence getName() {
            return "立即分享";
        }
    }
}
