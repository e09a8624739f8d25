/*
 * Shows a list of colleague entries in a RecyclerView and opens RecommendColleagueActivity when
 * any row is tapped. Dagger supplies the presenter, adapter and layout manager in
 * setupActivityComponent. initData reads mAdapter and mLayoutManager, so that injection must have
 * happened before initData runs. initData then wires the list, registers this activity as the row
 * click listener and fills the adapter with fifty placeholder labels.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerColleagueSelectComponent;
import com.elberix.module_mine.mvp.contract.ColleagueSelectContract;
import com.elberix.module_mine.mvp.presenter.ColleagueSelectPresenter;
import com.elberix.module_mine.mvp.ui.adapter.ColleagueSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ColleagueSelectActivity extends JTBaseActivity<ColleagueSelectPresenter>
    implements ColleagueSelectContract.View, BaseQuickAdapter.OnItemClickListener {


  /**
   * Filled from rv_colleague_select when views are bound and null again after unbind.
   */
  @BindView(R2.id.rv_colleague_select)
  RecyclerView mRvColleagueSelect;
  /**
   * Supplied by the component built in setupActivityComponent. The same instance is attached to
   * the RecyclerView and receives this activity as its click listener.
   */
  @Inject
  ColleagueSelectAdapter mAdapter;
  @Inject
  RecyclerView.LayoutManager mLayoutManager;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the component with this activity as the view, then injects the presenter, adapter and
    // layout manager fields in one step.
    DaggerColleagueSelectComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.mine_activity_colleague_select;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle(R.string.mine_add_colleague_card);
    setToolbarRightIcon(R.drawable.publi_ic_search, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });
    // The injected layout manager is applied before the adapter is attached, so the list can lay
    // out rows as soon as data arrives.
    ArmsUtils.configRecyclerView(mRvColleagueSelect, mLayoutManager);
    mRvColleagueSelect.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(this);
    // 测试数据
    List<String> list = new ArrayList<>();
    // Produces 50 labels numbered 0 to 49; for example, i = 3 gives the label ending in "(3)".
    for (int i = 0; i < 50; i++) {
      list.add("技术中心(" + i + ")");
    }
    // replaceData swaps the adapter's whole data set for this list rather than appending to it.
    mAdapter.replaceData(list);
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Rejects a null message before it reaches the snackbar.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    ArmsUtils.startActivity(RecommendColleagueActivity.class);
  }

  @Override
  public Context getContext() {
    return this;
  }
}
