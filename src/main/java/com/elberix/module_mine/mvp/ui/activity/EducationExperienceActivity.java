/*
 * Shows the user's education entries as a list and opens AddEducationExperienceActivity, either to
 * edit a tapped entry or to add a new one. Dagger injection in setupActivityComponent supplies the
 * presenter, adapter and layout manager before initData wires the RecyclerView to them. Each
 * onResume asks the presenter to reload, and the entries arrive through fetchEducations, which
 * replaces the adapter's data. The add button allows at most four entries, counted from the
 * adapter's current data.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonservice.userinfo.bean.Education;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerEducationExperienceComponent;
import com.elberix.module_mine.mvp.contract.EducationExperienceContract;
import com.elberix.module_mine.mvp.presenter.EducationExperiencePresenter;
import com.elberix.module_mine.mvp.ui.adapter.EducationExperienceAdapter;

import java.util.List;

import javax.inject.Inject;

public class EducationExperienceActivity extends JTBaseActivity<EducationExperiencePresenter> implements EducationExperienceContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.rv_education_experience)
    RecyclerView mRvEducationExperience;
    /**
     * Injected adapter used for three things: list display, looking up the tapped entry, and
     * counting entries for the add limit.
     */
    @Inject
    EducationExperienceAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R2.id.btn_add_education)
    View addEducation;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEducationExperienceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_education_experience;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_education_experience);
        // The layout manager is attached here, before the adapter is set on the next lines.
        ArmsUtils.configRecyclerView(mRvEducationExperience, mLayoutManager);
        mAdapter.setOnItemClickListener(this);
        mRvEducationExperience.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when the user comes back from the add/edit
        // screen.
        mPresenter.fetchCardInfo();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void fetchEducations(List<Education> educations) {
        mAdapter.setNewData(educations);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, AddEducationExperienceActivity.class);
        // The tapped Education goes under the "extra_data" key, so the add/edit screen must read
        // the same key.
        intent.putExtra("extra_data", mAdapter.getItem(position));
        ArmsUtils.startActivity(intent);
    }

    @OnClick(R2.id.btn_add_education)
    public void onViewClicked() {
        // With four or more entries a snackbar refuses the add; otherwise the add screen opens
        // with no extra.
        if (ArrayUtils.size(mAdapter.getData()) >= 4) {
            showMessage("最多添加4条教育经历");
        } else {
            ArmsUtils.startActivity(AddEducationExperienceActivity.class);
        }
    }
}
