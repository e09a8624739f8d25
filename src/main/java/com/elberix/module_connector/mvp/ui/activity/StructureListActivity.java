/*
 * Shows the organisation tree one level at a time. The tab list holds the levels opened so far,
 * and the structure list holds the entries of the current level. Every click is passed on to
 * StructureListPresenter. The adapters and the two layout managers are filled by injection in
 * setupActivityComponent. initData then uses them without null checks, so they must be in place by
 * then. The boss flag from the user service is read once in initData; it both shows the admin bar
 * and is handed to the list adapter. Colleague edits made elsewhere arrive over the event bus and
 * are forwarded to the presenter.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.core.EventBusHub;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_connector.R;
import com.elberix.module_connector.di.component.DaggerStructureListComponent;
import com.elberix.module_connector.mvp.contract.StructureListContract;
import com.elberix.module_connector.mvp.presenter.StructureListPresenter;
import com.elberix.module_connector.mvp.ui.adapter.StructureListAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 组织架构(浏览): drills down the company's departments through a tab strip of the opened levels;
 * a colleague opens the employee detail. Bosses also see edit buttons, member applications and
 * the invite entry.
 */
@Route(path = "/connector/StructureListActivity", name = "组织架构")
public class StructureListActivity extends JTBaseActivity<StructureListPresenter> implements StructureListContract.View {

    /**
     * Shown in tabList; its click listener is attached in initData.
     */
    @Inject
    TabAdapter tabAdapter;
    @Inject
    StructureListAdapter structureAdapter;
    @Inject
    @Named("TabLayoutManager")
    LinearLayoutManager tabLayoutManager;
    @Inject
    @Named("StructureLayoutManager")
    LinearLayoutManager structureLayoutManager;

    RecyclerView tabList;
    RecyclerView structureList;
    /**
     * Created on the first setErrorView call and reused after that.
     */
    private View errorView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStructureListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_structure_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("组织架构");
        tabList = findViewById(R.id.tab_list);
        structureList = findViewById(R.id.structure_list);
        TextView searchBar = findViewById(R.id.search_bar);
        View adminBar = findViewById(R.id.admin_bar);
        // Read only here, so a change in boss state while the screen is open shows up only when it
        // is created again.
        boolean isAdmin = ServiceManager.getInstance().getUserService().isBossState();
        adminBar.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the activity itself, presumably as the Context used to start the
                // search screen.
                mPresenter.onSearchBarClicked(StructureListActivity.this);
            }
        });
        findViewById(R.id.company_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onCompanyApplyClick();
            }
        });
        findViewById(R.id.invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onInviteClick();
            }
        });

        ArmsUtils.configRecyclerView(tabList, tabLayoutManager);
        tabList.setAdapter(tabAdapter);
        tabAdapter.setTabClickListener(new TabAdapter.TabClickListener() {
            @Override
            public void onTabClicked(int position, StructureEntity item) {
                mPresenter.onTabClicked(position, item);
            }
        });

        ArmsUtils.configRecyclerView(structureList, structureLayoutManager);
        // Receives the same boss flag that controls the admin bar, so the list and the bar agree.
        structureAdapter.setAdmin(isAdmin);
        structureList.setAdapter(structureAdapter);
        structureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StructureEntity entity = structureAdapter.getData().get(position);
                // type 1 marks a department: a tap opens its next level unless it has zero
                // members. Any other type is handled as a colleague. The next_level child click
                // below forwards without that member check.
                if (entity.type == 1) {
                    // an empty department has nothing to open
                    if (entity.userNum != 0) {
                        mPresenter.onNextLevelClicked(entity, position);
                    }
                } else {
                    mPresenter.onColleagueClicked(entity, position);
                }
            }
        });
        structureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                StructureEntity entity = structureAdapter.getData().get(position);
                // Child views other than next_level and edit are ignored.
                if (view.getId() == R.id.next_level) {
                    mPresenter.onNextLevelClicked(entity, position);
                } else if (view.getId() == R.id.edit) {
                    mPresenter.onEditClicked(entity, position);
                }
            }
        });
    }

    /**
     * A colleague's card was edited on a web page: the row is updated or dropped.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = EventBusHub.UpdateOrganizationUserInfo)
    public void onUpdateOrganizationUserInfo(JsonObject jsonObject) {
        // With no presenter, the event is simply dropped.
        if (mPresenter != null) {
            mPresenter.updateOrganizationUserInfo(jsonObject);
        }
    }

    @Override
    public void setErrorView() {
        // Inflated once; tapping it loads the current level again.
        if (errorView == null) {
            // Inflated against the list's parent to get layout params, but not attached (false).
            // The adapter shows it only while it has no rows.
            errorView = getLayoutInflater().inflate(R.layout.connector_error_view,
                    (ViewGroup) structureList.getParent(), false);
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.onRefresh();
                }
            });
        }
        // Set on every call, so repeated errors reuse the same view instance.
        structureAdapter.setEmptyView(errorView);
    }

    @Override
    public Context getActivity() {
        // The activity itself is the Context the presenter receives.
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails at once with an exception instead of reaching toast.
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
}
