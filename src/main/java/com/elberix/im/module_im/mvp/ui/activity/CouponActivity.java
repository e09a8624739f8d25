/*
 * Shows two coupon pages in a ViewPager with a tab strip above it, and each page is a
 * CouponFragment for the same user. initData first lets ARouter fill imUserInfo from the launching
 * intent and then builds both fragments with that user. The fragments therefore depend on
 * injection having already happened. setupActivityComponent is empty, so no Dagger members are
 * injected into this activity.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alphago.supertablayout.SuperTabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.elberix.commonsdk.dao.JTImUserInfo;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.R2;
import com.elberix.im.module_im.mvp.ui.fragment.CouponFragment;
import com.elberix.jtcommonui.base.JTBaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/im/CouponActivity", name = "IM-优惠券")
public class CouponActivity extends JTBaseActivity {

    @BindView(R2.id.public_toolbar)
    Toolbar     publicToolbar;
    @BindView(R2.id.tl_tab)
    SuperTabLayout tlTab;
    @BindView(R2.id.vp_page)
    ViewPager   vpPage;

    /**
     * Set by ARouter under the key "im_key_user_info". It stays null if the launching intent did
     * not carry it.
     */
    @Autowired(name = "im_key_user_info")
    JTImUserInfo imUserInfo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_coupon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This call must run before the fragments are created; otherwise both fragments receive a
        // null user.
        ARouter.getInstance().inject(this);
        setTitle("特权优惠券");

        // Each title index matches a fragment index: 0 is TYPE_COMPANY and 1 is TYPE_SPECIAL. The
        // same array labels both the adapter pages and the tabs added below.
        CharSequence[] titles = {"公司优惠券", "特权优惠券"};
        List<Fragment> list = new ArrayList<>();
        list.add(CouponFragment.newInstance(CouponFragment.TYPE_COMPANY, imUserInfo));
        list.add(CouponFragment.newInstance(CouponFragment.TYPE_SPECIAL, imUserInfo));
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), list, titles);
        vpPage.setAdapter(adapterViewPager);

        // The tab layout is bound to the pager first, and then one tab is added per page, two in
        // total, each labelled from titles.
        tlTab.bindViewPager(vpPage);
        tlTab.addTab(tlTab.newTab().setText(titles[0]));
        tlTab.addTab(tlTab.newTab().setText(titles[1]));
    }

    /**
     * Left empty, so this activity receives no Dagger-injected members.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
