/*
 * Runs a department picker screen for an organization structure, backed by three RecyclerViews: a
 * tab row, a list of chosen items and the structure list itself. setupActivityComponent injects
 * the adapters and layout managers, and initData then attaches them and forwards every tab,
 * delete, item, next-level and confirm click to mPresenter. The presenter answers through the View
 * methods here. updateSelectedResult toggles the confirm button, setErrorView shows a retry view
 * in the structure list, and setResultOk stores the chosen result for the caller.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.connector.entity.StructureResult;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.di.component.DaggerDepartmentChooseComponent;
import com.elberix.module_connector.mvp.contract.DepartmentChooseContract;
import com.elberix.module_connector.mvp.presenter.DepartmentChoosePresenter;
import com.elberix.module_connector.mvp.ui.adapter.DepartmentAdapter;
import com.elberix.module_connector.mvp.ui.adapter.SelectedAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * <pre>
 *     desc   : 组织架构-部门选择
 * </pre>
 */

@Route(path = "/connector/DepartmentChooseActivity", name = "组织架构-部门选择")
public class DepartmentChooseActivity extends JTBaseActivity<DepartmentChoosePresenter> implements DepartmentChooseContract.View {

    /**
     * The ButterKnife-bound views come from the layout returned by initView. They stay null until
     * binding and are set back to null by unbind.
     */
    @BindView(R2.id.tab_list)
    RecyclerView tabList;
    @BindView(R2.id.selected_list)
    RecyclerView selectedList;
    @BindView(R2.id.structure_list)
    RecyclerView structureList;
    @BindView(R2.id.selected_num)
    TextView     selectedNum;
    @BindView(R2.id.confirm_btn)
    TextView     confirmBtn;
    /**
     * The adapters and layout managers are supplied by injection rather than created here, so
     * initData depends on injection having already run.
     */
    @Inject
    TabAdapter                     tabAdapter;
    @Inject
    SelectedAdapter                selectedAdapter;
    @Inject
    DepartmentAdapter              structureAdapter;
    @Inject
    @Named("TabLayoutManager")
    LinearLayoutManager            tabLayoutManager;
    @Inject
    @Named("SelectLayoutManager")
    LinearLayoutManager            selectedLayoutManager;
    @Inject
    @Named("StructureLayoutManager")
    LinearLayoutManager            structureLayoutManager;
    /**
     * errorView is inflated lazily on the first setErrorView call and reused afterwards.
     */
    private View                   errorView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this activity as the view, then
        // fills the @Inject fields above.
        DaggerDepartmentChooseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_department_choose;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择部门");
        // selectedNum is hidden at setup, and no code in this class makes it visible again.
        selectedNum.setVisibility(View.GONE);

        // 标签列表
        ArmsUtils.configRecyclerView(tabList, tabLayoutManager);
        tabList.setAdapter(tabAdapter);
        tabAdapter.setTabClickListener(new TabAdapter.TabClickListener() {
            @Override
            public void onTabClicked(int position, StructureEntity structureEntity) {
                // The tab's position and entity are passed straight through, and any change to the
                // tab row is left to the presenter.
                mPresenter.onTabClicked(position, structureEntity);
            }
        });

        // 选择列表
        ArmsUtils.configRecyclerView(selectedList, selectedLayoutManager);
        selectedList.setAdapter(selectedAdapter);
        // The empty view is set before any data arrives, so the selected list shows a placeholder
        // while nothing is chosen.
        setSelectedAdapterEmpty();
        selectedAdapter.setDelClickListener(new SelectedAdapter.DelClickListener() {
            @Override
            public void onDel(int position, StructureEntity structureEntity) {
                mPresenter.onDepartmentDelClicked(position, structureEntity);
            }
        });

        // 部门列表
        ArmsUtils.configRecyclerView(structureList, structureLayoutManager);
        structureList.setAdapter(structureAdapter);
        structureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entity is read from the adapter's current data at click time, so position
                // must index the list as it is shown now.
                StructureEntity structureEntity = structureAdapter.getData().get(position);
                mPresenter.onStructureItemClicked(structureEntity, position);
            }
        });
        structureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a click on the next_level child drills down, and clicks on any other child
                // view are ignored.
                if (view.getId() == R.id.next_level) {
                    StructureEntity structureEntity = structureAdapter.getData().get(position);
                    mPresenter.onNextLevelClicked(structureEntity, position);
                }
            }
        });
    }

    private void setSelectedAdapterEmpty() {
        // The view is inflated against the list's parent for layout params without being attached,
        // because the adapter places the empty view itself.
        TextView emptyView = (TextView) getLayoutInflater()
                .inflate(R.layout.connector_empty_view, (ViewGroup) selectedList.getParent(), false);
        selectedAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with an exception before the snackbar is shown.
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
    public void setErrorView() {
        // Creating the view once keeps a single retry listener, so calling setErrorView again only
        // re-installs the same view.
        if (errorView == null) {
            errorView = getLayoutInflater()
                    .inflate(R.layout.connector_error_view, (ViewGroup) structureList.getParent(), false);
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the error view asks the presenter to reload the structure data.
                    mPresenter.onRefresh();
                }
            });
        }
        // The error view is set as the structure adapter's empty view, so it appears only while
        // that list holds no items.
        structureAdapter.setEmptyView(errorView);
    }

    @OnClick(R2.id.confirm_btn)
    public void onConfirmClicked() {
        mPresenter.onConfirmClicked();
    }

    @Override
    public void updateSelectedResult(Pair<Integer, String> result) {
        // result.first is treated as the selected count: for example, 0 disables confirm and 3
        // enables it.
        confirmBtn.setEnabled(result.first > 0);
    }

    @Override
    public void setResultOk(StructureResult result) {
        Intent intent = new Intent();
        // The caller must read the result under the "DATA" extra key.
        intent.putExtra("DATA", result);
        // This only records the result, and the caller receives it once the activity finishes, for
        // example through killMyself.
        setResult(Activity.RESULT_OK, intent);
    }
}
