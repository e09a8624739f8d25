/*
 * Binds mission cards of the radar feed for any mission payload type C. convertPublicView hides
 * the locked label and operation button and wires the thumb-up and finish buttons, whose
 * visibility depends on eventSubType. convertSubView fills the description, date range, targets,
 * attachment and detail link in the sub view, and leaves the attachment body to subclasses through
 * convertAttachmentView. The click listeners route on the message's contentType to web, share or
 * native pages, fall back to a shared ActionDialog listing ways to finish the task, and report
 * events through ServiceManager. Thumb-ups go through the injected RadarListPresenter.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.CallSuper;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.binaryfork.spanny.Spanny;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.NamedOnClickListener;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.qrcode.bean.ShareProductEntity;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.elberix.jtcommonui.widgets.StateButton;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.presenter.RadarListPresenter;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Attachment;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.CheckFieldClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class MissionFeedsBinder<C extends MissionContext & Attachment> extends CommonFeedsBinder<CommonFeedsType<C>> {
    /**
     * Set by MissionFeedsBinder_MembersInjector after construction, so it is still null inside the
     * constructor; ThumbUpClickListener calls thumbMissionUp on it.
     */
    @Inject
    RadarListPresenter presenter;
    /**
     * One dialog per binder, built lazily on the first fallback click and then reused by every
     * card this binder shows.
     */
    protected ActionDialog actionDialog;
    public MissionFeedsBinder(Context context) {
        super(context);
    }

    @Override
    protected void convertPublicView(BaseViewHolder holder, CommonFeedsType<C> item) {
        // Runs first, so the hiding below wins over anything the base binding set on those two
        // views.
        super.convertPublicView(holder, item);
        ViewUtils.gone(holder.getView(R.id.tv_locked),holder.getView(R.id.sb_operation));
        handleActionView(holder,item);
    }

    private void handleActionView(BaseViewHolder holder, CommonFeedsType<C> item){
        handleThumbUp(holder,item);
        handleFinish(holder,item);
    }
    private void handleFinish(BaseViewHolder holder, CommonFeedsType<C>item){
        View finishView = holder.getView(R.id.finishMission);
        finishView.setOnClickListener(new FinishMissionClickListener(item));
        // Only the listed sub-types show the finish button; the listener is attached either way,
        // but a gone view cannot be tapped.
        switch (item.eventSubType){
            case 16898:
            case 16899:
            case 16901:
            case 16903:
            case 16906:
            case 16907:
            case 16908:
            case 16909:
            case 16910:
                ViewUtils.visible(finishView);
                break;
            default:
                ViewUtils.gone(finishView);
        }
    }

    private void handleThumbUp(BaseViewHolder holder,CommonFeedsType<C> item){
        StateButton thumbUpButton = holder.getView(R.id.thumbUp);
        // The thumb-up button belongs only to sub-type 16916; every other card hides it and gives
        // it no new listener.
        if(item.eventSubType!=16916){
            ViewUtils.gone(thumbUpButton);
            return;
        }
        ViewUtils.visible(thumbUpButton);
        // The checked and enabled states mirror isPraised: once a card is praised the button is
        // checked and disabled, so it no longer fires the listener.
        thumbUpButton.setChecked(item.eventMsg.isPraised);
        thumbUpButton.setOnClickListener(new ThumbUpClickListener(item));
        thumbUpButton.setEnabled(!item.eventMsg.isPraised);
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_common_feeds_base;
    }

    @CallSuper
    @Override
    protected void convertSubView(BaseViewHolder helper, CommonFeedsType<C> item, BaseViewHolder subHelper, View subView) {
        // @CallSuper makes overrides call this; after the base binding, a missing eventMsg leaves
        // the sub view untouched.
        super.convertSubView(helper, item, subHelper, subView);
        C eventMsg = item.eventMsg;
        if (eventMsg == null) {
            return;
        }
        TextView descView = subHelper.getView(R.id.desc);
        View tagView = subHelper.getView(R.id.tv_tag);
        // Sub layouts may lack any of these views, so each one is null-checked; the tag is shown
        // only when missionType is 1.
        if(descView!=null){
            if(eventMsg.missionType == 1){
                ViewUtils.visible(tagView);
            }else {
                ViewUtils.gone(tagView);
            }
            descView.setText(eventMsg.recommend);
        }
        TextView datePeriodView = subHelper.getView(R.id.datePeriod);
        if(datePeriodView!=null){
            datePeriodView.setText(eventMsg.taskStartEndTime);
        }
        TextView contentLabelView = subHelper.getView(R.id.contentLabel);
        ViewGroup contentView = subHelper.getView(R.id.content);
        if(contentView!=null){
            // Tapping the attachment area does the same as the finish button.
            contentView.setOnClickListener(new FinishMissionClickListener(item));
        }
        // With contentType 0 or no content container, the attachment and its label are hidden and
        // convertAttachmentView is skipped; otherwise the subclass fills the container before it
        // is made visible.
        if(eventMsg.contentType == 0||contentView==null){
            ViewUtils.gone(contentView,contentLabelView);
        }else {
            convertAttachmentView(helper,item,subHelper,eventMsg);
            ViewUtils.visible(contentView,contentLabelView);
        }

        FlexboxLayout flexboxLayout = subHelper.getView(R.id.targetContainer);
        if(flexboxLayout!=null){
            convertTargetView(flexboxLayout,eventMsg.targetList);
        }

        // checkDetail is used without a null check, so every sub layout bound here must contain
        // it; its text comes from the listener's getName.
        TextView checkView = subHelper.getView(R.id.checkDetail);
        NamedOnClickListener listener = new CheckMissionClickListener<>(item, eventMsg.missionId);
        checkView.setText(listener.getName());
        checkView.setOnClickListener(listener);

    }

    /**
     * Reuses child TextViews by index, creates and appends views for extra targets, then trims
     * leftover children. Example: with 3 children and 2 targets, children 0 and 1 are reused and
     * leftViews = 3 - 2 = 1 removes child 2; with 1 child and 3 targets, two views are appended
     * and leftViews is 0. An empty list removes every child.
     */
    protected  void convertTargetView(FlexboxLayout containerView, List<MissionTarget> targetList){
        int targetSize = ArrayUtils.size(targetList);
        for (int i = 0; i <targetSize ; i++) {
            TextView targetTextView;
            View itemView = containerView.getChildAt(i);
            if(itemView instanceof TextView){
                targetTextView = (TextView)itemView;
            }else {
                targetTextView = generateTargetView(containerView.getContext());
                containerView.addView(targetTextView,generateFlexLayoutParam(containerView.getContext(),i));
            }
            MissionTarget missionTarget = targetList.get(i);
            Spanny spanny = new Spanny();
            // Each chip shows targetDesc, a space, then total in the primary colour; desc "A" with
            // total 5 gives "A 5" with "5" coloured, and a null target leaves the chip empty.
            if(missionTarget!=null){
                spanny.append(missionTarget.targetDesc).append(" ").append(String.valueOf(missionTarget.total),new ForegroundColorSpan(ArmsUtils.getColor(targetTextView.getContext(), R.color.public_colorPrimary)));
            }
            targetTextView.setText(spanny);
        }
        int leftViews = containerView.getChildCount() - targetSize;
        containerView.removeViews(targetSize, leftViews);
    }

    /**
     * Chip style: 8dp horizontal and 4dp vertical padding, the public rectangle background, and
     * 13sp dark primary text.
     */
    protected TextView generateTargetView(Context context){
        TextView targetView = new TextView(context);
        int hp = ArmsUtils.dip2px(context,8);
        int vp = ArmsUtils.dip2px(context,4);
        targetView.setPadding(hp,vp,hp,vp);
        targetView.setBackgroundResource(R.drawable.public_shape_rectangle_ebf0f4_c2);
        targetView.setTextColor(ArmsUtils.getColor(context,R.color.public_text_dark_primary));
        targetView.setTextSize(13f);
        return targetView;
    }

    protected FlexboxLayout.LayoutParams generateFlexLayoutParam(Context context, int index){
        // Each chip wraps its content and gets an 8dp top and right margin.
        int margin = ArmsUtils.dip2px(context,8);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = margin;
        lp.rightMargin = margin;
        return lp;
    }


    /**
     * 查看详情点击事件
     */
    protected static class CheckMissionClickListener<C extends MissionContext> extends CheckFieldClickListener<C> {
        public CheckMissionClickListener(CommonFeedsType<C> item, String missionId) {
            super(item, missionId);
        }


        /**
         * Opens the task detail page with keyField and this message's feedsPushType, then reports
         * RadarTaskDetail.
         */
        @Override
        protected void onClickReal(View view) {
            ServiceManager.getInstance().getConnectorService().openTuiTaskDetail(view.getContext(), keyField,item.eventMsg.feedsPushType);
            ServiceManager.getInstance().getEventReporter().reportEvent("RadarTaskDetail");
        }

        @Override
        public CharSequence getName() {
            return "查看详情";
        }
    }

    /**
     * Chooses the finish action from contentType at click time, reading item.eventMsg then rather
     * than at bind time. Every click, including the dialog fallback, ends with a RadarFinishTask
     * report.
     */
    protected class FinishMissionClickListener implements View.OnClickListener{
        private CommonFeedsType<C> item;
        /**
         * These two constants form the fromType=1 parameter added to the pages opened in cases 1
         * and 2 and to the poster and Weex pages in the dialog.
         */
        private static final String KEY_FROM_TYPE = "fromType";
        private static final int FROM_TYPE = 1;
        public FinishMissionClickListener(CommonFeedsType<C> item){
            this.item = item;
        }
        @Override
        public void onClick(View view) {
            C eventMsg = item.eventMsg;
            switch (eventMsg.contentType){
                case 1:
                    // The argument order means the article format's own placeholder must take
                    // eventMsg.id, and the appended pair yields a trailing &fromType=1.
                    ServiceManager.getInstance().getWebViewService().openWebViewPage(view.getContext(),StringUtils.format(RouterHub.WEB_ARTICLE_DETAIL_FORMAT+"&%s=%d",eventMsg.id,KEY_FROM_TYPE,FROM_TYPE));
                    ServiceManager.getInstance().getEventReporter().reportEvent("RadarTaskCard");
                    break;
                case 2:
                    //跳转海报编辑页
                    ServiceManager.getInstance().getWebViewService().openWebViewPage(view.getContext(),StringUtils.format("file:///android_asset/haibao/index.html#/posterEdit/classify/%s?%s=%d",eventMsg.id,KEY_FROM_TYPE,FROM_TYPE));
                    break;
                case 3:
                    // Cases 3 and 4 open the same product sharing page and differ only in
                    // ShareProductEntity.type: 1 here, 0 in case 4.
                    ShareProductEntity albumEntity = new ShareProductEntity();
                    albumEntity.productId = eventMsg.id;
                    albumEntity.type = 1;
                    ServiceManager.getInstance().getConnectorService().openShareProduct(view.getContext(),albumEntity);
                    break;
                case 4:
                    ShareProductEntity productEntity = new ShareProductEntity();
                    productEntity.productId = eventMsg.id;
                    productEntity.type = 0;
                    ServiceManager.getInstance().getConnectorService().openShareProduct(view.getContext(),productEntity);
                    break;
                case 5:
                    // Cases 5 and 6 do nothing unless the message is the matching subclass; case 5
                    // passes the top activity, not the view's context, to the multi-timeline share
                    // dialog.
                    if(eventMsg instanceof MissionFriendsContext){
                        MissionFriendsContext missionFriendsContext = (MissionFriendsContext) eventMsg;
                        Activity curActivity = AppManager.getAppManager().getTopActivity();
                        ServiceManager.getInstance().getConnectorService().openShareMultiTimeLineDialog(curActivity,missionFriendsContext,missionFriendsContext.id);
                   }
                    break;
                case 6:
                    if(eventMsg instanceof EnterpriseAttachmentMissionContext){
                        EnterpriseAttachmentMissionContext manualMissionContext = (EnterpriseAttachmentMissionContext) eventMsg;
                        ServiceManager.getInstance().getWebViewService().openWebViewPage(view.getContext(), StringUtils.format(RouterHub.WEB_TUI_COMPANY_MANUAL_FORMAT,manualMissionContext.getCatalogId()));

                    }
                    break;
                // Any other contentType, including 0, falls back to the action dialog.
                default:
                    showActionDialog();
            }
            ServiceManager.getInstance().getEventReporter().reportEvent("RadarFinishTask");
        }

        /**
         * Does nothing when the dialog has not been built yet and no current activity exists; the
         * title and items are reset on each call, so the reused dialog always shows this list.
         */
        private void showActionDialog(){
            if(actionDialog==null){
                Activity curActivity = AppManager.getAppManager().getCurrentActivity();
                if(curActivity==null){
                    return;
                }
                actionDialog = new ActionDialog(curActivity);
            }
            actionDialog.setTitle("分享企业素材、递名片等有助于你尽快完成任务。");
            // The order of these actions is the position that ActionItemClickListener switches on,
            // so reordering one means reordering the other.
            List<ActionDialog.IAction> actions = new ArrayList<>();
            actions.add(new ActionDialog.Action("递名片"));
            actions.add(new ActionDialog.Action("获客文章"));
            actions.add(new ActionDialog.Action("获客海报"));
            actions.add(new ActionDialog.Action("商品"));
            actions.add(new ActionDialog.Action("朋友圈素材"));
            actions.add(new ActionDialog.Action("企业宣传册"));
            actionDialog.setItems(actions,new ActionItemClickListener()).show();

        }

        private class ActionItemClickListener implements ActionDialog.OnItemClickListener{

            @Override
            public void onClick(View v, int position) {
                // Positions 0 to 5 follow the action list order and any other position does
                // nothing; curActivity is fetched on every click but only the product chooser uses
                // it.
                Activity curActivity = AppManager.getAppManager().getCurrentActivity();
                switch (position){
                    case 0:
                        //递名片
                        ServiceManager.getInstance().getCardService().openSendCardPage();
                        break;
                    case 1:
                        //获客文章
                       ServiceManager.getInstance().getConnectorService().openArticleLibrary(v.getContext(),1);
                        break;
                    case 2:
                        //获客海报
                        ServiceManager.getInstance().getWebViewService().openWebViewPage(v.getContext(), StringUtils.format("file:///android_asset/haibao/index.html#/posterIndex?fromType=%d", FROM_TYPE));
                        break;
                    case 3:
                        //商品
                        ServiceManager.getInstance().getConnectorService().chooseMallProduct(false, 1, curActivity, null);
                        break;
                    case 4:
                        //朋友圈素材
                        WXPageParams params = new WXPageParams();
                        params.bundleUrl = RouterHub.WEEX_PAGE_DYNAMIC;
                        JsonObject object = new JsonObject();
                        object.addProperty(KEY_FROM_TYPE, FROM_TYPE);
                        params.jsonInitData = object.toString();
                        ServiceManager.getInstance().getWeexService().openWeexPage(v.getContext(), params);
                        break;
                    case 5:
                        //企业宣传册
                        WXPageParams params2 = new WXPageParams();
                        params2.bundleUrl = RouterHub.WEEX_PAGE_COMPANY_ALBUM_LIST;
                        JsonObject object2 = new JsonObject();
                        object2.addProperty(KEY_FROM_TYPE, FROM_TYPE);
                        params2.jsonInitData = object2.toString();
                        ServiceManager.getInstance().getWeexService().openWeexPage(v.getContext(), params2);
                }
            }
        }

    }

    protected class ThumbUpClickListener implements View.OnClickListener{
        private CommonFeedsType<C> item;
        private ThumbUpClickListener(CommonFeedsType<C> item){
            this.item = item;
        }
        @Override
        public void onClick(View v) {
            // Hands the praise to the presenter and then reports RadarThumbsup; the button state
            // is not changed here.
            presenter.thumbMissionUp(item);
            ServiceManager.getInstance().getEventReporter().reportEvent("RadarThumbsup");
        }
    }



    /**
     * Called from convertSubView only when contentType is non-zero and the content container
     * exists, just before the container and its label become visible.
     */
    protected abstract void convertAttachmentView(BaseViewHolder helper, CommonFeedsType<C> item, BaseViewHolder subHelper, C eventMsg);
}
