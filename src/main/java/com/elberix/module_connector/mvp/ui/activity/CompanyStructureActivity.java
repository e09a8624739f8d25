/*
 * Lets the user pick entries from a company structure list and hands the choice back to the caller
 * as an activity result. The screen has a tab list, a structure list with a check-all header, a
 * selected-count label and a confirm button. Clicks on these are forwarded to
 * CompanyStructurePresenter, which calls back through the View methods to refresh the count, the
 * check-all box, the error view and the result. Dagger supplies the adapters and both layout
 * managers in setupActivityComponent, and initData then wires them together.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.connector.entity.StructureResult;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.di.component.DaggerCompanyStructureComponent;
import com.elberix.module_connector.mvp.contract.CompanyStructureContract;
import com.elberix.module_connector.mvp.presenter.CompanyStructurePresenter;
import com.elberix.module_connector.mvp.ui.adapter.StructureAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import javax.inject.Inject;
import javax.inject.Named;

@Route(path = "/connector/CompanyStructureActivity", name = "组织架构选择")
public class CompanyStructureActivity extends JTBaseActivity<CompanyStructurePresenter>
        implements CompanyStructureContract.View {

    @Inject TabAdapter tabAdapter;
    @Inject StructureAdapter structureAdapter;
    @Inject @Named("TabLayoutManager") LinearLayoutManager tabLayoutManager;
    @Inject @Named("StructureLayoutManager") LinearLayoutManager structureLayoutManager;
    @BindView(R2.id.search_bar) TextView searchBar;
    @BindView(R2.id.tab_list) RecyclerView tabList;
    @BindView(R2.id.structure_list) RecyclerView structureList;
    @BindView(R2.id.selected_num) TextView selectedNum;
    @BindView(R2.id.confirm_btn) TextView confirmBtn;

    /**
     * The check-all header; getHeaderView's click handler reads this field, so it must be assigned
     * (done right after inflating) before any click can arrive.
     */
    CheckedTextView checkAll;
    private View errorView;

    public static final int LIST_TYPE_DEFAULT = 0;
    public static final int LIST_TYPE_COLLEAGUE = 1;
    /**
     * Read from the "listType" extra; only LIST_TYPE_COLLEAGUE changes the title and turns on
     * event reporting, and any other value behaves as the default.
     */
    private int listType;

    /**
     * Read from the "pushMission" extra (default 0); this activity only hands it to the presenter
     * through getPushMission.
     */
    private int pushMission;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view, then injects the presenter,
        // adapters and layout managers into its fields.
        DaggerCompanyStructureComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_company_structure;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        listType = getIntent().getIntExtra("listType", LIST_TYPE_DEFAULT);
        if (listType == LIST_TYPE_COLLEAGUE) {
            setTitle("添加同事名片");
        } else {
            setTitle("选择接收人");
        }
        pushMission = getIntent().getIntExtra("pushMission",0);
        ArmsUtils.configRecyclerView(tabList, tabLayoutManager);
        tabList.setAdapter(tabAdapter);
        tabAdapter.setTabClickListener(new TabAdapter.TabClickListener() {
            @Override
            public void onTabClicked(int position, StructureEntity entity) {
                mPresenter.onTabClicked(position, entity);
            }
        });
        ArmsUtils.configRecyclerView(structureList, structureLayoutManager);
        checkAll = getHeaderView();
        // The header is added before the adapter is attached; setHeaderAndEmpty(true) keeps the
        // check-all header visible while the empty or error view is showing.
        structureAdapter.addHeaderView(checkAll);
        structureAdapter.setHeaderAndEmpty(true);
        structureList.setAdapter(structureAdapter);
        structureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StructureEntity entity = structureAdapter.getData().get(position);
                // Entries of type 1 with no users are ignored; for example type 1 with userNum 0
                // returns here, while type 1 with userNum 5 reaches the presenter.
                if (entity.type == 1 && entity.userNum == 0)
                    return;
                mPresenter.onStructureItemClicked(entity, position);
            }
        });
        structureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the next_level child view is handled; the presenter is called first, and
                // the event is reported afterwards, in colleague mode only.
                if (view.getId() == R.id.next_level) {
                    mPresenter.onNextLevelClicked(structureAdapter.getData().get(position), position);
                    if(listType == LIST_TYPE_COLLEAGUE)
                        ServiceManager.getInstance().getEventReporter().reportEvent("AddWorkmate002");
                }
            }
        });
    }

    private CheckedTextView getHeaderView() {
        // Inflated with the list's parent only for layout parameters and not attached (false),
        // because the adapter adds it as a header.
        CheckedTextView headView = (CheckedTextView) getLayoutInflater()
                .inflate(R.layout.connector_header_structure, (ViewGroup) structureList.getParent(), false);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling comes before reading isChecked, so the presenter receives the state
                // after the click.
                checkAll.toggle();
                mPresenter.onCheckAllClicked(checkAll.isChecked());
            }
        });
        return headView;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        toast(message);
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

    @OnClick(R2.id.confirm_btn)
    public void onConfirmClicked() {
        mPresenter.onConfirmClicked();
    }

    @OnClick(R2.id.search_bar)
    public void onSearchBarClicked() {
        mPresenter.onSearchBarClicked(CompanyStructureActivity.this);
        // The search is started first; the event is reported only in colleague mode.
        if(listType == LIST_TYPE_COLLEAGUE)
            ServiceManager.getInstance().getEventReporter().reportEvent("AddWorkmate001");
    }

    @Override
    public void setErrorView() {
        // The error view is inflated once and reused; a tap on it asks the presenter to reload.
        if (errorView == null) {
            errorView = getLayoutInflater().inflate(R.layout.connector_error_view,
                    (ViewGroup) structureList.getParent(), false);
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.onRefresh();
                }
            });
        }
        // The adapter shows this view in place of the list when the data is empty, below the
        // header kept by setHeaderAndEmpty.
        structureAdapter.setEmptyView(errorView);
    }

    @Override
    public void updateSelectedResult(Pair<Integer, String> result) {
        // first is the count and second the display text; for example (0, "0") disables confirm,
        // while (2, "2") enables it.
        confirmBtn.setEnabled(result.first > 0);
        selectedNum.setText(String.format("已选择:%s", result.second));
    }

    @Override
    public void updateCheckAllState(boolean checked) {
        checkAll.setChecked(checked);
    }

    /**
     * Only sets the result; the activity stays open until killMyself or back navigation.
     */
    @Override
    public void setResultOk(StructureResult result) {
        Intent mIntent = new Intent();
        mIntent.putExtra("DATA", result);
        setResult(RESULT_OK, mIntent);
    }

    @OnClick(R2.id.selected_num)
    public void onSelectedNumClicked() {
        mPresenter.onSelectedNumClicked(CompanyStructureActivity.this);
    }

    @Override
    public int getPushMission() {
        return pushMission;
    }
}
