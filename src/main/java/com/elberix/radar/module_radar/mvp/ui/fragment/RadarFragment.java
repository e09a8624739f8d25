/*
 * Builds the radar screen as a two-page ViewPager with a tab strip. The first page is a list
 * fragment, and the second is a Weex fragment that loads the clue-list bundle with its back button
 * and navigation bar hidden. Visibility changes are passed to the current page and reported as
 * page start or end; on first display, a one-time guide page opens. Tapping the alarm icon hides
 * the guide label for good and opens notification settings. Any event on the refresh tag brings
 * the pager back to the list page.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alphago.supertablayout.SuperTabLayout;
import com.google.gson.JsonObject;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.jtcommonui.weex.WXPageConfig;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 科雷达
 */
public class RadarFragment extends JTBaseFragment {

    @BindView(R2.id.right_text)
    TextView rightText;

    @BindView(R2.id.tab_layout)
    SuperTabLayout tabLayout;

    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    @BindView(R2.id.tv_guide)
    TextView tvGuide;

    /**
     * Built in initData and null before then, which setUserVisibleHint guards against.
     */
    private AdapterViewPager radarAdapter;

    private RadarListFragment mRadarListFragment;

    /**
     * An empty Bundle is still set so that getArguments returns non-null for this fragment.
     */
    public static RadarFragment newInstance() {
        Bundle args = new Bundle();
        RadarFragment fragment = new RadarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.radar_fragment_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title1 = mContext.getString(R.string.tab_radar);
        String title2 = mContext.getString(R.string.tab_clue);

        List<Fragment> fragments = new ArrayList<>();

        mRadarListFragment = RadarListFragment.newInstance();
        fragments.add(mRadarListFragment);
        // Back button and navigation bar are hidden because the page is embedded under the tab
        // strip, not opened on its own.
        WXPageParams params = new WXPageParams();
        params.bundleUrl = RouterHub.WEEX_PAGE_CLUE_LIST;
        params.hideBack = true;
        WXPageConfig config = new WXPageConfig();
        config.navigationBarHidden = true;
        params.pageConfig = config;
        fragments.add(ServiceManager.getInstance().getWeexService().newWeexFragment(params));
        CharSequence[] titles = {title1, title2};
        // Fragments and titles are matched by index, so page 0 is the list and page 1 the clue
        // page; adding a page means adding a title at the same index.
        radarAdapter = new AdapterViewPager(getChildFragmentManager(),
                fragments, titles);
        viewPager.setAdapter(radarAdapter);
        tabLayout.bindViewPager(viewPager);
        // Tabs are added in the same order as titles, so tab 0 maps to the list page.
        tabLayout.addTab(tabLayout.newTab().setText(titles[0]));
        tabLayout.addTab(tabLayout.newTab().setText(titles[1]));
        // Shows the guide label on load until the alarm icon has been tapped once.
        updateAlarmTip();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The hint may arrive before initData has built the adapter, hence the null checks; only the
     * page currently shown receives it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewPager != null && radarAdapter != null) {
            Fragment fragment = radarAdapter.getItem(viewPager.getCurrentItem());
            if (fragment != null) fragment.setUserVisibleHint(isVisibleToUser);
        }
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /**
     * Becomes true once onViewAlarm has stored the flag.
     */
    private boolean isAlarmTip() {
        return SPUtils.getInstance().getBoolean("RADAR_ALARM_TIP");
    }

    private void updateAlarmTip(){
        tvGuide.setVisibility(isAlarmTip() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R2.id.iv_alarm)
    public void onViewAlarm(View view) {
        // The flag is written only on the first tap, but the settings page opens on every tap.
        if (!isAlarmTip()) {
            SPUtils.getInstance().put("RADAR_ALARM_TIP", true);
            updateAlarmTip();
        }
        ServiceManager.getInstance().getWeexService().openWeexPage(mContext, RouterHub.WEEX_PAGE_NOTIFICATION_SETTING);
    }

    @OnClick(R2.id.right_text)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.right_text) {
            // 发名片
            ServiceManager.getInstance().getCardService().openSendCardPage();
            // 科雷达-发布名片
            ServiceManager.getInstance().getEventReporter().reportEvent("Radar001");
        }
    }

    /**
     * Any event posted with this tag switches the pager to the list page; the JSON payload is
     * ignored.
     */
    @Subscriber(tag = "radar/RadarListFragment/refresh")
    public void refreshList(JsonObject object) {
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        }
    }

    protected void onVisible() {
        ServiceManager.getInstance().getEventReporter().onPageStart(this);
        ifNeedShowGuide();
    }

    /**
     * 首次显示时打开雷达引导页
     */
    private boolean ifNeedShowGuide() {
        // Defaults to true, so a missing key counts as first display; the key is cleared after
        // opening, so the guide opens once while stored data lasts.
        boolean needs = SPUtils.getInstance("first_key").getBoolean("radar_guide_1.8.0", true);
        if (needs) {
            ServiceManager.getInstance().getWeexService().openWeexPage(mContext, RouterHub.WEEX_PAGE_GUIDE_RADAR);
            SPUtils.getInstance("first_key").put("radar_guide_1.8.0", false);
        }
        return needs;
    }

    /**
     * Pairs with onPageStart in onVisible so each visible period is closed in the report.
     */
    protected void onInvisible() {
        ServiceManager.getInstance().getEventReporter().onPageEnd(this);
    }

}
