/*
 * Lists companies passed in through the intent and reports the tapped position to the presenter.
 * setupActivityComponent injects the presenter, adapter and layout manager. initData then fills
 * the Autowired fields from the intent, attaches the adapter and hands it the company list. The
 * phone and code strings that came with the same intent are exposed to the presenter through
 * getPhoneText and getCodeText. Whatever the presenter does with a tap, it receives only the
 * position and must map it back to a company itself.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_userinfo.R2;
import com.elberix.module_userinfo.di.component.DaggerChooseCompanyComponent;
import com.elberix.module_userinfo.mvp.contract.ChooseCompanyContract;
import com.elberix.module_userinfo.mvp.model.CompanyEntity;
import com.elberix.module_userinfo.mvp.presenter.ChooseCompanyPresenter;
import com.elberix.module_userinfo.mvp.ui.adapter.CompanyAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 选择企业页面
 */
@Route(path = "/user/ChooseCompanyActivity", name = "选择企业")
public class ChooseCompanyActivity extends JTBaseActivity<ChooseCompanyPresenter> implements
        ChooseCompanyContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.company_list)
    RecyclerView companyList;
    @Inject
    CompanyAdapter mAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    /**
     * The name must match the key the launching code put the extra under, because the Autowired
     * injector reads it by this exact string.
     */
    @Autowired(name = "user_key_company_list")
    ArrayList<CompanyEntity> companies;
    /**
     * Filled from the user_key_phone extra; stays null if the intent lacks it.
     */
    @Autowired(name = "user_key_phone")
    String phone;
    /**
     * Filled from the user_key_code extra; stays null if the intent lacks it.
     */
    @Autowired(name = "user_key_code")
    String code;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChooseCompanyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.elberix.module_userinfo.R.layout.user_activity_choose_company; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before setNewData; until this runs, companies, phone and code are still unset.
        ARouter.getInstance().inject(this);
        ArmsUtils.configRecyclerView(companyList, mLayoutManager);
        companyList.setAdapter(mAdapter);
        // The adapter gets the very list read from the intent, so its positions match the order
        // the caller sent.
        mAdapter.setNewData(companies);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the position is passed, unlike ChangeCompanyActivity, which also forwards the
        // adapter and view.
        mPresenter.onItemClick(position);
    }

    /**
     * 获取电话信息
     */
    @Override
    public String getPhoneText() {
        // Returns the intent's phone value, or null when no such extra was sent.
        return phone;
    }

    /**
     * 获取验证码信息
     */
    @Override
    public String getCodeText() {
        return code;
    }

    /**
     * 使用此context注意防止内存泄露
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
