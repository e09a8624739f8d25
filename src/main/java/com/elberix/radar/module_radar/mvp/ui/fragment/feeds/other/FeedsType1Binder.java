/*
 * Renders type-1 radar feed entries and decides what the footer's middle button does. Both bind
 * paths show the total-count label only for an expandable item that is still collapsed, while the
 * collapse and expand callbacks force it visible or gone. getMiddleBtnListener maps
 * item.eventSubType to a nested listener. Most of those listeners extend CheckFieldClickListener,
 * so each click first checks one field of the item's FeedsType1Context and shows a toast instead
 * of navigating when that field is empty. Navigation goes through ServiceManager services, and
 * several listeners report an event id after opening their page.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.binaryfork.spanny.Spanny;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.elberix.commonsdk.NamedOnClickListener;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.HandoverParams;
import com.elberix.commonservice.radar.service.RadarService;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.adapter.ClickPhoneListener;
import com.elberix.radar.module_radar.mvp.ui.dialog.FoldFeedsGuidDialog;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CheckArticleDetailListener;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FeedsType1Binder extends CommonFeedsBinder<CommonFeedsType<FeedsType1Context>> {

    /**
     * Finds the first run of eleven digits beginning with 1 anywhere in the text, because find()
     * does not require the whole string to match. For "abc12345678901x" the group is
     * "12345678901".
     */
    private Pattern phonePattern = Pattern.compile("1[0-9]{10}");

    @Inject
    public FeedsType1Binder(Context context) {
        super(context);
    }

    @Override
    protected void convertSubView(BaseViewHolder helper, CommonFeedsType<FeedsType1Context> item, BaseViewHolder subHelper, View subView) {
        TextView tvTotal = subHelper.getView(R.id.tv_feeds_total);
        Spanny spanny = new Spanny();
        // Only an expandable item that is still collapsed gets the count label. For example,
        // pageView 12 renders the fixed prefix, a dark-colored "12", then the fixed suffix.
        if (item.isExpandable() && !item.isExpanded) {
            ViewUtils.visible(tvTotal);
            spanny.append("共")
                    .append(String.valueOf(item.pageView), new ForegroundColorSpan(ArmsUtils.getColor(tvTotal.getContext(), R.color.public_text_dark_primary)))
                    .append("条信息");
        } else {
            ViewUtils.gone(tvTotal);
        }
        // setText runs in both branches. In the hidden branch, the empty Spanny clears any text
        // left from an earlier bind of this view.
        tvTotal.setText(spanny);
        super.convertSubView(helper, item, subHelper, subView);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFeedsType<FeedsType1Context> item, @NonNull List<Object> payloads) {
        // super.convert runs first, so the label state computed below is the last write to
        // tv_feeds_total on this path.
        super.convert(helper, item, payloads);
        // Same rule as convertSubView, but the label is looked up in the main holder rather than
        // the sub-view holder.
        TextView tvTotal = helper.getView(R.id.tv_feeds_total);
        Spanny spanny = new Spanny();
        if (item.isExpandable() && !item.isExpanded) {
            ViewUtils.visible(tvTotal);
            spanny.append("共")
                  .append(String.valueOf(item.pageView), new ForegroundColorSpan(ArmsUtils.getColor(tvTotal.getContext(), R.color.public_text_dark_primary)))
                  .append("条信息");
        } else {
            ViewUtils.gone(tvTotal);
        }
        tvTotal.setText(spanny);
    }

    @Override
    protected void updateCollapsedUI(BaseViewHolder helper, View view, CommonFeedsType<FeedsType1Context> item) {
        super.updateCollapsedUI(helper, view, item);
        TextView tvTotal = helper.getView(R.id.tv_feeds_total);
        // The collapse path skips the isExpandable check that the bind paths apply, and always
        // sets the count and shows it.
        tvTotal.setText(new Spanny().append("共")
                .append(String.valueOf(item.pageView), new ForegroundColorSpan(ArmsUtils.getColor(tvTotal.getContext(), R.color.public_text_dark_primary)))
                .append("条信息"));
        tvTotal.setVisibility(View.VISIBLE);
    }

    @Override
    protected void updateExpandedUI(BaseViewHolder helper, View view, CommonFeedsType<FeedsType1Context> item) {
        super.updateExpandedUI(helper, view, item);
        TextView tvTotal = helper.getView(R.id.tv_feeds_total);
        // Expanded items never show the count, matching the else branch of the bind paths.
        tvTotal.setVisibility(View.GONE);
    }

    @Override
    protected boolean onClick2Expand(BaseViewHolder helper, ExpandableLayout expandableLayout, CommonFeedsType<FeedsType1Context> item) {
        // The guide flag is written only when the dialog is dismissed, so a guide that was shown
        // but never dismissed appears again on the next expand click.
        boolean hasShown = SPUtils.getInstance().getBoolean("FOLD_FEEDS_GUIDE", false);
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        // With no current activity the dialog is skipped and the flag stays false, so the guide is
        // tried again on a later click.
        if (!hasShown && topActivity != null) {
            FoldFeedsGuidDialog guidDialog = new FoldFeedsGuidDialog(topActivity);
            guidDialog.setOnDismissListener(dialog -> SPUtils.getInstance().put("FOLD_FEEDS_GUIDE", true));
            guidDialog.show();
        }
        // Expansion goes ahead whether or not the guide is shown; the return value comes entirely
        // from super.
        return super.onClick2Expand(helper, expandableLayout, item);
    }

    @Override
    protected NamedOnClickListener getMiddleBtnListener(CommonFeedsType<FeedsType1Context> item) {
        // Each subtype maps to one listener. Listeners read their key field from item.eventMsg
        // when they are constructed here, so the empty-field check uses the value present at this
        // moment, while onClickReal reads eventMsg again at click time.
        switch (item.eventSubType) {
            case 1285:
            case 1286:
            case 1293:
            case 1295:
            case 1315:
            case 1316:
            case 1322:
            case 16387:
                return new CheckOrderClickListener(item);
            case 1317:
            case 1318:
            case 1319:
                return new CheckGroupPurchaseClickListener(item);
            case 1320:
                return new CheckAfterSalesListener(item);
            case 1321:
                return new JoinGroupPurchaseListener(item);
            case 8198: {
                // defaultString keeps the matcher from receiving a null context. When no number is
                // found, this subtype gets null instead of a listener.
                String context = StringUtils.defaultString(item.eventMsg.context);
                Matcher matcher = phonePattern.matcher(context);
                if (matcher.find()) {
                    String phone = matcher.group();
                    return new DialClickListener(phone);
                } else {
                    return null;
                }
            }
            case 8199:
            case 8306:
            case 8307:
            case 8308:
            case 8309:
                return new CheckFormDetailListener(item);
            case 8196:
            case 8310:
            case 8311:
            case 8312:
            case 8313:
            case 8314:
                return new CheckFormListener(item);
            case 16385:
                return new ContactManagerListener(item);
            case 16386:
                return new BrowserCustomerDetailListener(item);
            case 283:
                return new AppraisedManagerListener(item);
            case 1300:
                return new CheckNotificationDetailListener(item);
            case 1310:
                return new CustomerListListener(item);
            case 12311:
                return new CheckArticleDetailListener(item);
            case 16389:
                // Unlike the other listeners, this one is keyed on the item id passed in here, not
                // on a field of eventMsg.
                return new BrowserCustomerDowngradeDetailListener(item, item.getId());
            default:
                // Subtypes not listed fall back to whatever the base binder supplies.
                return super.getMiddleBtnListener(item);
        }
    }

    @Override
    public int getBinderId() {
        // This is the same layout id that FeedsType1Context.getSubContentId returns.
        return R.layout.radar_item_feeds1_footer;
    }

    /**
     * Keyed on adminMobile; the same value is the number handed to the dialer.
     */
    private static class ContactManagerListener extends CheckFieldClickListener {
        ContactManagerListener(CommonFeedsType<FeedsType1Context> item) {
            super(item, item.eventMsg.adminMobile);
        }

        @Override
        protected void onClickReal(View v) {
            DeviceUtils.openDial(v.getContext(), keyField);
        }

        @Override
        public CharSequence getName() {
            return "联系企业管理员";
        }
    }

    private static class BrowserCustomerDetailListener extends CheckFieldClickListener {

        BrowserCustomerDetailListener(CommonFeedsType<FeedsType1Context> item) {
            // userId serves both as the key that is checked and as the id of the record that is
            // opened.
            super(item, item.eventMsg.userId);
        }

        @Override
        protected void onClickReal(View v) {
            ServiceManager instance = ServiceManager.getInstance();
            RadarService radarService = instance.getRadarService();
            // A customer opens the client page and reports Radar011; any other item opens the clue
            // page and reports nothing.
            if (item.isCustomer == Flag.Yes.value()) {
                radarService.openClientInfo(v.getContext(), keyField);
                instance.getEventReporter().reportEvent("Radar011");
            } else {
                radarService.openClueInfo(v.getContext(), keyField);
            }
        }

        @Override
        public CharSequence getName() {
            return "查看详情";
        }
    }

    /**
     * The key field only decides whether the click proceeds. onClickReal opens a fixed page and
     * never reads it.
     */
    static class BrowserCustomerDowngradeDetailListener extends CheckFieldClickListener {
        BrowserCustomerDowngradeDetailListener(CommonFeedsType item, String keyField) {
            super(item, keyField);
        }

        @Override
        protected void onClickReal(View v) {
            ServiceManager.getInstance().getWeexService().openWeexPage(v.getContext(), RouterHub.WEEX_CUSTOMER_DOWNGRADE_LIST);
        }

        @Override
        public CharSequence getName() {
            return "查看详情";
        }
    }

    static class CustomerListListener extends CheckFieldClickListener<FeedsType1Context> {
        CustomerListListener(CommonFeedsType<FeedsType1Context> item) {
            // Keyed on handoverCardId alone; the other three handover fields are copied as they
            // are, even when empty.
            super(item, item.eventMsg.handoverCardId);
        }

        @Override
        public void onClickReal(View v) {
            FeedsType1Context context = item.eventMsg;
            HandoverParams params = new HandoverParams();
            params.handoverCardId = context.handoverCardId;
            params.handoverCount = context.handoverCount;
            params.handoverDepartment = context.handoverDepartment;
            params.handoverName = context.handoverName;
            ServiceManager.getInstance().getRadarService().openWorkHandoverList(v.getContext(), params);
        }

        @Override
        public CharSequence getName() {
            return "查看客户列表";
        }
    }

    /**
     * This listener is not a CheckFieldClickListener, so it has no empty-field check. The phone
     * number it receives from getMiddleBtnListener always comes from a successful match.
     */
    static class DialClickListener extends ClickPhoneListener implements NamedOnClickListener {
        DialClickListener(CharSequence content) {
            super(content);
        }

        @Override
        public void onClick(View v) {
            // The parent's click handling runs before the Radar016 event is reported.
            super.onClick(v);
            ServiceManager.getInstance().getEventReporter().reportEvent("Radar016");
        }

        @Override
        public CharSequence getName() {
            return "拨打电话";
        }
    }

    static class AppraisedManagerListener extends CheckFieldClickListener<FeedsType1Context> {
        AppraisedManagerListener(CommonFeedsType<FeedsType1Context> item) {
            // Keyed on the item's own userId rather than a field of eventMsg; the page opened
            // takes no arguments.
            super(item, item.userId);
        }

        @Override
        protected void onClickReal(View v) {
            ServiceManager.getInstance().getCardService().openAppraiseManagePage();
        }

        @Override
        public CharSequence getName() {
            return "管理评价";
        }
    }

    static class CheckFormListener extends CheckFieldClickListener<FeedsType1Context> {
        CheckFormListener(CommonFeedsType<FeedsType1Context> item) {
            super(item, item.eventMsg.formId);
        }

        @Override
        public void onClickReal(View v) {
            JSONObject json = new JSONObject();
            json.put("formId", item.eventMsg.formId);
            // Only formId is checked, so sumbitId may still be null when it is put into the JSON.
            json.put("sumbitId", item.eventMsg.sumbitId);
            WXPageParams params = new WXPageParams();
            params.bundleUrl = RouterHub.WEEX_PAGE_FORM_DETAIL;
            // The Weex page receives both ids as one JSON string with the keys formId and
            // sumbitId.
            params.jsonInitData = json.toJSONString();
            ServiceManager.getInstance().getWeexService().openWeexPage(v.getContext(), params);
            ServiceManager.getInstance().getEventReporter().reportEvent("Radar010");
        }

        @Override
        public CharSequence getName() {
            return "查看数据";
        }
    }

    static class CheckFormDetailListener extends CheckFieldClickListener<FeedsType1Context> {
        CheckFormDetailListener(CommonFeedsType<FeedsType1Context> item) {
            super(item, item.eventMsg.formId);
        }

        @Override
        public void onClickReal(View v) {
            // formId is substituted into the WEB_TUI_FORM_DETAIL_FORMAT template to build the page
            // URL.
            String url = StringUtils.format(RouterHub.WEB_TUI_FORM_DETAIL_FORMAT, item.eventMsg.formId);
            ServiceManager.getInstance().getWebViewService().openWebViewPage(v.getContext(), url);
            // Reports the same event id as CheckFormListener.
            ServiceManager.getInstance().getEventReporter().reportEvent("Radar010");
        }

        @Override
        public CharSequence getName() {
            return "查看表单";
        }
    }

    static class CheckOrderClickListener extends CheckFieldClickListener<FeedsType1Context> {
        CheckOrderClickListener(CommonFeedsType<FeedsType1Context> item) {
            super(item, item.eventMsg.orderId);
        }

        @Override
        public void onClickReal(View v) {
            String order = StringUtils.format("%s/%s?%s=%s", "file:///android_asset/dist/index.html#", "saleOrderDetail",
                    "id", item.eventMsg.orderId);
            ServiceManager.getInstance().getWebViewService().openWebViewPage(v.getContext(), order);
            ServiceManager.getInstance().getEventReporter().reportEvent("Radar009");
        }

        @Override
        public CharSequence getName() {
            return "查看订单";
        }
    }

    static class CheckGroupPurchaseClickListener extends CheckFieldClickListener<FeedsType1Context> {
        CheckGroupPurchaseClickListener(CommonFeedsType<FeedsType1Context> item) {
            super(item, item.eventMsg.groupId);
        }

        @Override
        public void onClickReal(View v) {
            // groupId goes in as a path segment; for example, 5 gives a URL ending in
            // #/groupBookingDetail/5. No event is reported on this path.
            String url = StringUtils.format("file:///android_asset/dist/index.html#/groupBookingDetail/%s", item.eventMsg.groupId);
            ServiceManager.getInstance().getWebViewService().openWebViewPage(v.getContext(), url);
        }

        @Override
        public CharSequence getName() {
            return "查看团购详情";
        }
    }

    /**
     * Inherits the groupId check and the group detail page; only the button label differs.
     */
    static class JoinGroupPurchaseListener extends CheckGroupPurchaseClickListener {
        JoinGroupPurchaseListener(CommonFeedsType<FeedsType1Context> item) {
            super(item);
        }

        @Override
        public CharSequence getName() {
            return "去补位";
        }
    }

    static class CheckAfterSalesListener extends CheckFieldClickListener<FeedsType1Context> {
        CheckAfterSalesListener(CommonFeedsType<FeedsType1Context> item) {
            super(item, item.eventMsg.orderId);
        }

        @Override
        public void onClickReal(View v) {
            // orderId becomes the id query parameter of the after-sale page; unlike
            // CheckOrderClickListener, no event is reported.
            String url = StringUtils.format("file:///android_asset/dist/index.html#/afterSaleOrder?id=%s",
                    item.eventMsg.orderId);
            ServiceManager.getInstance().getWebViewService().openWebViewPage(v.getContext(), url);
        }

        @Override
        public CharSequence getName() {
            return "查看售后单";
        }
    }

    static class CheckNotificationDetailListener extends CheckFieldClickListener<FeedsType1Context> {
        CheckNotificationDetailListener(CommonFeedsType<FeedsType1Context> item) {
            super(item, item.eventMsg.noticeId);
        }

        @Override
        public void onClickReal(View v) {
            // noticeId fills the id parameter, and the Radar017 event is reported after the page
            // is opened.
            String url = StringUtils.format("file:///android_asset/dist/index.html#/sysdetial?id=%s", item.eventMsg.noticeId);
            ServiceManager.getInstance().getWebViewService().openWebViewPage(v.getContext(), url);
            ServiceManager.getInstance().getEventReporter().reportEvent("Radar017");
        }

        @Override
        public CharSequence getName() {
            return "查看详情";
        }
    }
}
