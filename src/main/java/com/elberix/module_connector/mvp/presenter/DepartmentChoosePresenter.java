/*
 * Drives a department picker. On create it builds the first tab from the user's card info and
 * loads that level of the structure. Each tab click or drill-down then reloads the list for the
 * chosen node. Ticking or removing a department flips its checked flag, updates the shared
 * StructureDataManager singleton, recomputes the selection summary and keeps the selected-items
 * adapter in step. The selection lives in that singleton's LinkedHashMap, so it carries across
 * levels. Confirming sends the whole selection as one batch query and hands a StructureResult to
 * the view before closing it.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.util.Pair;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.ColleagueEntity;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.connector.entity.StructureResult;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_connector.app.StructureDataManager;
import com.elberix.module_connector.mvp.contract.DepartmentChooseContract;
import com.elberix.module_connector.mvp.model.entity.req.BatchStructureQueryReq;
import com.elberix.module_connector.mvp.ui.adapter.DepartmentAdapter;
import com.elberix.module_connector.mvp.ui.adapter.SelectedAdapter;
import com.elberix.module_connector.mvp.ui.adapter.TabAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 部门选择
 */
@ActivityScope
public class DepartmentChoosePresenter extends BasePresenter<DepartmentChooseContract.Model, DepartmentChooseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    TabAdapter tabAdapter;
    @Inject
    DepartmentAdapter structureAdapter;
    @Inject
    SelectedAdapter selectedAdapter;

    private CardInfo cardInfo;
    /**
     * Set in onCreate; refresh and the click handlers use it without a null check, so they must
     * not run before onCreate.
     */
    private StructureDataManager dataManager;

    @Inject
    public DepartmentChoosePresenter(DepartmentChooseContract.Model model, DepartmentChooseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE. The singleton and card info are fetched
     * before initData because initData reads cardInfo.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        dataManager = StructureDataManager.getInstance();
        cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        initData();
    }

    private void initData() {
        StructureEntity firstTab = mModel.getFirstTab(cardInfo);
        tabAdapter.addTab(firstTab);
        refresh(firstTab);
    }

    private void refresh(StructureEntity entity) {
        // A null entity, for example a null first tab from the model or no current tab in the tab
        // adapter, ends the call with no request and no view change.
        if (entity == null) {
            return;
        }

        mModel.queryStructure(entity)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<StructureEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<StructureEntity>> result) {
                        List<StructureEntity> data = result.getData();
                        // The model is given the fetched list before the department adapter shows
                        // it.
                        mModel.setCheckValue(data);

                        structureAdapter.setNewData(data);
                        // The summary and the selected list are rebuilt from the singleton each
                        // time a level loads, so a choice made on another level still shows. The
                        // selected adapter gets a copy of the map's values in insertion order.
                        updateSelectedResult(dataManager.getSelectedList());
                        selectedAdapter.setNewData(new ArrayList<>(dataManager.getSelectedList().values()));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only a JTException has its message shown; any other error just switches
                        // to the error view.
                        if (throwable instanceof JTException) {
                            String message = ((JTException) throwable).getMessage();
                            mRootView.showMessage(message);
                        }
                        mRootView.setErrorView();
                    }
                });
    }

    public void onConfirmClicked() {
        // This is a live view of the map's values, and it is passed again to
        // calculateSelectedResult later, so it reflects the map as it stands when that call runs.
        Collection<StructureEntity> selectedList = dataManager.getSelectedList().values();
        final ArrayList<StructureEntity> selectList = new ArrayList<>(selectedList);
        BatchStructureQueryReq req = new BatchStructureQueryReq(selectList);
        mModel.batchQueryStructure(req)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<ColleagueEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<ColleagueEntity>> result) {
                        final StructureResult structureResult = new StructureResult();
                        structureResult.resultCode = -1;
                        structureResult.selectList = dataManager.getSelectedList();
                        structureResult.avatarList = result.getData();

                        // The user count is worked out only after the batch query succeeds. The
                        // view gets the result and closes only when this inner call emits, so a
                        // failure in either step leaves the screen open.
                        mModel.calculateSelectedResult(selectedList)
                                .subscribe(new ErrorHandleSubscriber<Pair<Integer, String>>(mErrorHandler) {
                                    @Override
                                    public void onNext(Pair<Integer, String> pair) {
                                        structureResult.userCount = pair.first;
                                        mRootView.setResultOk(structureResult);
                                        mRootView.killMyself();
                                    }
                                });

                    }
                });
    }

    public void onRefresh() {
        StructureEntity tab = tabAdapter.getCurrentTab();
        refresh(tab);
    }

    /**
     * Pushes the clicked node as a new tab before loading its children; position is not used here.
     */
    public void onNextLevelClicked(StructureEntity value, int position) {
        tabAdapter.addTab(value);
        refresh(value);
    }

    public void onStructureItemClicked(StructureEntity value, int position) {
        // The item is read from the adapter's list by position rather than taken from value, so
        // position must index the adapter's current data.
        StructureEntity entity = structureAdapter.getData().get(position);
        entity.setChecked(!entity.isChecked());
        structureAdapter.notifyItemChange(position);

        // The singleton is updated first so that the summary below is computed from the new
        // selection.
        dataManager.updateParentList(entity);
        dataManager.updateSelectList(entity);
        LinkedHashMap<String, StructureEntity> selectedList = dataManager.getSelectedList();
        updateSelectedResult(selectedList);

        // After the toggle, a checked item is appended to the selected list. An unchecked one has
        // its first equal match removed, and nothing happens if none is found.
        if (entity.isChecked()) {
            selectedAdapter.addData(entity);
        } else {
            int index = selectedAdapter.getData().indexOf(entity);
            if (index > -1) {
                selectedAdapter.remove(index);
            }
        }
    }

    /**
     * This request is only bound to the view's lifecycle; no scheduler is applied here, unlike in
     * refresh and onConfirmClicked.
     */
    private void updateSelectedResult(LinkedHashMap<String, StructureEntity> selectedList) {
        Collection<StructureEntity> values = selectedList.values();
        mModel.calculateSelectedResult(values)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Pair<Integer, String>>(mErrorHandler) {
                    @Override
                    public void onNext(Pair<Integer, String> pair) {
                        mRootView.updateSelectedResult(pair);
                    }
                });
    }

    public void onTabClicked(int position, StructureEntity item) {
        tabAdapter.selectTab(position);
        refresh(item);
    }

    /**
     * Handles removal from the selected list. position indexes selectedAdapter, while the same
     * item is looked up by equals in the department list and redrawn only if it is on the level
     * currently shown.
     */
    public void onDepartmentDelClicked(int position, StructureEntity item) {
        // The flag is toggled rather than cleared, so a checked item becomes unchecked before the
        // singleton is updated.
        item.setChecked(!item.isChecked());
        int i = structureAdapter.getData().indexOf(item);
        if (i > -1) {
            structureAdapter.setData(i, item);
            structureAdapter.notifyItemChange(i);
        }

        dataManager.updateParentList(item);
        dataManager.updateSelectList(item);
        LinkedHashMap<String, StructureEntity> selectedList = dataManager.getSelectedList();
        updateSelectedResult(selectedList);

        // Removal by position comes last, after the singleton and the summary have been updated.
        selectedAdapter.remove(position);
    }

}
