/*
 * Drives a page for picking nodes from a company structure tree, with one tab per opened level and
 * one list for that level's nodes. Selection state lives in the shared StructureDataManager: list
 * clicks, check-all, the search page and the selected-items page all read and write its selected
 * map, parent list and per-tab check-all flags. After each change, updateSelectedResult has the
 * model summarize the selection for the view. On confirm, the selected nodes go to the batch child
 * query, and a StructureResult is handed back before the page closes. The ON_CREATE handler must
 * run first, since it sets dataManager and cardInfo.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.util.Pair;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.connector.entity.ColleagueEntity;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.connector.entity.StructureResult;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_connector.app.StructureDataManager;
import com.elberix.module_connector.mvp.contract.CompanyStructureContract;
import com.elberix.module_connector.mvp.model.entity.req.BatchStructureQueryReq;
import com.elberix.module_connector.mvp.ui.adapter.StructureAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * desc: @Presenter作为MVP模式的中的P
 * 用于控制View层与Model层的交互
 */
@ActivityScope
public class CompanyStructurePresenter extends BasePresenter<CompanyStructureContract.Model, CompanyStructureContract.View> {
    /**
     * Passed to every subscriber in this class so that all failures go through one handler; set to
     * null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Holds the opened levels; its current tab decides which level onRefresh, check-all and item
     * clicks act on.
     */
    @Inject
    TabAdapter tabAdapter;
    /**
     * Holds the nodes of the current level; check-all and item clicks change these objects in
     * place before notifying.
     */
    @Inject
    StructureAdapter structureAdapter;

    /**
     * Shared selection store, so choices made on one level remain when switching tabs or returning
     * from the search and selected pages.
     */
    private StructureDataManager dataManager;
    /**
     * The current user's card, read once in onCreate and used only to build the first tab.
     */
    private CardInfo cardInfo;

    @Inject
    public CompanyStructurePresenter(CompanyStructureContract.Model model, CompanyStructureContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)

    public void onCreate() {
        dataManager = StructureDataManager.getInstance();
        cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        initData();
    }

    /**
     * Builds the root level from the user's card, shows it as the first tab and loads its nodes.
     */
    private void initData() {
        // 初始化tab的第一个层级
        StructureEntity firstTab = mModel.getFirstTab(cardInfo);
        tabAdapter.addTab(firstTab);
        refresh(firstTab);
    }

    /**
     * Loads a level's nodes through the model with the view's pushMission value, and returns at
     * once for a null tab. Check marks, the check-all button and the summary are all re-derived
     * from the shared store, so a revisited level shows what was chosen earlier.
     */
    private void refresh(StructureEntity tab) {
        if (tab == null) {
            return;
        }
        mModel.queryStructure(tab, mRootView.getPushMission())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<StructureEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<StructureEntity>> resp) {
                        List<StructureEntity> structureList = resp.getData();
                        // 设置结构数据选中状态
                        mModel.setCheckValue(tab, structureList);
                        // 更新列表
                        structureAdapter.setNewData(structureList);
                        // 更新全选按钮状态
                        mRootView.updateCheckAllState(dataManager.getCheckAll(tab.id));
                        // 更新已选信息
                        updateSelectedResult(dataManager.getSelectedList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a JTException's message is shown to the user; every error still
                        // switches the view to its error state.
                        if (e instanceof JTException) {
                            String code = ((JTException) e).getMessage();
                            mRootView.showMessage(code);
                        }
                        mRootView.setErrorView();
                    }
                });
    }

    /**
     * Releases the injected references after the base cleanup, so the presenter no longer holds
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 完成按钮点击事件
     */
    public void onConfirmClicked() {
        // The map's values are copied into a list, in insertion order, for the request; the values
        // collection itself is reused below to count users.
        Collection<StructureEntity> values = dataManager.getSelectedList().values();
        List<StructureEntity> companyStructureNodeList = new ArrayList<>(values);
        BatchStructureQueryReq queryReq = new BatchStructureQueryReq(companyStructureNodeList);
        mModel.batchQueryStructure(queryReq)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<ColleagueEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<ColleagueEntity>> resp) {
                        // The result gets RESULT_OK, the whole selected map and the returned
                        // colleagues as avatars. The user count is filled only once
                        // calculateSelectedResult emits, so the page closes inside that nested
                        // callback, and a failure in either request leaves it open.
                        StructureResult result = new StructureResult();
                        result.resultCode = Activity.RESULT_OK;
                        result.selectList = dataManager.getSelectedList();
                        result.avatarList = resp.getData();
                        // 计算选中数据
                        mModel.calculateSelectedResult(values)
                                .subscribe(new ErrorHandleSubscriber<Pair<Integer, String>>(mErrorHandler) {
                                    @Override
                                    public void onNext(Pair<Integer, String> pair) {
                                        // 将选中的用户数添加进结果集
                                        result.userCount = pair.first;
                                        // 返回数据, 并关闭页面
                                        mRootView.setResultOk(result);
                                        mRootView.killMyself();
                                    }
                                });
                    }
                });
    }

    /**
     * 全选按钮点击事件
     *
     * @param checked
     */
    public void onCheckAllClicked(boolean checked) {
        // 遍历当前界面所有数据, 设置选中状态
        // 更新已选数据
        List<StructureEntity> structureEntityList = structureAdapter.getData();
        for (StructureEntity entity : structureEntityList) {
            // Type-1 nodes whose userNum is 0 or below keep their old state and are not passed to
            // the store; for example, a node with userNum 0 is skipped and one with 3 is checked.
            if (entity.type == 1 && entity.userNum <= 0) {
                continue;
            }
            entity.setChecked(checked);
            // The parent list is updated before the select list, the same order that a single item
            // click uses.
            dataManager.updateParentList(entity); //更新全选数据
            dataManager.updateSelectList(entity);
        }
        // The check-all flag is kept per tab id, so each level remembers its own.
        StructureEntity tab = tabAdapter.getCurrentTab();
        dataManager.updateCheckAllList(tab.id, checked);
        // 更新全选按钮状态
        mRootView.updateCheckAllState(checked);
        // 重新计算已选数据
        updateSelectedResult(dataManager.getSelectedList());
        // 刷新列表
        structureAdapter.notifyDataSetChanged();
    }

    public void onRefresh() {
        StructureEntity entity = tabAdapter.getCurrentTab();
        refresh(entity);
    }

    public void onNextLevelClicked(StructureEntity entity, int position) {
        tabAdapter.addTab(entity);
        refresh(entity);
    }

    /**
     * Toggles the node at position in the adapter's list, so the list's own object changes, then
     * updates the store and the summary.
     */
    public void onStructureItemClicked(StructureEntity entity, int position) {
        // 更新列表中, 当前entity选中状态
        StructureEntity entity1 = structureAdapter.getData().get(position);
        entity1.setChecked(!entity1.isChecked());
        structureAdapter.notifyItemChange(position);
        // 更新选中数据
        dataManager.updateParentList(entity1);
        dataManager.updateSelectList(entity1);
        // 计算已选数据大小和用户数
        updateSelectedResult(dataManager.getSelectedList());

        // 更新全选状态
        StructureEntity tabInfo = tabAdapter.getCurrentTab();
        // Any toggle, even one that checks an item, clears the level's check-all flag if it is
        // set; this method never turns the flag on.
        if (dataManager.getCheckAll(tabInfo.id)) {
            dataManager.updateCheckAllList(tabInfo.id, false);
            mRootView.updateCheckAllState(false);
        }
    }

    /**
     * Has the model turn the selected nodes into a pair whose first value is the user count used
     * on confirm, and hands the pair to the view.
     */
    private void updateSelectedResult(LinkedHashMap<String, StructureEntity> selectedList) {
        mModel.calculateSelectedResult(selectedList.values())
                .subscribe(new ErrorHandleSubscriber<Pair<Integer, String>>(mErrorHandler) {
                    @Override
                    public void onNext(Pair<Integer, String> result) {
                        mRootView.updateSelectedResult(result);
                    }
                });
    }

    /**
     * Tab条目点击事件
     *
     * @param position
     * @param entity
     */
    public void onTabClicked(int position, StructureEntity entity) {
        // Selects the tab before loading, so later check-all and item clicks use this level's id.
        tabAdapter.selectTab(position);
        refresh(entity);
    }

    /**
     * 搜索框点击事件
     */
    public void onSearchBarClicked(Activity activity) {
        // Opens search with the shared selected map; on success, the current list's checks and the
        // summary are re-derived from the store, since the search page may have changed the
        // selection.
        ServiceManager.getInstance().getConnectorService().openStructureSearch(activity,
                dataManager.getSelectedList(), new Callback<StructureResult>() {
                    @Override
                    public void onSuccess(StructureResult data) {
                        // 更新当前页面选取状态
                        StructureEntity tabInfo = tabAdapter.getCurrentTab();
                        mModel.setCheckValue(tabInfo, structureAdapter.getData());
                        structureAdapter.notifyDataSetChanged();
                        updateSelectedResult(dataManager.getSelectedList());
                        // 搜索页直接确认时, 提交已选数据
                        if (data.resultCode == 999) {
                            // Submits through the same path as the done button, after local state
                            // has been synced.
                            onConfirmClicked();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * 已选数量点击事件
     */
    public void onSelectedNumClicked(Activity activity) {
        // Opens the selected-items page with the shared map; on success, it re-syncs the checks
        // and the summary as after search, without confirming.
        ServiceManager.getInstance().getConnectorService().openStructureSelected(activity,
                dataManager.getSelectedList(), new Callback<StructureResult>() {
                    @Override
                    public void onSuccess(StructureResult data) {
                        // 更新当前页面选取状态
                        StructureEntity tabInfo = tabAdapter.getCurrentTab();
                        mModel.setCheckValue(tabInfo, structureAdapter.getData());
                        structureAdapter.notifyDataSetChanged();
                        updateSelectedResult(dataManager.getSelectedList());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }
}
