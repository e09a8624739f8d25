/*
 * Shows two tabs, each hosting a web page fragment from the shared web view service, and keeps the
 * tab strip and the pager in step. initData builds both fragments with the toolbar hidden and
 * pull-down refresh on. It hands them with the tab titles to a pager adapter, then wires tab
 * selection to the pager and page swipes back to the tabs. No dependency component is set up, so
 * nothing is injected.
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

/**
 * Description：推两个列表页
 */
@Route(path = "/connector/TuiMainActivity", name = "推两个列表页")
public class TuiMainActivity extends JTBaseActivity {

	@BindView(R2.id.tabLayout)
	SegmentTabLayout tabLayout;
	@BindView(R2.id.viewPager)
	ViewPager viewPager;

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.connector_activity_tui_main;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		WebViewService webViewService = ServiceManager.getInstance().getWebViewService();

		// The same titles array feeds both the tab strip and the pager adapter, so its order must
		// match the fragment list: client list first, then colleague list.
		String[] titles = {"推客户", "推同事"};
		tabLayout.setTabData(titles);

		List<Fragment> mFragmentList = new ArrayList<>();
		WebParams webParams1 = new WebParams();
		webParams1.shouldShowToolbar = false;
		webParams1.path = RouterHub.WEB_TUI_CLIENT_LIST;
		webParams1.enablePullDownRefresh = true;
		// Fragments are added in title order, so index 0 shows the client list and index 1 the
		// colleague list.
		mFragmentList.add(webViewService.newWebViewFragment(webParams1));

		WebParams webParams2 = new WebParams();
		webParams2.shouldShowToolbar = false;
		webParams2.path = RouterHub.WEB_TUI_COLLEAGUE_LIST;
		webParams2.enablePullDownRefresh = true;
		mFragmentList.add(webViewService.newWebViewFragment(webParams2));

		AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), mFragmentList, titles);
		viewPager.setAdapter(adapterViewPager);
		tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				// Selecting a tab moves the pager, and the page listener below moves the tab on a
				// swipe. Reselecting the current tab does nothing.
				viewPager.setCurrentItem(position);
			}

			@Override
			public void onTabReselect(int position) {

			}
		});
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
			@Override
			public void onPageSelected(int position) {
				tabLayout.setCurrentTab(position);
			}
		});
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {

	}
}
