/*
 * Shows three full-screen web pages in a swipeable pager, with a segmented tab bar kept in step
 * with it. The ArticleParams passed as "DATA" is injected by ARouter during component setup. Its
 * fromType is then formatted into each page's path in initData. Tapping a tab moves the pager, and
 * swiping the pager moves the tab highlight.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.webview.service.WebViewService;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.webview.WebParams;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.mvp.model.entity.ArticleParams;

import java.util.ArrayList;
import java.util.List;

@Route(name = "推两个列表页", path = "/connector/ArticleMainActivity")
public class ArticleMainActivity extends JTBaseActivity {
    @BindView(R2.id.tab_layout)SegmentTabLayout tabLayout;
    @BindView(R2.id.view_pager)ViewPager viewPager;
    /**
     * Set by ARouter.inject from the "DATA" string extra; it can still be null, which initData
     * replaces with a default ArticleParams.
     */
    @Autowired(name = "DATA") ArticleParams params;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection has to happen before initData reads params, otherwise the passed-in values are
        // ignored and the default object is used.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_tui_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WebViewService service = ServiceManager.getInstance().getWebViewService();
        // The same titles go to both the tab bar and the pager adapter, so their order must match
        // the order in which the fragments are added below; tab position i drives page i through
        // the two listeners.
        String[] str = new String[]{"企业文库", "热门好文", "我的专栏"};
        tabLayout.setTabData(str);

        // An absent or unparsable "DATA" extra leaves params null; a fresh ArticleParams keeps the
        // params.fromType reads below from throwing a NullPointerException.
        if(params == null){
            params = new ArticleParams();
        }

        List<Fragment> fragments = new ArrayList<>();
        // Each page gets its own WebParams with the toolbar hidden and pull-to-refresh on; only
        // the route path differs, each formatted with the same fromType.
        WebParams webParams = new WebParams();
        webParams.shouldShowToolbar = false;
        webParams.path = StringUtils.format(RouterHub.WEB_CORPORATE_LIBRARY, params.fromType);
        webParams.enablePullDownRefresh = true;
        fragments.add(service.newWebViewFragment(webParams));
        webParams = new WebParams();
        webParams.shouldShowToolbar = false;
        webParams.path = StringUtils.format(RouterHub.WEB_POPULAR_ARTICLES, params.fromType);
        webParams.enablePullDownRefresh = true;
        fragments.add(service.newWebViewFragment(webParams));
        webParams = new WebParams();
        webParams.shouldShowToolbar = false;
        webParams.path = StringUtils.format(RouterHub.WEB_ARTICLE_COLUMN, params.fromType);
        webParams.enablePullDownRefresh = true;
        fragments.add(service.newWebViewFragment(webParams));

        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), fragments, str);
        // With a limit equal to the page count (3), the pager keeps every page alive, so switching
        // tabs does not destroy and reload the web pages.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapterViewPager);

        // 点击切换页面
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab tap to page: the tab index is used directly as the pager item.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // 滑动改变位置
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // Page swipe to tab: keeps the highlighted tab in sync without going back through
                // onTabSelect.
                tabLayout.setCurrentTab(position);
            }
        });
    }

}
