/*
 * Lets the user pick or type a school name and returns it to the caller as a result. Text typed
 * into the input goes to the presenter as a search query and the matches fill the list.
 * Pull-to-refresh and load-more repeat the query with the last typed text, which is kept in name.
 * Tapping a list item or the toolbar save text ends the screen with RESULT_OK and the chosen text
 * under EXTRA_DATA. The presenter drives the refresh layout back through finishLoadMore and
 * updateLoadMoreEnable.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.qmui.util.QMUIKeyboardHelper;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerSchoolSelectComponent;
import com.elberix.module_mine.mvp.contract.SchoolSelectContract;
import com.elberix.module_mine.mvp.presenter.SchoolSelectPresenter;
import com.elberix.module_mine.mvp.ui.adapter.SchoolSelectAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

public class SchoolSelectActivity extends JTBaseActivity<SchoolSelectPresenter> implements SchoolSelectContract.View, BaseQuickAdapter.OnItemClickListener,OnRefreshLoadMoreListener {
    /**
     * The same key is used for the starting text read from the incoming intent and for the name
     * placed in the result intent.
     */
    public static final String EXTRA_DATA = "extra_data";

    @Inject
    SchoolSelectAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @BindView(R2.id.et_school_select)
    EditText mEtSchoolSelect;
    @BindView(R2.id.iv_school_clear)
    ImageView mIvSchoolClear;
    @BindView(R2.id.srl_school_select)
    JTRefreshLayout mRefreshLayout;
    @BindView(R2.id.rv_school_select)
    RecyclerView mRvSchoolSelect;
    /**
     * The last text seen by the watcher, which refresh and load-more reuse as the query. Only
     * edits set it, so text placed from the intent before the watcher is attached leaves it null.
     */
    private String name;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSchoolSelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_school_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_school);
        // Save returns whatever is in the input, even if it is empty or matches no list item.
        setToolbarRightText(getString(R.string.mine_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backResult(getSchoolContent());
            }
        });
        // Prefilling happens before the watcher is attached, so the starting text does not start a
        // search.
        String extraData = getIntent().getStringExtra(EXTRA_DATA);
        if (!TextUtils.isEmpty(extraData)) {
            mEtSchoolSelect.setText(extraData);
        }
        mEtSchoolSelect.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text: typing one letter shows it and
                // deleting that letter hides it again.
                mIvSchoolClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Each change, clearing included, sends the whole current text to the presenter as
                // a new query.
                mPresenter.onRefresh(s.toString());
                name = s.toString();
            }
        });
        ArmsUtils.configRecyclerView(mRvSchoolSelect, mLayoutManager);
        mRvSchoolSelect.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Opens the keyboard on the input as the screen starts.
        QMUIKeyboardHelper.showKeyboard(mEtSchoolSelect,false);
    }
    
    /**
     * Puts the text under EXTRA_DATA, marks the result OK and finishes, so the caller receives it
     * in its activity-result callback.
     */
    private void backResult(String result){
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATA, result);
        setResult(RESULT_OK, intent);
        killMyself();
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

    /**
     * Pull-to-refresh repeats the query for the last typed text.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.onRefresh(name);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks the presenter for the next page of the same query.
        mPresenter.onLoadMore(name, true);
    }

    @Override
    public void finishLoadMore(boolean isLastPage) {
        // Ends both the refresh and the load-more animations; isLastPage tells the layout whether
        // more pages remain.
        mRefreshLayout.finishRefreshAndLoad(isLastPage);
    }

    @Override
    public void updateLoadMoreEnable(boolean enable) {
        // The presenter turns load-more on or off here, for example when it has no further pages.
        mRefreshLayout.setEnableLoadMore(enable);
    }

    @OnClick({R2.id.iv_school_clear})
    public void onSchoolClearClicked() {
        // Clearing fires the watcher with empty text, which hides this icon, sets name to empty
        // and sends an empty query to the presenter.
        mEtSchoolSelect.getText().clear();
        // The list is also emptied here so the old matches vanish at once, without waiting for the
        // presenter's reply.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
    }

    private String getSchoolContent() {
        return mEtSchoolSelect.getText().toString();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Setting the text fires the watcher, so a search for the picked name starts just before
        // the screen closes.
        mEtSchoolSelect.setText(mAdapter.getItem(position));
        // Moves the cursor to the end of the text: a 9-character name puts it at position 9.
        mEtSchoolSelect.setSelection(getSchoolContent().length());
        // The adapter item is returned, not the input text, so the result is the exact list entry.
        backResult(mAdapter.getItem(position));
    }

    @Override
    public Context getContext() {
        return this;
    }

}
