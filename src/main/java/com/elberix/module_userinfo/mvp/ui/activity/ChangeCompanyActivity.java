/*
 * Shows a list of companies and lets the user switch to another one after confirming. The injected
 * presenter, adapter and layout manager are set in setupActivityComponent, and initData then
 * attaches the adapter to the RecyclerView and registers this activity for item taps. A tap goes
 * to the presenter, and showChangeDialog takes a list position from it. If the user confirms, that
 * row's companyId is passed to the presenter's changeCompany. This activity never sets the
 * adapter's data itself; it only reads it when a change is confirmed.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_userinfo.R;
import com.elberix.module_userinfo.R2;
import com.elberix.module_userinfo.di.component.DaggerChangeCompanyComponent;
import com.elberix.module_userinfo.mvp.contract.ChangeCompanyContract;
import com.elberix.module_userinfo.mvp.presenter.ChangeCompanyPresenter;
import com.elberix.module_userinfo.mvp.ui.adapter.ChangeCompanyAdapter;

import javax.inject.Inject;

/**
 * 切换企业
 */
@Route(path = "/user/ChangeCompanyActivity", name = "设置-切换企业")
public class ChangeCompanyActivity extends JTBaseActivity<ChangeCompanyPresenter> implements
        ChangeCompanyContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Assigned by ChangeCompanyActivity_ViewBinding from the company_list id and set back to null
     * by its unbind.
     */
    @BindView(R2.id.company_list)
    RecyclerView companyList;
    /**
     * Injected adapter whose data list showChangeDialog indexes by position to find the company to
     * switch to.
     */
    @Inject
    ChangeCompanyAdapter mAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity in as the contract View and fills the @Inject fields; initData
        // dereferences mAdapter and mLayoutManager, so injection must already have happened by
        // then.
        DaggerChangeCompanyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.elberix.module_userinfo.R.layout.user_activity_change_company; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.user_choose_company_title);
        // Puts the injected layout manager on the list before the adapter is attached.
        ArmsUtils.configRecyclerView(companyList, mLayoutManager);
        companyList.setAdapter(mAdapter);
        // Without this listener registration, taps on rows never reach onItemClick or the
        // presenter.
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
    public void showChangeDialog(final int position) {
        // position is final so the anonymous listener can read it, and the row is looked up only
        // when the user confirms, so it reads whatever sits at that index at that moment.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定切换企业？")
                .setMessage("切换企业后，您名片中的所有信息（包括个人信息、动态、官网等）将全部展示为新企业的内容")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If the list holds fewer than position + 1 items when the user confirms,
                        // get throws IndexOutOfBoundsException; for example, position 2 on a
                        // two-item list fails.
                        mPresenter.changeCompany(mAdapter.getData().get(position).companyId);
                    }
                });
        builder.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Forwards the adapter, view and position unchanged, so the presenter decides whether
        // showChangeDialog is called.
        mPresenter.onItemClick(adapter,view, position);
    }

    /**
     * 使用此context注意防止内存泄露
     */
    @Override
    public Context getActivity() {
        // Hands out the activity itself as the Context, so holders of this reference keep the
        // activity alive.
        return this;
    }
}
