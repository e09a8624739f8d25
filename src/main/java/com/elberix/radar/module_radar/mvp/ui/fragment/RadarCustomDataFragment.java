/*
 * Shows customer statistics: new customers from nearlySevenDayData.postTimeData with their percent
 * change against frontTimeData, and totals plus daily additions for clues, customers and visits.
 * initData shows zero in all four small figures. refreshStatisticReport then replaces them from a
 * StatisticReportVO; it runs on the main thread for the same event tag RadarCardDataFragment
 * listens to. Large numbers go through refreshClientData, and small ones through checkDataDaily,
 * which writes colored text and the arrow icon into the given view.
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
import com.elberix.commonservice.userinfo.service.UserService;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class RadarCustomDataFragment extends JTBaseFragment {
    @BindView(R2.id.tv_increase)
    TextView tvIncrease;
    @BindView(R2.id.tv_increase_percent)
    TextView tvIncreasePercent;
    @BindView(R2.id.tv_clue)
    TextView tvClue;
    @BindView(R2.id.tv_clue_day)
    TextView tvClueDay;
    @BindView(R2.id.tv_custom)
    TextView tvCustom;
    @BindView(R2.id.tv_custom_day)
    TextView tvCustomDay;
    @BindView(R2.id.tv_visit)
    TextView tvVisit;
    @BindView(R2.id.tv_visit_day)
    TextView tvVisitDay;

    public static RadarCustomDataFragment newInstance() {
        Bundle args = new Bundle();
        RadarCustomDataFragment fragment = new RadarCustomDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.radar_fragment_radar_client_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Zero is not negative, so all four views start with the arrow showing, next to 0% or 0.
        checkDataDaily(tvIncreasePercent,0,true);
        checkDataDaily(tvClueDay,0,false);
        checkDataDaily(tvCustomDay,0,false);
        checkDataDaily(tvVisitDay,0,false);

    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Runs for every report posted with this tag. vo and its nested nearlySevenDayData,
     * aiSummaryVO and todayData are read without checks, so all must be non-null.
     */
    @Subscriber(tag = "radar/RadarListFragment/refreshStatisticReport", mode = ThreadMode.MAIN)
    public void refreshStatisticReport(StatisticReportVO vo){
        //刷新客户数据
        refreshClientData(vo.nearlySevenDayData.postTimeData.newCustomCount,vo.aiSummaryVO.customerTotalCount
                ,vo.aiSummaryVO.clueTotalCount,vo.aiSummaryVO.visitTotalCount);
        //刷新新增客户环比
        int lastTimeData=vo.nearlySevenDayData.postTimeData.newCustomCount;
        int frontTimeData=vo.nearlySevenDayData.frontTimeData.newCustomCount;
        // Computes the percent change as an int. A zero prior count gives 0, avoiding a division
        // by zero; otherwise integer division truncates toward zero. For example, 15 against 10
        // gives 50, and 7 against 9 gives -200/9 = -22. The multiplication by 100 overflows once
        // the difference passes about 21 million.
        int percent=frontTimeData==0?0:((lastTimeData-frontTimeData)*100)/frontTimeData;

        // A negative percent such as -22 hides the arrow, and the text still shows the value with
        // its minus sign.
        checkDataDaily(tvIncreasePercent,percent,true);
        //刷新日新增线索
        int todayClue=vo.todayData.newClueCount;
        checkDataDaily(tvClueDay,todayClue,false);
        //刷新日新增客户
        int todayCustom=vo.todayData.newCustomCount;
        checkDataDaily(tvCustomDay,todayCustom,false);
        //刷新日访问量
        int todayVisit=vo.todayData.cardVisitCount;
        checkDataDaily(tvVisitDay,todayVisit,false);

    }


    /**
     * The increase value is the same postTimeData count used for the percent in
     * refreshStatisticReport, so both views change together.
     */
    private void refreshClientData(int increase, int custom, int clue, int visit) {
        tvIncrease.setText(StringUtils.formatNumber(increase));
        tvCustom.setText(StringUtils.formatNumber(custom));
        tvClue.setText(StringUtils.formatNumber(clue));
        tvVisit.setText(StringUtils.formatNumber(visit));
    }


    /**
     * isReplay chooses the format: true shows "环比 N%", false shows "日新增 N". The padding is
     * applied in both cases, and the increase arrow is shown only when count is not negative.
     */
    private void checkDataDaily(TextView textView,int count,boolean isReplay) {
        Drawable drawable = count < 0 ? null : ContextCompat.getDrawable(mActivity, R.drawable.public_ic_radar_arrow_increase);
        if(isReplay){
            textView.setText(new Spanny("环比 ").append(count+"%", new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.public_color_F5675F))));
        }else{
            textView.setText(new Spanny("日新增 ").append(String.valueOf(count), new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.public_color_F5675F))));
        }
        // The drawable slot is always set, so a null from a negative count clears any arrow left
        // by an earlier call.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        textView.setCompoundDrawablePadding(ArmsUtils.dip2px(mActivity, 2));
    }



    @OnClick(R2.id.tv_ai_table)
    public void onViewClicked() {
        // The address is built on each click from the current token and card id, so it reflects
        // whichever user the service reports at that moment.
        UserService userService = ServiceManager.getInstance().getUserService();
        String url = StringUtils.format("https://app.radar-host.example/enterprise_m/index.html#/aiReport?token=%s&targetCardId=%s",
                userService.getToken(), userService.getCardId());
        ServiceManager.getInstance().getWebViewService().openWebViewPage(mActivity, url);
        ServiceManager.getInstance().getEventReporter().reportEvent("Tui006");
    }


}
