/*
 * Shows card statistics: totals for forwards, saves and likes, a small per-item figure with an
 * arrow under each, and one line summing orders and amounts. It injects nothing and reads no
 * arguments, and initData only fills the summary line with zeros. The real numbers arrive through
 * refreshStatisticReport, which the event bus calls on the main thread when a StatisticReportVO is
 * posted with the matching tag. That handler fans the report out to the helper methods below, and
 * they write straight into the views bound by ButterKnife, so it must not run before those views
 * are bound.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.StatisticReportVO;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class RadarCardDataFragment extends JTBaseFragment {
    @BindView(R2.id.tv_forward)
    TextView tvForward;
    @BindView(R2.id.tv_forward_yesterday)
    TextView tvForwardYesterday;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    @BindView(R2.id.tv_save_yesterday)
    TextView tvSaveYesterday;
    @BindView(R2.id.tv_like)
    TextView tvLike;
    @BindView(R2.id.tv_like_yesterday)
    TextView tvLikeYesterday;
    @BindView(R2.id.tv_statistics)
    TextView tvStatistics;

    /**
     * Returns a fragment with an empty argument Bundle, which nothing in this class reads.
     */
    public static RadarCardDataFragment newInstance() {
        Bundle args = new Bundle();
        RadarCardDataFragment fragment = new RadarCardDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.radar_fragment_radar_card_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Only the summary line gets placeholder text here. The six count views keep their layout
        // text until the first report arrives.
        compositeStatistic(0,0,0,0);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The tag must match the poster's tag exactly. RadarCustomDataFragment subscribes to the same
     * tag, so one posted report updates both fragments.
     */
    @Subscriber(tag = "radar/RadarListFragment/refreshStatisticReport", mode = ThreadMode.MAIN)
    public void refreshStatisticReport(StatisticReportVO vo) {
        //刷新卡片数据
        refreshCardData(vo.aiSummaryVO.shareTotalCount, vo.aiSummaryVO.saveTotalCount, vo.aiSummaryVO.thumbsUpTotalCount);
        // Totals come from aiSummaryVO and the small figures from todayData. vo and both nested
        // objects are read without null checks, so all must be non-null.
        refreshCardDataYesterday(vo.todayData.cardShareCount, vo.todayData.cardSaveCount, vo.todayData.thumbsUpCount);
        //刷新成交额
        compositeStatistic(vo.aiSummaryVO.totalOrderCount,vo.todayData.orderCount,vo.aiSummaryVO.totalAmountCount,vo.todayData.amountCount);
    }

    /**
     * 卡片数据
     */
    private void refreshCardData(int forwardCount, int saveCount, int likeCount) {
        tvForward.setText(StringUtils.formatNumber(forwardCount));
        tvSave.setText(StringUtils.formatNumber(saveCount));
        tvLike.setText(StringUtils.formatNumber(likeCount));
    }
    /**
     * 昨日卡片数据
     */
    private void refreshCardDataYesterday(int forwardCount, int saveCount, int likeCount) {
        checkDataYesterday(tvForwardYesterday, forwardCount);
        checkDataYesterday(tvSaveYesterday, saveCount);
        checkDataYesterday(tvLikeYesterday, likeCount);
    }

    /**
     * 单项昨日卡片数据
     */
    private void checkDataYesterday(TextView textView, int percent) {
        Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.public_ic_radar_arrow_increase);
        // Only strictly positive values get the colored percent text and the arrow, for example 12
        // shows the 昨日 prefix followed by 12% in public_color_F5675F. Zero or a negative value
        // shows the fixed 昨日无新增 text instead.
        if (percent > 0) {
            textView.setText(new Spanny("昨日 ").append(percent + "%", new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.public_color_F5675F))));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            textView.setCompoundDrawablePadding(ArmsUtils.dip2px(mActivity, 2));
        } else {
            // Sets only the text, leaving the view's compound drawable and padding as they were.
            textView.setText("昨日无新增");
        }
    }

    /**
     * 成交统计
     */
    private void compositeStatistic(int totalTransaction, int yesterdayTransaction, float totalPrice, float yesterdayPrice) {
        // Builds one spannable line in four pieces: plain text with the formatted order total, a
        // colored plus-count, plain text with the amount from format2Decimals, and a colored
        // plus-amount. yesterdayTransaction is concatenated as a raw int, unlike the total, which
        // goes through formatNumber. With initData's zeros it shows 0 orders, +0, and
        // format2Decimals(0) for both amounts.
        Spanny spanny = new Spanny("成交订单共" + StringUtils.formatNumber(totalTransaction) + "笔（")
                .append("昨日+" + yesterdayTransaction, new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.public_color_F5675F)))
                .append(")，成交金额共￥" + StringUtils.format2Decimals(totalPrice) + "(")
                .append("昨日+" + StringUtils.format2Decimals(yesterdayPrice), new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.public_color_F5675F)))
                .append(")");
        tvStatistics.setText(spanny);
    }

    @OnClick(R2.id.tv_card_daily)
    public void onViewClicked() {
        //打开H5每日数据页
        ServiceManager.getInstance().getWebViewService().openWebViewPage(mContext, "file:///android_asset/dist/index.html#/daydata");
        // The event id is reported after the web page has been asked to open. The page is loaded
        // from the app's bundled assets.
        ServiceManager.getInstance().getEventReporter().reportEvent("Tui005");
    }
}
