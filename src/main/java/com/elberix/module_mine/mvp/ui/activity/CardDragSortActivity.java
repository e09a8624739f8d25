/*
 * Lets the user reorder business-card modules by dragging rows of a list, then save the new order.
 * setupActivityComponent has Dagger fill the presenter, adapter and layout manager, and initData
 * uses all three, so injection has to be done by then. initData asks the presenter for the
 * modules, and the presenter answers through fetchModuleInfo, which hands them to the adapter. The
 * toolbar's save action passes the adapter's current module list back to the presenter.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.userinfo.bean.ModuleInfo;
import com.elberix.jtcommonui.adapter.listener.ItemTouchHelperCallback;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerCardDragSortComponent;
import com.elberix.module_mine.mvp.contract.CardDragSortContract;
import com.elberix.module_mine.mvp.presenter.CardDragSortPresenter;
import com.elberix.module_mine.mvp.ui.adapter.CardDragSortAdapter;

import java.util.List;

import javax.inject.Inject;

public class CardDragSortActivity extends JTBaseActivity<CardDragSortPresenter>
        implements CardDragSortContract.View {

    @BindView(R2.id.rv_card_drag_sort)
    RecyclerView mRvCard;
    /**
     * Filled by injection rather than created here; initData and the save action both rely on it
     * being set.
     */
    @Inject
    CardDragSortAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCardDragSortComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_card_drag_sort;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_card_edit);
        // Saves whatever the adapter holds at the moment of the tap, so the order reflects any
        // dragging done before it.
        setToolbarRightText(getString(R.string.mine_save), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.save(mAdapter.getModuleInfo());
            }
        });
        ArmsUtils.configRecyclerView(mRvCard, mLayoutManager);
        // The callback is built around the adapter, and the helper attaches it to the list to
        // handle touch gestures on its rows.
        ItemTouchHelperCallback itemTouchHelperCallback = new ItemTouchHelperCallback(mAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(itemTouchHelperCallback);
        helper.attachToRecyclerView(mRvCard);
        // The layout manager is configured first, then the touch helper is attached, and only then
        // is the adapter set before any data is requested.
        mRvCard.setAdapter(mAdapter);
        // The presenter's answer comes back through fetchModuleInfo below.
        mPresenter.fetchModuleInfo(); //请求名片模块信息
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of starting an activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭页面
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 显示名片模块排序列表
     *
     * @param moduleInfos 名片模块列表
     */
    @Override
    public void fetchModuleInfo(List<ModuleInfo> moduleInfos) {
        // Called by the presenter with the fetched modules, which become the adapter's data; this
        // is the list the save action later reads back.
        mAdapter.setNewData(moduleInfos);
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the view's context.
        return this;
    }

}
