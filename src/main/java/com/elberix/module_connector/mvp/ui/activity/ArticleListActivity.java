/*
 * Shows three article lists as tabs, each a web-view fragment from WebViewService with its toolbar
 * hidden and pull-down refresh on, each opening a different RouterHub path. A ViewPager hosts the
 * fragments, and listeners keep it and the segment tab bar in step in both directions.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.webview.service.WebViewService;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.webview.WebParams;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/connector/ArticleListActivity", name = "推两个列表页")
public class ArticleListActivity extends JTBaseActivity {

    @BindView(R2.id.tab_layout) SegmentTabLayout tabLayout;
    @BindView(R2.id.view_pager) ViewPager viewPager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_tui_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WebViewService webViewService = ServiceManager.getInstance().getWebViewService();
        // The titles must stay in the same order as the fragments added below, since both tabs and
        // pager pages are matched by index.
        final String[] mTitles = new String[]{"企业文库", "热门好文", "我的专栏"};
        tabLayout.setTabData(mTitles);

        List<Fragment> fragments = new ArrayList<>();

        WebParams webParams = new WebParams();
        webParams.shouldShowToolbar = false;
        webParams.path = RouterHub.WEB_CORPORATE_LIBRARY_LIST;
        webParams.enablePullDownRefresh = true;
        fragments.add(webViewService.newWebViewFragment(webParams));

        // Each page is given its own WebParams instance rather than the earlier object with its
        // path changed.
        webParams = new WebParams();
        webParams.shouldShowToolbar = false;
        webParams.path = RouterHub.WEB_POPULAR_ARTICLES_LIST;
        webParams.enablePullDownRefresh = true;
        fragments.add(webViewService.newWebViewFragment(webParams));

        webParams = new WebParams();
        webParams.shouldShowToolbar = false;
        webParams.path = RouterHub.WEB_ARTICLE_COLUMN_LIST;
        webParams.enablePullDownRefresh = true;
        fragments.add(webViewService.newWebViewFragment(webParams));

        AdapterViewPager mAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments, mTitles);
        // The limit equals the page count, 3, so the pager keeps every page alive when the user
        // moves between tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(mAdapter);

        // Selecting a tab turns the pager to that page. Tapping the current tab again does
        // nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                viewPager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        // Swiping the pager selects the matching tab, the reverse of the tab listener above.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {}
}
