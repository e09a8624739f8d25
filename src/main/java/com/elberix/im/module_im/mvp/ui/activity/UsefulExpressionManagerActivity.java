/*
 * Manages a library of stock phrases in two lists: categories in one list, and in the other the
 * phrases of the checked category. Loading starts in initData with the presenter's category
 * request. refreshCategory fills the category list and posts a click on its first row, which runs
 * the same selection path as a user tap. That path stores categorySelection, which onResume and
 * the phrase click also read, and asks the presenter for the category's phrases. The phrases come
 * back through refreshContent, which also shows or hides the customize row above them.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.entity.CheckableData;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.im.entity.chat.EditableUsefulExpression;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.R2;
import com.elberix.im.module_im.di.component.DaggerUsefulExpressionManagerComponent;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionContract;
import com.elberix.im.module_im.mvp.model.entity.UsefulExpressionCategory;
import com.elberix.im.module_im.mvp.presenter.UsefulExpressionPresenter;
import com.elberix.im.module_im.mvp.ui.adapter.UsefulExpressionCustomizeAdapter;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@Route(path = "/im/UsefulExpressionManagerActivity",name = "话术库管理")
public class UsefulExpressionManagerActivity extends JTBaseActivity<UsefulExpressionPresenter> implements UsefulExpressionContract.View {

    @Inject
    @Named("category")
    JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>> categoryAdapter;

    @Inject
    @Named("customize")
    JTRecyclerAdapter<Void> customizedAdapter;
    @Inject
    JTDelegateAdapter categoryDelegate;
    @BindView(R2.id.rv_category)
    RecyclerView rvCategory;

    @Inject
    @Named("content")
    JTRecyclerAdapter<UsefulExpression> contentAdapter;
    @Inject
    JTDelegateAdapter contentDelegate;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;

    /**
     * Index of the checked category in categoryAdapter's data, or -1 before any category has been
     * selected.
     */
    private int categorySelection = -1;
    private CheckFirstRunnable checkFirstRunnable;
    /**
     * Clicks the row at layout position 0 once the list has laid it out; if no holder exists at
     * that moment, for example because the list is empty, nothing happens and no category gets
     * selected.
     */
    private class CheckFirstRunnable implements Runnable{
        @Override
        public void run() {
            RecyclerView.ViewHolder holder = rvCategory.findViewHolderForLayoutPosition(0);
            if (holder != null){
                holder.itemView.performClick();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUsefulExpressionManagerComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_useful_expression_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each list is driven by its own delegate, which supplies the layout manager and hosts the
        // adapters added to it.
        rvCategory.setLayoutManager(categoryDelegate.getLayoutManager());
        categoryAdapter.setOnItemClickListener(new CategoryItemClickListener());
        categoryDelegate.addAdapter(categoryAdapter);
        rvCategory.setAdapter(categoryDelegate);

        rvContent.setLayoutManager(contentDelegate.getLayoutManager());

        // One null item gives the customize adapter exactly one row; tapping it calls
        // editUsefulExpression with null as the expression.
        customizedAdapter.add(null);
        customizedAdapter.setOnItemClickListener(new CustomizedItemClickListener());
        contentAdapter.setOnItemClickListener(new ContentItemClickListener());
        // Only taps on the tv_copy view inside a phrase row are routed to
        // CopyExpressionClickListener.
        contentAdapter.addOnInnerViewClickListener(new CopyExpressionClickListener(),R.id.tv_copy);
        // contentAdapter starts alone in the delegate at index 0; refreshContent may later insert
        // customizedAdapter ahead of it.
        contentDelegate.addAdapter(contentAdapter);
        rvContent.setAdapter(contentDelegate);

        mPresenter.loadUsefulCategory();
    }

    private class CategoryItemClickListener implements JTRecyclerAdapter.ItemClickListener<CheckableData<UsefulExpressionCategory>>{

        @Override
        public void onClick(JTRecyclerAdapter<CheckableData<UsefulExpressionCategory>> adapter, int position, CheckableData<UsefulExpressionCategory> data) {
            // Unchecks the previous row before checking the new one, so at most one category shows
            // as checked; tapping the checked row again unchecks it, rechecks it and reloads its
            // phrases.
            if (categorySelection != -1){
                adapter.getData().get(categorySelection).setChecked(false);
                adapter.notifyItemChanged(categorySelection);
            }
            // The position is looked up through indexOf, which uses equals, rather than taken from
            // position, and is stored for later lookups in onResume and the content click.
            int index = adapter.getData().indexOf(data);
            data.setChecked(true);
            adapter.notifyItemChanged(index);
            categorySelection = index;
            mPresenter.loadUsefulContent(data.getData());
        }
    }

    private class ContentItemClickListener implements JTRecyclerAdapter.ItemClickListener<UsefulExpression>{

        @Override
        public void onClick(JTRecyclerAdapter<UsefulExpression> adapter, int position, UsefulExpression data) {
            // The detail screen receives editable set to true only when the checked category is
            // customized, so the same phrase data opens differently depending on its category.
            CheckableData<UsefulExpressionCategory> category = categoryAdapter.getData().get(categorySelection);
            EditableUsefulExpression expression = new EditableUsefulExpression().setEditable(category.getData().isCustomized()).setData(data);
            ServiceManager.getInstance().getIMService().openUsefulExpressionDetail(UsefulExpressionManagerActivity.this, expression);
        }
    }

    private class CustomizedItemClickListener implements JTRecyclerAdapter.ItemClickListener<Void>{

        @Override
        public void onClick(JTRecyclerAdapter<Void> adapter, int position, Void data) {
            ServiceManager.getInstance().getIMService().editUsefulExpression(UsefulExpressionManagerActivity.this,null);
        }
    }

    private class CopyExpressionClickListener implements JTRecyclerAdapter.InnerViewClickListener<UsefulExpression>{

        @Override
        public void onClick(JTRecyclerAdapter<UsefulExpression> adapter, View itemView, int position, UsefulExpression data, View innerView) {
            int id = innerView.getId();
            if (id == R.id.tv_copy){
                // Copies the phrase text of the tapped row, not of the checked category, then
                // shows a short toast.
                DeviceUtils.copyTextToBoard(itemView.getContext(),data.getExpression());
                ArmsUtils.makeText(itemView.getContext(),"复制成功");
            }
        }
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
    public void refreshCategory(List<CheckableData<UsefulExpressionCategory>> data) {
        categoryAdapter.addAll(data);
        // The first-row click is posted rather than run now so the RecyclerView can first lay out
        // the rows just added; the runnable is kept so onDestroy can cancel it.
        checkFirstRunnable = new CheckFirstRunnable();
        rvCategory.post(checkFirstRunnable);
    }

    @Override
    public void refreshContent(boolean customized,List<UsefulExpression> data) {
        // Index 0 of the content delegate holds customizedAdapter only while a customized category
        // is shown. Example: switching from a customized category to a plain one finds the
        // customize adapter at 0 and removes it, leaving contentAdapter at 0; switching back
        // inserts it again. The instanceof check stops a second insert when two customized
        // categories follow each other.
        DelegateAdapter.Adapter adapter = contentDelegate.findAdapterByIndex(0);
        if (customized ){
            if (!(adapter instanceof UsefulExpressionCustomizeAdapter)){
                contentDelegate.addAdapter(0,customizedAdapter);
            }
        }else {
            if (adapter instanceof UsefulExpressionCustomizeAdapter){
                contentDelegate.removeAdapter(0);
            }
        }
        contentAdapter.setNewData(data);
    }

    @Override
    protected void onDestroy() {
        // Drops a first-row click still queued on the list so it cannot run after the activity is
        // destroyed.
        rvCategory.removeCallbacks(checkFirstRunnable);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the checked category's phrases each time the screen comes back to the front,
        // such as after the detail or edit screen opened from here; the first resume, before any
        // selection, skips this.
        if (categorySelection != -1){
            CheckableData<UsefulExpressionCategory> data = categoryAdapter.getData().get(categorySelection);
            mPresenter.loadUsefulContent(data.getData());
        }
    }
}
