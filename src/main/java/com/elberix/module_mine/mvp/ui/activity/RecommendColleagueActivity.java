/*
 * Shows a colleague list in a RecyclerView as the view side of RecommendColleaguePresenter. Dagger
 * fills the adapter, layout manager and presenter in setupActivityComponent, and initView supplies
 * the layout id. initData then sets the title and a toolbar search icon and attaches the injected
 * adapter and layout manager to the bound list. Messages from the presenter appear as a snackbar.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerRecommendColleagueComponent;
import com.elberix.module_mine.mvp.contract.RecommendColleagueContract;
import com.elberix.module_mine.mvp.presenter.RecommendColleaguePresenter;
import com.elberix.module_mine.mvp.ui.adapter.MyColleagueAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class RecommendColleagueActivity extends JTBaseActivity<RecommendColleaguePresenter> implements RecommendColleagueContract.View {

    @Inject
    MyColleagueAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @BindView(R2.id.rv_recommend_colleague)
    RecyclerView mRvRecommendColleague;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component receives this activity as its view so the presenter can be built around
        // it, and inject fills the @Inject fields; those fields stay null until this has run.
        DaggerRecommendColleagueComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_recommend_colleague;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("技术中心");
        setToolbarRightIcon(R.drawable.publi_ic_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // ArmsUtils applies the injected layout manager to the list, then the injected adapter is
        // attached.
        ArmsUtils.configRecyclerView(mRvRecommendColleague, mLayoutManager);
        mRvRecommendColleague.setAdapter(mAdapter);
        mAdapter.cancelRecommend(true);
        new ArrayList<>();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context the contract asks for.
        return this;
    }
}
