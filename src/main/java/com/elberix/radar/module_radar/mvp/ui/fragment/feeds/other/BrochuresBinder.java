/*
 * Binds the footer of a brochure feed item, which shows a title and up to three image slots, each
 * with a caption. convertSubView first resets all three slots, then fills as many as the item has
 * images and attaches a click listener chosen by the item's sub type. The two static listener
 * classes build web-view URLs from the item id or from keys in each image's ext JSON, and they
 * open them through the web-view service.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import android.content.Context;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrochuresBinder extends CommonFeedsBinder<CommonFeedsType<BrochuresContext>> {

    /**
     * Set by field injection after construction, so it is null inside the constructor; it loads
     * every slot image.
     */
    @Inject
    ImageLoader imageLoader;

    @Inject
    public BrochuresBinder(Context context) {
        super(context);

    }

    @Override
    protected void convertSubView(BaseViewHolder helper, CommonFeedsType<BrochuresContext> item, BaseViewHolder subHelper, View subView) {
        super.convertSubView(helper, item, subHelper, subView);
        BrochuresContext eventMsg = item.eventMsg;
        View brochureLayout = subHelper.getView(R.id.brochure_layout);
        List<ImageView> images = new ArrayList<>();
        List<TextView> texts = new ArrayList<>();
        List<Group> groups = new ArrayList<>();
        images.add(subHelper.getView(R.id.image_left));
        images.add(subHelper.getView(R.id.image_middle));
        images.add(subHelper.getView(R.id.image_right));

        texts.add(subHelper.getView(R.id.text_left));
        texts.add(subHelper.getView(R.id.text_middle));
        texts.add(subHelper.getView(R.id.text_right));

        groups.add(subHelper.getView(R.id.group_left));
        groups.add(subHelper.getView(R.id.group_middle));
        groups.add(subHelper.getView(R.id.group_right));

        // Rows are recycled, so every slot is reset before binding. Without this, an item with
        // fewer images would keep another item's pictures and click targets in its unused slots.
        for (int i = 0; i < groups.size(); i++) {
            ViewUtils.invisible(groups.get(i));
            images.get(i).setOnClickListener(null);
            images.get(i).setImageBitmap(null);
        }

        // A null or empty list hides the whole brochure block and leaves the slots in their reset
        // state.
        if (eventMsg.images == null || eventMsg.images.isEmpty()) {
            brochureLayout.setVisibility(View.GONE);
            return;
        }

        brochureLayout.setVisibility(View.VISIBLE);
        ((TextView) subHelper.getView(R.id.brochure_title)).setText(StringUtils.defaultString(eventMsg.title));

        // Caps the count at the three slots. Five images fill left, middle and right and the rest
        // are not shown, while two images fill left and middle and leave the right slot hidden.
        int size = Math.min(3, eventMsg.images.size());
        for (int i = 0; i < size; i++) {
            BrochuresContext.Image image = eventMsg.images.get(i);

            ImageView imageView = images.get(i);
            ViewUtils.visible(groups.get(i));
            // Loads by URL with fit-centre scaling and falls back to the default image drawable on
            // error.
            imageLoader.loadImage(imageView.getContext(), ImageConfigImpl.builder()
                    .errorPic(R.drawable.public_ic_img_default)
                    .isFitCenter(true)
                    .url(image.imageUrl)
                    .imageView(imageView).build());
            texts.get(i).setText(image.desc);

            // Only these two sub types open a detail page on click
            switch (item.eventSubType) {
                case 16641:
                    imageView.setOnClickListener(new BrochuresClickListener(image, eventMsg.id));
                    break;
                case 17159:
                    imageView.setOnClickListener(new CaseLibClickListener(image));
                    break;
                default:
                    imageView.setOnClickListener(null);
                    break;
            }
        }
    }

    /**
     * Opens the company manual page for the brochure id, adding the image's pageId when ext
     * carries one.
     */
    private static class BrochuresClickListener implements View.OnClickListener {

        private final BrochuresContext.Image image;
        private final String id;

        BrochuresClickListener(BrochuresContext.Image image, String id) {
            this.image = image;
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            String pageId = (image.ext != null && image.ext.has("pageId")) ? image.ext.get("pageId").getAsString() : null;
            String url = StringUtils.format(RouterHub.WEB_TUI_COMPANY_MANUAL_FORMAT, id);
            if (StringUtils.isNotNullAndEmpty(pageId)) {
                // For example, with pageId "7" the formatted URL gains "&pageId=7"; a missing or
                // empty pageId leaves the URL unchanged.
                url = url + "&pageId=" + pageId;
            }
            ServiceManager.getInstance().getWebViewService().openWebViewPage(v.getContext(), url);
        }
    }

    /**
     * Opens the case detail page for the caseId read from the image's ext JSON. When ext or that
     * key is absent, null is passed to the format.
     */
    private static class CaseLibClickListener implements View.OnClickListener {

        private final BrochuresContext.Image image;

        public CaseLibClickListener(BrochuresContext.Image image) {
            this.image = image;
        }

        @Override
        public void onClick(View v) {
            String caseId = (image.ext != null && image.ext.has("caseId")) ? image.ext.get("caseId").getAsString() : null;
            String url = StringUtils.format(RouterHub.WEB_TUI_CASE_DETAIL_FORMAT, caseId);
            ServiceManager.getInstance().getWebViewService().openWebViewPage(v.getContext(), url);
        }
    }
    /**
     * Uses the same layout id that BrochuresContext returns from getSubContentId.
     */
    @Override
    public int getBinderId() {
        return R.layout.radar_item_brochures_feeds_footer;
    }

}
