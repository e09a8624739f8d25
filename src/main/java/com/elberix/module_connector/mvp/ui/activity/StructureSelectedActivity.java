/*
 * Shows the current selection as a list whose rows each carry a delete button, and leaves loading
 * and removal to the presenter. Dagger fills the presenter, layout manager and adapter in
 * setupActivityComponent, and initData relies on that having happened. A delete click looks up the
 * row's entity in the adapter by position and passes both to the presenter. On back press the
 * presenter runs first, so anything it sets through setResultOk is in place when the activity
 * finishes.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.di.component.DaggerStructureSelectedComponent;
import com.elberix.module_connector.mvp.contract.StructureSelectedContract;
import com.elberix.module_connector.mvp.presenter.StructureSelectedPresenter;
import com.elberix.module_connector.mvp.ui.adapter.StructureSelectedAdapter;

import javax.inject.Inject;

/**
 * 已选择的部门和同事: lists the selection kept by StructureDataManager; each row can be removed.
 * Leaving the screen reports RESULT_OK when the selection changed.
 */
@Route(path = "/connector/StructureSelectedActivity", name = "组织架构-已选择")
public class StructureSelectedActivity extends JTBaseActivity<StructureSelectedPresenter>
        implements StructureSelectedContract.View {

    /**
     * Bound by ButterKnife through the R2 id, which is the id form usable in annotations inside a
     * library module.
     */
    @BindView(R2.id.selected_list)
    RecyclerView selectedList;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    StructureSelectedAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // view(this) binds this activity as the contract view that the presenter is built with.
        DaggerStructureSelectedComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_structure_selected;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("已选择");
        // The layout manager is attached here, before the adapter is set.
        ArmsUtils.configRecyclerView(selectedList, layoutManager);
        selectedList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete view acts; any other registered child view is ignored.
                if (view.getId() == R.id.del) {
                    StructureEntity entity = mAdapter.getData().get(position);
                    mPresenter.onItemDelClicked(entity, position);
                }
            }
        });
        // Called last, so loaded data reaches an adapter that is already attached and has its
        // click listener.
        mPresenter.loadData();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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
    public void onBackPressed() {
        // The presenter decides on the result before the activity finishes.
        mPresenter.selectSizeChange();
        // The superclass call finishes the activity, so a result set after this line would come
        // too late.
        super.onBackPressed();
    }

    @Override
    public void setResultOk() {
        // Only the result code is set, with no data intent; the caller sees only that something
        // changed.
        setResult(RESULT_OK);
    }
}
