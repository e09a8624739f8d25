/*
 * Lists the user's colleagues in a RecyclerView and offers a button that opens
 * ColleagueSelectActivity to add more. setupActivityComponent builds the Dagger component from the
 * app component and this view, then injects the presenter, adapter and layout manager. It also
 * implements the contract's view side: messages appear in a snackbar, the context is the activity
 * itself, and killMyself finishes the activity.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerAddColleagueCardComponent;
import com.elberix.module_mine.mvp.contract.AddColleagueCardContract;
import com.elberix.module_mine.mvp.presenter.AddColleagueCardPresenter;
import com.elberix.module_mine.mvp.ui.adapter.MyColleagueAdapter;

import javax.inject.Inject;

public class AddColleagueCardActivity extends JTBaseActivity<AddColleagueCardPresenter> implements AddColleagueCardContract.View {

    @Inject
    MyColleagueAdapter mAdapter;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @BindView(R2.id.rv_my_colleague)
    RecyclerView mRvMyColleague;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData reads mAdapter and mLayoutManager, so this injection must already have happened
        // when initData runs; otherwise both fields are null.
        DaggerAddColleagueCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_add_colleague_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_my_colleague);
        // The layout manager is applied before the adapter is attached on the next line.
        ArmsUtils.configRecyclerView(mRvMyColleague, mLayoutManager);
        mRvMyColleague.setAdapter(mAdapter);
        // Calls cancelRecommend(true) once the adapter is attached to the list.
        mAdapter.cancelRecommend(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick(R2.id.btn_add_colleague)
    public void onViewClicked() {
        // Starts the selection screen without passing any extras.
        ArmsUtils.startActivity(ColleagueSelectActivity.class);
    }
}
