/*
 * Lists the colleagues recommended on the user's card and lets the user add or cancel them.
 * Loading is driven by the refresh layout: initData calls autoRefresh, and pull-to-refresh and
 * load-more are forwarded to the presenter, which reports back through finishLoadMore,
 * updateLoadMoreEnable and updateEmptyView. Edit mode, entered from the toolbar edit text or from
 * the EXTRA_EDIT intent flag, shows the add-colleague bar and puts the adapter into cancel mode.
 * Adding goes through the connector service's colleague picker; cancelling an item passes its
 * position, the colleague and the card id to the presenter.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.connector.entity.StructureResult;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerMyColleagueComponent;
import com.elberix.module_mine.mvp.contract.MyColleagueContract;
import com.elberix.module_mine.mvp.presenter.MyColleaguePresenter;
import com.elberix.module_mine.mvp.ui.adapter.MyColleagueAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

/**
 * 推荐同事圈
 */
public class MyColleagueActivity extends JTBaseActivity<MyColleaguePresenter> implements
        MyColleagueContract.View, MyColleagueAdapter.onItemCancelListener, OnRefreshLoadMoreListener {


    /**
     * The adapter and the layout manager come from the Dagger component, so both exist before
     * initData attaches them to the RecyclerView.
     */
    @Inject
    MyColleagueAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R2.id.rv_my_colleague)
    RecyclerView mRvMyColleague;
    @BindView(R2.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R2.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R2.id.constraint_add_colleague)
    ConstraintLayout mConstraintAddColleague;
    @BindView(R2.id.public_toolbar_right_text)
    TextView mPublicToolbarRightText;

    @BindView(R2.id.refresh_layout)
    JTRefreshLayout mRefreshLayout;
    /**
     * Boolean intent extra. When true, the screen opens directly in edit mode; when absent, it is
     * read as false.
     */
    public static final String EXTRA_EDIT = "extra_edit";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyColleagueComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_colleague;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_my_colleague);
        // Nothing in this class shows the edit text again after changeEditMode hides it, so once
        // the screen is in edit mode it stays there.
        setToolbarRightText(getString(R.string.public_edit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeEditMode();
            }
        });

        Intent intent = getIntent();
        boolean edit = intent.getBooleanExtra(EXTRA_EDIT, false);
        if (edit)
            changeEditMode();
        // mCardId must be set before any cancel tap, because onItemCancel passes it to the
        // presenter.
        mCardId = ServiceManager.getInstance().getUserService().getCardId();
        //设置recycler的Adapter，
        ArmsUtils.configRecyclerView(mRvMyColleague, mLayoutManager);
        mRvMyColleague.setAdapter(mAdapter);
        mAdapter.setOnItemCancelListener(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh triggers onRefresh through the listener set on the line above. That listener
        // must be attached first, or the first load would not reach the presenter.
        mRefreshLayout.autoRefresh();

    }

    private void changeEditMode() {
        mConstraintAddColleague.setVisibility(View.VISIBLE);
        mPublicToolbarRightText.setVisibility(View.GONE);
        mAdapter.cancelRecommend(true);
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
    public void updateEmptyView(boolean isEmpty) {
        // The empty state swaps the whole refresh layout for the empty image and text, so
        // pull-to-refresh cannot be used while the list is empty.
        mIvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mTvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mRefreshLayout.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
    }

    @OnClick(R2.id.btn_add_colleague)
    public void onViewClicked() {
        ServiceManager.getInstance().getEventReporter().reportEvent("MyWorkmate001");
        // Passes null as the picker's second argument. On success the chosen structure goes to the
        // presenter to be added; on error the message is shown as a toast.
        ServiceManager.getInstance().getConnectorService().openChooseColleague(this, null, new Callback<StructureResult>() {
            @Override
            public void onSuccess(StructureResult structureResult) {
                mPresenter.addRecommendColleague(structureResult);
            }

            @Override
            public void onError(int errorCode, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * 推荐好友取消
     */
    @Override
    public void onItemCancel(int position, Colleague colleague) {
        ServiceManager.getInstance().getEventReporter().reportEvent("MyWorkmate002");
        // Forwards the row position and the colleague together with the card id read in initData.
        // The event is reported before the presenter is called.
        mPresenter.deleteRecommendColleague(position,  colleague, mCardId);
    }

    private String mCardId;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more always passes true to the presenter, while refresh goes through a separate
        // presenter method.
        mPresenter.onLoadMore(true);
    }

    @Override
    public void finishLoadMore(boolean success) {
        // Ends the refresh and the load-more state in one call, so the presenter does not need to
        // know which gesture started the request.
        mRefreshLayout.finishRefreshAndLoad(success);
    }

    @Override
    public void updateLoadMoreEnable(boolean enable) {
        mRefreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the Context for callers of the view contract.
        return this;
    }
}
