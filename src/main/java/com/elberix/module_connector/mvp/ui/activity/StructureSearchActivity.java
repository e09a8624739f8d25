/*
 * Shows a search screen for picking organisation-structure entries. The activity only forwards
 * events to the injected presenter and renders what the presenter pushes back. Each edit goes to
 * onKeyInput, and item taps go to onStructureItemClicked; load-more, selected-count and confirm
 * taps are relayed the same way. The presenter answers through updateSelectedResult for the count
 * and confirm state, setEnableLoadMore and finishRefreshAndLoad for paging, and showEmptyView for
 * no results. It calls setResultOk or setResultClose before the screen closes. initData relies on
 * mAdapter and structureLayoutManager already being injected by setupActivityComponent.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.di.component.DaggerStructureSearchComponent;
import com.elberix.module_connector.mvp.contract.StructureSearchContract;
import com.elberix.module_connector.mvp.presenter.StructureSearchPresenter;
import com.elberix.module_connector.mvp.ui.adapter.StructureAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Description：组织架构选择
 */
@Route(path = "/connector/StructureSearchActivity", name = "组织架构搜索选择")
public class StructureSearchActivity extends JTBaseActivity<StructureSearchPresenter>
        implements StructureSearchContract.View, TextWatcher, OnLoadMoreListener {
	@BindView(R2.id.search_input)
	EditText searchInput;
	@BindView(R2.id.cancel)
	TextView cancel;
	@BindView(R2.id.result_list)
	RecyclerView resultList;
	@BindView(R2.id.selected_num)
	TextView selectedNum;
	@BindView(R2.id.confirm_btn)
	TextView confirmBtn;
	@BindView(R2.id.refreshLayout)
	JTRefreshLayout refreshLayout;
	/**
	 * Filled by the component built in setupActivityComponent, not by view binding.
	 */
	@Inject
	StructureAdapter mAdapter;
	/**
	 * The name qualifier selects which LinearLayoutManager binding the component supplies.
	 */
	@Inject
	@Named("StructureLayoutManager")
	LinearLayoutManager structureLayoutManager;
	/**
	 * Inflated lazily on the first showEmptyView call and reused afterwards, so repeated empty
	 * results do not inflate a new view each time.
	 */
	private View emptyView;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Building the component and calling inject assigns the presenter, adapter and layout
		// manager onto this activity.
		DaggerStructureSearchComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.connector_activity_structure_search;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		ArmsUtils.configRecyclerView(resultList, structureLayoutManager);
		resultList.setAdapter(mAdapter);
		// Pull-to-refresh stays off for good. Load-more starts off and is switched on only through
		// setEnableLoadMore, so paging is driven by the presenter.
		refreshLayout.setEnableRefresh(false);
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setOnLoadMoreListener(this);
		// Every edit, including clearing the field, reaches the presenter via afterTextChanged.
		searchInput.addTextChangedListener(this);
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				StructureEntity entity = mAdapter.getData().get(position);
				// Entries of type 1 with no users are ignored on tap. For example, type 1 with
				// userNum 0 returns early here, while type 1 with userNum 3 is passed to the
				// presenter.
				if (entity.type == 1 && entity.userNum == 0) {
					return;
				}
				mPresenter.onStructureItemClicked(entity, position);
			}
		});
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


	@OnClick(R2.id.cancel)
	public void onCancelClicked() {
		onBackPressed();
	}

	@OnClick(R2.id.selected_num)
	public void onSelectedNumClicked() {
		mPresenter.onSelectedNumClicked(this);
	}

	@OnClick(R2.id.confirm_btn)
	public void onConfirmBtnClicked() {
		mPresenter.onConfirmBtnClicked();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Sends the whole current text rather than the changed range, so an empty string is sent
		// when the field is cleared.
		mPresenter.onKeyInput(s.toString());
	}

	@Override
	public void updateSelectedResult(Pair<Integer, String> result) {
		// Confirm is enabled only for a positive count: a first value of 0 disables it and 2
		// enables it. The second value is shown as-is after the label.
		confirmBtn.setEnabled(result.first > 0);
		selectedNum.setText(String.format("已选择:%s", result.second));
	}

	@Override
	public void finishRefreshAndLoad() {
		refreshLayout.finishRefreshAndLoad();
	}

	@Override
	public void setEnableLoadMore(boolean enable) {
		refreshLayout.setEnableLoadMore(enable);
	}

	@Override
	public void onLoadMore(RefreshLayout refreshlayout) {
		mPresenter.onLoadMore();
	}

	@Override
	public void showEmptyView() {
		if (emptyView == null) {
			// Passing the list's parent with attachToRoot false resolves layout params without
			// adding the view there; the adapter hosts it instead.
			emptyView = getLayoutInflater().inflate(R.layout.connector_search_empty_view,
					(ViewGroup) resultList.getParent(), false);
		}
		mAdapter.setEmptyView(emptyView);
	}

	@Override
	public void onBackPressed() {
		// The presenter is told about the selection before the default back handling finishes the
		// activity. The cancel button also goes through here.
		mPresenter.selectSizeChange();
		super.onBackPressed();
	}

	@Override
	public void setResultOk() {
		setResult(RESULT_OK);
	}

	@Override
	public void setResultClose() {
		// Result code 999 rather than RESULT_OK, so the caller can tell this exit apart from a
		// confirmed one.
		setResult(999);
	}
}
