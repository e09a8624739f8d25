/*
 * Binds the footer of a case-library feed item: a read description with a progress bar, a tag
 * title, a wrapping row of tag chips and a more-mark text. Tags arrive as one space-separated
 * string. convertTags reuses the chip views already in the flex layout, creates missing ones with
 * fixed padding, background, colour and margins, and removes extras. The middle button gets a
 * listener that opens the case library page.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import android.content.Context;
import android.support.constraint.Group;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.NamedOnClickListener;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CaseLibBinder extends CommonFeedsBinder<CommonFeedsType<CaseLibContext>> {

    @Inject
    public CaseLibBinder(Context context) {
        super(context);
    }

    @Override
    protected void convertSubView(BaseViewHolder helper, CommonFeedsType<CaseLibContext> item, BaseViewHolder subHelper, View subView) {
        super.convertSubView(helper, item, subHelper, subView);
        // readPercent is scaled by 100 and truncated for the progress bar, so 0.756 shows as 75.
        CaseLibContext eventMsg = item.eventMsg;
        ((TextView) subHelper.getView(R.id.read_desc)).setText(StringUtils.defaultString(eventMsg.readDescription));
        ((ProgressBar) subHelper.getView(R.id.progress)).setProgress((int) (eventMsg.readPercent * 100));
        ((TextView) subHelper.getView(R.id.tag_title)).setText(StringUtils.defaultString(eventMsg.tagTitle));
        FlexboxLayout tagLayout = subHelper.getView(R.id.tag_layout);
        convertTags(subHelper.getView(R.id.tag_group), tagLayout, eventMsg.tags);
        ((TextView) subHelper.getView(R.id.more_mark)).setText(StringUtils.defaultString(eventMsg.moreMark));
    }

    private void convertTags(Group group, FlexboxLayout tagLayout, String tags) {
        // Splits on single spaces, so "fast cheap" yields two tags; a null or empty string yields
        // none, and the tag group is hidden.
        List<String> arrays = StringUtils.isNullOrEmpty(tags) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(tags.split(" ")));
        int size = ArrayUtils.size(arrays);
        group.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        // A child that is already a TextView is reused in place; otherwise a new chip is created
        // and appended to the end of the layout.
        for (int i = 0; i < arrays.size(); i++) {
            View view = tagLayout.getChildAt(i);
            TextView target;
            if (view instanceof TextView) {
                target = (TextView) view;
            } else {
                target = generateTargetView(tagLayout.getContext());
                tagLayout.addView(target, generateFlexLayoutParam(tagLayout.getContext()));
            }
            target.setText(arrays.get(i));
        }
        // Drops children beyond the tag count. Two tags in a layout holding four chips remove two
        // children from index 2, while zero tags clear the layout.
        tagLayout.removeViews(size, tagLayout.getChildCount() - size);
    }

    /**
     * An 8dp top and right margin separates chips as they wrap.
     */
    private FlexboxLayout.LayoutParams generateFlexLayoutParam(Context context) {
        int dip2px = ArmsUtils.dip2px(context, 8);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = dip2px;
        layoutParams.rightMargin = dip2px;
        return layoutParams;
    }

    private TextView generateTargetView(Context context) {
        TextView target = new TextView(context);
        int dip2px1 = ArmsUtils.dip2px(context, 10);
        int dip2px2 = ArmsUtils.dip2px(context, 5);
        target.setPadding(dip2px1, dip2px2, dip2px1, dip2px2);
        target.setBackgroundResource(R.drawable.public_shape_round_e8f4ff_12dp);
        target.setTextColor(ArmsUtils.getColor(context, R.color.public_color_3E97BF));
        // The float overload of setTextSize uses sp, so the chip text is 12sp.
        target.setTextSize(12);
        return target;
    }

    @Override
    protected NamedOnClickListener getMiddleBtnListener(CommonFeedsType<CaseLibContext> item) {
        return new ShareMoreCaseListener(item);
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_case_lib_feeds_footer;
    }

    /**
     * Passes the item's caseId to CheckFieldClickListener; onClickReal opens the case-library Weex
     * page without using that id.
     */
    static class ShareMoreCaseListener extends CheckFieldClickListener {
        ShareMoreCaseListener(CommonFeedsType<CaseLibContext> target) {
            super(target, target.eventMsg.caseId);
        }

        @Override
        protected void onClickReal(View v) {
            ServiceManager.getInstance().getWeexService().openWeexPage(v.getContext(), RouterHub.WEEX_PAGE_CASE_LIBRARY);
        }

        @Override
        public CharSequence getName() {
            return "分享更多案例";
        }
    }
}
