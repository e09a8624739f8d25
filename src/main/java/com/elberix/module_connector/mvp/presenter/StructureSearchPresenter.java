/*
 * Runs a paged keyword search over structure entries in which the user ticks entries to build a
 * selection. On ON_CREATE it reads the selection held by the shared StructureDataManager
 * singleton, records its size, and asks the model for a summary pair to show. Search and load-more
 * reset to page one on a new keyword and step the page back on failure, and the model sets each
 * result's check state before it reaches the adapter. Every tick updates the shared manager and
 * recomputes the summary, and selectSizeChange compares the current selection size against the
 * starting count to decide whether to report a result.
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
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.connector.entity.StructureResult;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_connector.app.StructureDataManager;
import com.elberix.module_connector.mvp.contract.StructureSearchContract;
import com.elberix.module_connector.mvp.model.entity.req.StructureSearchReq;
import com.elberix.module_connector.mvp.ui.adapter.StructureAdapter;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Description：架构搜索
 */
@ActivityScope
public class StructureSearchPresenter extends BasePresenter<StructureSearchContract.Model, StructureSearchContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    StructureAdapter mAdapter;

    /**
     * Assigned in onCreate, so onStructureItemClicked, selectSizeChange and onSelectedNumClicked
     * rely on ON_CREATE having run first.
     */
    StructureDataManager dataManager;

    private StructureSearchReq searchReq;
    /**
     * 开始的时候原始的选中人数
     */
    private int selectSize;

    @Inject
    public StructureSearchPresenter(StructureSearchContract.Model model, StructureSearchContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // An empty keyword makes search return without a request until onKeyInput supplies text.
        searchReq = new StructureSearchReq("", 1);
        dataManager = StructureDataManager.getInstance();
        LinkedHashMap<String, StructureEntity> selectedList = dataManager.getSelectedList();
        // The count at screen start, later compared in selectSizeChange: 3 selected on entry and
        // one more ticked gives 4, which differs, so a result is reported.
        selectSize = selectedList.values().size();
        // Shows the summary for the selection carried in before any search runs.
        updateSelectedResult(selectedList);
    }

    public void search() {
        if (StringUtils.isEmpty(searchReq.searchKey)) {
            return;
        }
        // Cancels only the search requests kept in this presenter's composite; the subscriptions
        // made in updateSelectedResult are not added to it and keep running.
        unDispose();
        addDispose(mModel.searchStructure(searchReq)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<StructureEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<StructureEntity>> listJTResp) {
                        List<StructureEntity> list = listJTResp.getData();
                        if (list != null && !list.isEmpty()) {
                            // The model sets the check state of the results before they reach the
                            // adapter, so the rows are drawn with that state.
                            mModel.setCheckValue(list);
                            if (searchReq.pageNum > 1) {
                                mAdapter.addData(list);
                            } else {
                                mAdapter.setNewData(list);
                            }
                            // A full page suggests more may follow: with pageSize 20, 20 rows keep
                            // load-more on and 7 rows turn it off.
                            mRootView.setEnableLoadMore(list.size() >= searchReq.pageSize);
                            mRootView.finishRefreshAndLoad();
                        } else if (searchReq.pageNum > 1) {
                            mRootView.setEnableLoadMore(false);
                            mRootView.finishRefreshAndLoad();
                        } else {
                            mRootView.showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Page 1 is never decremented, so the counter stays at least 1 and a retry
                        // asks for the page that failed.
                        if (searchReq.pageNum > 1) {
                            searchReq.pageNum--;
                        }
                        mRootView.finishRefreshAndLoad();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void onKeyInput(String keyWord) {
        searchReq.searchKey = keyWord;
        searchReq.pageNum = 1;
        search();
    }

    private void updateSelectedResult(LinkedHashMap<String, StructureEntity> map) {
        // The subscription is neither added to the composite nor bound to the view lifecycle, so
        // unDispose in search does not cancel it.
        mModel.calculateSelectedResult(map.values()).subscribe(new ErrorHandleSubscriber<Pair<Integer, String>>(mErrorHandler) {
            @Override
            public void onNext(Pair<Integer, String> integerStringPair) {
                mRootView.updateSelectedResult(integerStringPair);
            }
        });
    }

    public void onLoadMore() {
        searchReq.pageNum++;
        search();
    }

    public void onStructureItemClicked(StructureEntity structureData, int position) {
        // Looks the row up by position, flips its checked flag in place, and redraws only that
        // row.
        StructureEntity structureEntity = mAdapter.getData().get(position);
        structureEntity.setChecked(!structureEntity.isChecked());
        mAdapter.notifyItemChange(position);
        // Both manager updates receive the entity after its flag has flipped, so they see the new
        // checked state.
        dataManager.updateParentList(structureEntity);
        dataManager.updateSelectList(structureEntity);
        // Recomputes the summary from the manager's whole selection after every tap.
        updateSelectedResult(this.dataManager.getSelectedList());
    }

    public void selectSizeChange() {
        // Only the size counts: unticking one entry and ticking another leaves the count equal, so
        // no result is set.
        if (this.selectSize != this.dataManager.getSelectedList().values().size()) {
            this.mRootView.setResultOk();
        }
    }

    public void onSelectedNumClicked(Activity activity) {
        // Opens the selected-list screen with the manager's selection map. On success, the check
        // state of the rows on screen is recomputed and the summary refreshed, since the selection
        // may have changed there.
        ServiceManager.getInstance().getConnectorService().openStructureSelected(activity, this.dataManager.getSelectedList(), new Callback<StructureResult>() {
            @Override
            public void onSuccess(StructureResult result) {
                mModel.setCheckValue(mAdapter.getData());
                mAdapter.notifyDataSetChanged();
                updateSelectedResult(dataManager.getSelectedList());
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    public void onConfirmBtnClicked() {
        // Sets the close result before the screen is finished.
        this.mRootView.setResultClose();
        this.mRootView.killMyself();
    }
}
