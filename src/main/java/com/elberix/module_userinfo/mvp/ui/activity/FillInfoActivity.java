/*
 * Supplies only the basic-info layout; neither initData nor setupActivityComponent does anything,
 * so nothing is injected and no view on the screen is wired up.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_userinfo.R;

@Route(path = "/user/FillInfoActivity", name = "填写基本信息")
public class FillInfoActivity extends JTBaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_fill_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
