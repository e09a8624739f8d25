/*
 * Shows two appraisal lists, "all" and "displayed", as pages of a view pager switched by a tab
 * layout, and reports an analytics event each time a tab is selected. Both fragments are created
 * in initData and kept in fields, so refreshDisplay and refreshAllList can reload one page and
 * updateDisplayTitle can put a count on the second tab. Those three methods only take effect once
 * initData has run. The screen can be opened with start or through the router path on the class.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alphago.supertablayout.SuperTabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.coustom.NoScrollViewPager;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.mvp.ui.fragment.AppraiseListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价管理页面
 */
@Route(path = "/mine/AppraiseManageActivity", name = "评价管理")
public class AppraiseManageActivity extends JTBaseActivity {

    /**
     * Opens the screen with a plain intent carrying no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AppraiseManageActivity.class);
        context.startActivity(intent);
    }

    @BindView(R2.id.tab_layout)
    SuperTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    NoScrollViewPager viewPager;

    /**
     * Page 0 of the pager. The order in which the fragments are added to fragmentList fixes the
     * positions that the tab listener and updateDisplayTitle depend on.
     */
    private AppraiseListFragment allListFragment;
    private AppraiseListFragment displayFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_appraise_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_title_appraise_manage);

        // 装载viewPager
        List<Fragment> fragmentList = new ArrayList<>();
        allListFragment = AppraiseListFragment.newInstance(AppraiseListFragment.TYPE_ALL);
        displayFragment = AppraiseListFragment.newInstance(AppraiseListFragment.TYPE_DISPLAY);
        fragmentList.add(allListFragment);
        fragmentList.add(displayFragment);
        // Indexed in the same order as fragmentList: index 0 titles the "all" page and index 1 the
        // "displayed" page.
        CharSequence[] titles = { "全部评价", "已显示评价"};

        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);

        // 装载tabLayout
        tabLayout.bindViewPager(viewPager);
        // Tabs are added by hand in page order, so tab position 0 matches pager page 0 and
        // position 1 matches page 1.
        tabLayout.addTab(tabLayout.newTab().setText(titles[0]));
        tabLayout.addTab(tabLayout.newTab().setText(titles[1]));
        tabLayout.addOnTabSelectedListener(new SuperTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(SuperTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position follows the page order: 0 reports "Evaluate001", 1 reports
                // "Evaluate002", and any other position reports nothing.
                if (position == 0) {
                    ServiceManager.getInstance().getEventReporter().reportEvent("Evaluate001");
                } else if (position == 1) {
                    ServiceManager.getInstance().getEventReporter().reportEvent("Evaluate002");
                }
            }

            @Override
            public void onTabUnselected(SuperTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(SuperTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Tab index 1 is the "displayed" page. With num 3 the title becomes 已显示评价（3）. With num 0 or
     * below the bare title is restored, so a count that drops to zero clears the suffix. A null
     * tab is skipped.
     */
    public void updateDisplayTitle(int num) {
        SuperTabLayout.Tab tab = tabLayout.getTabAt(1);
        String tabTitle = "已显示评价";
        if (num > 0) {
            tabTitle = String.format("已显示评价（%s）", String.valueOf(num));
        }
        if (tab != null) {
            tab.setText(tabTitle);
        }
    }

    /**
     * 刷新已显示评价
     */
    public void refreshDisplay() {
        // Null until initData runs, so a call made before that does nothing.
        if (displayFragment != null) {
            displayFragment.refresh();
        }
    }

    /**
     * 刷新全部评价
     */
    public void refreshAllList() {
        // The same guard applies here: nothing happens before initData has created the fragment.
        if (allListFragment != null) {
            allListFragment.refresh();
        }
    }
}
