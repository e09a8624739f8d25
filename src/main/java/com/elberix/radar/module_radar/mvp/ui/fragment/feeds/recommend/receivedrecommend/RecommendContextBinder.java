/*
 * Binds the part shared by every received-recommendation row; subclasses call it first and then
 * fill their own views. It writes the deadline and the recommend text where the sub layout has
 * those views, and hides the operation text. It then resets the share button in the outer holder
 * and attaches a CheckDetailListener for the current item. On click, the listener picks a page by
 * eventSubType and checks that eventMsg has the matching context class. It then opens the page and
 * reports the event under the id read at the start.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.CallSuper;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.binaryfork.spanny.Spanny;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.NamedOnClickListener;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.qrcode.bean.ShareProductEntity;
import com.elberix.jtcommonui.widgets.StateButton;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.ClickEventRedirectListener;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsBinder;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;

import javax.inject.Inject;

/**
 * 收到的推荐
 */
public class RecommendContextBinder<C extends RecommendContext> extends CommonFeedsBinder<CommonFeedsType<C>> {

    @Inject
    public RecommendContextBinder(Context context) {
        super(context);
    }

    @CallSuper
    @Override
    protected void convertSubView(BaseViewHolder holder, CommonFeedsType<C> item, BaseViewHolder subHolder, View subItemView) {
        super.convertSubView(holder, item, subHolder, subItemView);
        final TextView tvDatetime = subHolder.getView(R.id.tv_datetime);
        // The null checks let sub layouts without a deadline view or a recommend view still reuse
        // this binding.
        if (null != tvDatetime) {
            tvDatetime.setText(StringUtils.format("完成截止时间 %s", item.eventMsg.taskEndTime));
        }

        final TextView tvRecommendContent = subHolder.getView(R.id.tv_recommend_content);
        if (null != tvRecommendContent) {
            // Only the label carries the ForegroundColorSpan with the secondary text color. The
            // recommend text that follows keeps the view's own color.
            tvRecommendContent.setText(new Spanny()
                    .append("推荐语：", new ForegroundColorSpan(ArmsUtils.getColor(tvRecommendContent.getContext(), R.color.public_text_dark_secondary_666666)))
                    .append(StringUtils.defaultString(item.eventMsg.recommend)));
        }

        // 先隐藏
        ((TextView) subHolder.getView(R.id.tv_operation)).setVisibility(View.INVISIBLE);
        // 初始化按钮状态
        final StateButton sbOperation = holder.getView(R.id.sb_operation);
        // The button is taken from the outer holder, not the sub holder. Every bind resets its
        // checked state and visibility, so state left by an earlier item in a reused holder does
        // not carry over.
        sbOperation.setChecked(false);
        ViewUtils.visible(sbOperation);

        // A new listener is created on each bind so the button always acts on the item now shown.
        // The listener's getName also supplies the button label.
        final CheckDetailListener<C> onClickListener = new CheckDetailListener<>(item);
        sbOperation.setText(onClickListener.getName());
        sbOperation.setOnClickListener(onClickListener);

        // For subtypes other than 12295 and 12299, a ClickEventRedirectListener built around the
        // button handles taps on the whole sub item. For those two subtypes, only the button gets
        // a listener here.
        if (excludeType(item)) {
            subHolder.itemView.setOnClickListener(new ClickEventRedirectListener(sbOperation));
        }
    }

    /**
     * Returns true when the subtype is neither 12295 nor 12299. For example, 12292 gives true and
     * 12299 gives false.
     */
    private boolean excludeType(CommonFeedsType<C> item) {
        return item.eventSubType != 12295 && item.eventSubType != 12299;
    }

    static class CheckDetailListener<C extends RecommendContext> implements NamedOnClickListener {
        private CommonFeedsType<C> item;

        CheckDetailListener(CommonFeedsType<C> item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // With a null item nothing opens and nothing is reported.
            if (null == item) return;
            // The id is read before the switch and becomes the business value in the report at the
            // end.
            String businessDataValue = item.eventMsg.id;
            switch (item.eventSubType) {
                case 12292:
                case 12296:
                    // If eventMsg is not the class a subtype expects, the method returns here, so
                    // no page opens and no event is reported. The other three branches follow the
                    // same rule.
                    if (item.eventMsg instanceof RecommendArticleContext) {
                        openArticleDetail(v, (RecommendArticleContext) item.eventMsg);
                    } else {
                        return;
                    }
                    break;

                case 12293:
                case 12297:
                    if (item.eventMsg instanceof RecommendPosterContext) {
                        openPosterDetail(v, (RecommendPosterContext) item.eventMsg);
                    } else {
                        return;
                    }
                    break;

                case 12294:
                case 12298:
                    if (item.eventMsg instanceof RecommendGoodsContext) {
                        openProductDetail(v, (RecommendGoodsContext) item.eventMsg);
                    } else {
                        return;
                    }
                    break;

                case 12295:
                case 12299:
                    if (item.eventMsg instanceof RecommendFriendsContext) {
                        openFriendsDetail((RecommendFriendsContext) item.eventMsg);
                    } else {
                        return;
                    }
                    break;

                // An unlisted subtype opens nothing but still reaches the report below.
                default:
                    break;
            }

            // 上报事件行为
            ServiceManager.getInstance().getEventReporter().reportEvent("Radar006", String.valueOf(item.eventSubType), businessDataValue);
        }

        /**
         * 打开【海报详情】
         *
         * @param v       点击事件View
         * @param context 额外数据
         */
        private void openPosterDetail(View v, RecommendPosterContext context) {
            // The poster id fills the placeholder in a page bundled in the app assets and opened
            // in the web view.
            ServiceManager.getInstance()
                    .getWebViewService()
                    .openWebViewPage(v.getContext(), StringUtils.format("file:///android_asset/haibao/index.html#/posterEdit/classify/%s", context.id));
        }

        /**
         * 打开【商品详情】
         *
         * @param v       点击事件View
         * @param context 额外数据
         */
        private void openProductDetail(View v, RecommendGoodsContext context) {
            ShareProductEntity shareProductEntity = new ShareProductEntity();
            shareProductEntity.productId = context.id;
            // A contentType of 3 becomes product type 1. Any other value, for example 2, becomes
            // 0.
            shareProductEntity.type = context.contentType == 3 ? 1 : 0; // 产品类型

            ServiceManager.getInstance().getConnectorService().openShareProduct(v.getContext(), shareProductEntity);
        }

        /**
         * 打开【文章详情】
         *
         * @param v       点击事件View
         * @param context 额外数据
         */
        private void openArticleDetail(View v, RecommendArticleContext context) {
            // The article id fills RouterHub.WEB_ARTICLE_DETAIL_FORMAT to build the page address.
            ServiceManager.getInstance()
                    .getWebViewService()
                    .openWebViewPage(v.getContext(), StringUtils.format(RouterHub.WEB_ARTICLE_DETAIL_FORMAT, context.id));
        }

        /**
         * 打开【朋友圈分享】
         *
         * @param context 额外数据
         */
        private void openFriendsDetail(RecommendFriendsContext context) {
            // Uses the top activity from AppManager, not the clicked view's context. The dialog
            // gets the whole context object as well as its id.
            Activity activity = AppManager.getAppManager().getTopActivity();
            ServiceManager.getInstance().getConnectorService().openShareMultiTimeLineDialog(activity, context, context.id);
        }

        @Override
        public CharSequence getName() {
            // Also used as the share button's text in convertSubView.
            return "立即分享";
        }
    }
}
