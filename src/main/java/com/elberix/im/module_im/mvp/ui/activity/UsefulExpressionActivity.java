/*
 * Shows a list of expression categories and, in a second list, the expressions of the selected
 * category, letting the user pick one to return to the caller. initData wires each injected
 * adapter into its delegate adapter and asks the presenter for categories. refreshCategory adds
 * them and posts a runnable that clicks the row at categorySelection; that click marks the row
 * checked and asks the presenter for the category's content, which arrives through refreshContent.
 * Picking an expression reports its id, returns its text under the "DATA" extra with RESULT_OK and
 * finishes. The posted runnable is removed in onDestroy.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.entity.CheckableData;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.R2;
import com.elberix.im.module_im.di.component.DaggerUsefulExpressionComponent;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionContract;
import com.elberix.im.module_im.mvp.model.entity.UsefulExpressionCategory;
import com.elberix.im.module_im.mvp.presenter.UsefulExpressionPresenter;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@Route(path = "/im/UsefulExpressionActivity", name = "选择话术")
public class UsefulExpressionActivity extends JTBaseActivity<UsefulExpressionPresenter> implements UsefulExpressionContract.View {
    @BindView(R2.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @Inject
    @Named("category")
    JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>> categoryAdapter;
    @Inject
    JTDelegateAdapter categoryDelegate;
    @Inject
    @Named("content")
    JTRecyclerAdapter<UsefulExpression> contentAdapter;
    @Inject
    JTDelegateAdapter contentDelegate;

    /**
     * Index of the checked category in categoryAdapter's data; starting at 0 means the first
     * category is selected automatically once categories load.
     */
    private int categorySelection = 0;
    /**
     * Kept in a field so onDestroy can remove it if it has not run yet.
     */
    private CheckFirstRunnable checkFirstRunnable;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUsefulExpressionComponent .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_useful_expression;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each RecyclerView uses its delegate's layout manager, and the delegate, not the inner
        // adapter, is what gets set on the RecyclerView.
        rvCategory.setLayoutManager(categoryDelegate.getLayoutManager());
        categoryAdapter.setOnItemClickListener(new CategoryItemClickListener());
        categoryDelegate.addAdapter(categoryAdapter);
        rvCategory.setAdapter(categoryDelegate);

        rvContent.setLayoutManager(contentDelegate.getLayoutManager());
        contentAdapter.setOnItemClickListener(new ContentItemClickListener());
        contentDelegate.addAdapter(contentAdapter);
        rvContent.setAdapter(contentDelegate);

        // Starts the flow; the presenter answers through refreshCategory.
        mPresenter.loadUsefulCategory();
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

    @Override
    public void refreshCategory(List<CheckableData<UsefulExpressionCategory>> category) {
        categoryAdapter.addAll(category);
        // Posted rather than run at once because the row's view holder exists only after the
        // RecyclerView lays out the new items; the click then goes through
        // CategoryItemClickListener, the same path as a user tap.
        checkFirstRunnable = new CheckFirstRunnable();
        rvCategory.post(checkFirstRunnable);
    }

    @Override
    public void refreshContent(boolean customized, List<UsefulExpression> contents) {
        // The customized flag is not used here; the list is replaced with the new contents.
        contentAdapter.setNewData(contents);
    }

    @OnClick(R2.id.public_toolbar_left_text)
    void onClick(View view) {
        if (view.getId() == R.id.public_toolbar_left_text) {
            // Finishes without calling setResult, so the caller receives RESULT_CANCELED and no
            // data.
            killMyself();
        }
    }

    @Override
    protected void onDestroy() {
        if (rvCategory != null) {
            rvCategory.removeCallbacks(checkFirstRunnable);
        }
        super.onDestroy();
    }

    private class ContentItemClickListener implements JTRecyclerAdapter.ItemClickListener<UsefulExpression> {

        @Override
        public void onClick(JTRecyclerAdapter<UsefulExpression> adapter, int position, UsefulExpression data) {
            // The chosen expression's id is reported before the text is handed back.
            mPresenter.report(data.getContentId());

            Intent result = new Intent();
            result.putExtra("DATA", data.getExpression());
            setResult(RESULT_OK, result);
            killMyself();
        }
    }

    private class CategoryItemClickListener implements JTRecyclerAdapter.ItemClickListener<CheckableData<UsefulExpressionCategory>> {

        @Override
        public void onClick(JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>> adapter, int position, CheckableData<UsefulExpressionCategory> data) {
            // Example: with categorySelection 0 and a tap on row 2, row 0 is unchecked, row 2
            // checked, both rows rebound, and categorySelection becomes 2. On the first automatic
            // click both indices are 0, so the same row is unchecked and then checked again.
            adapter.getData().get(categorySelection).setChecked(false);
            data.setChecked(true);
            adapter.notifyItemChanged(categorySelection);

            // Found with indexOf, which uses equals, so if equal items appear twice the first
            // match is taken.
            int index = adapter.getData().indexOf(data);
            adapter.notifyItemChanged(index);
            categorySelection = index;

            // Old expressions are removed at once so they do not show under the newly selected
            // category while its content loads.
            contentAdapter.clear();
            mPresenter.loadUsefulContent(data.getData());
        }
    }

    private class CheckFirstRunnable implements Runnable {

        @Override
        public void run() {
            RecyclerView.ViewHolder holder = rvCategory.findViewHolderForLayoutPosition(categorySelection);
            // The holder is null when that row is not laid out, for example with an empty category
            // list; then nothing is selected and no content is loaded.
            if (holder != null) {
                holder.itemView.performClick();
            }
        }
    }
}
