/*
 * Runs a paged keyword search over structure entries and feeds the results into an injected list
 * adapter. A request object created on ON_CREATE holds the current keyword and page. onKeyInput
 * resets to page one and onLoadMore advances the page, and both go through search, which cancels
 * earlier requests before starting one bound to the view's lifecycle. Page one replaces the
 * adapter's rows while later pages append, and a failed later page steps its page number back. Row
 * taps open a web page built from the entry id, or an employee detail screen.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.EmployeeParams;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_connector.mvp.contract.StructureListSearchContract;
import com.elberix.module_connector.mvp.model.entity.req.StructureSearchReq;
import com.elberix.module_connector.mvp.ui.adapter.StructureListAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class StructureListSearchPresenter extends BasePresenter<StructureListSearchContract.Model, StructureListSearchContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    StructureListAdapter mAdapter;

    /**
     * Assigned only in onCreate, so onKeyInput, onLoadMore and search rely on ON_CREATE having run
     * first.
     */
    private StructureSearchReq searchReq;

    @Inject
    public StructureListSearchPresenter(StructureListSearchContract.Model model, StructureListSearchContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Starts with an empty keyword and page 1; the empty keyword makes search return without a
        // request until onKeyInput supplies text.
        searchReq = new StructureSearchReq("", 1);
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
        // A new keyword restarts at page 1 so onNext replaces the list instead of appending to
        // results for the previous keyword.
        searchReq.pageNum = 1;
        search();
    }

    public void onLoadMore() {
        // Incremented before the request is sent; if it fails, onError steps it back, so a retry
        // asks for the same page again (page 2 fails, counter returns to 1, next load-more asks
        // for 2).
        searchReq.pageNum++;
        search();
    }


    public void onEditClicked(StructureEntity structureData, int position) {
        // The entry's id is formatted into the route template to build the address of the page
        // that opens.
        ServiceManager.getInstance().getWebViewService().openWebViewPage(mRootView.getActivity(), StringUtils.format(RouterHub.WEB_MANUAL_ADD_FORMAT, structureData.id));
    }

    public void search() {
        // With a blank keyword no request is sent and the adapter keeps whatever it already shows.
        if (StringUtils.isEmpty(searchReq.searchKey)) {
            return;
        }
        // Disposes requests still pending, so a slower earlier response cannot arrive after the
        // latest one and mix pages.
        unDispose();
        addDispose(mModel.searchStructure(searchReq)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<StructureEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<StructureEntity>> listJTResp) {
                        List<StructureEntity> list = listJTResp.getData();
                        if (list != null && !list.isEmpty()) {
                            if (searchReq.pageNum > 1) {
                                mAdapter.addData(list);
                            } else {
                                mAdapter.setNewData(list);
                            }
                            // A full page suggests more may follow: with pageSize 20, a page of 20
                            // rows keeps load-more on and a page of 7 turns it off.
                            mRootView.setEnableLoadMore(list.size() >= searchReq.pageSize);
                            mRootView.finishRefreshAndLoad();
                        } else {
                            // Any page that comes back empty or null, including a later page,
                            // shows the empty view.
                            mRootView.showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (searchReq.pageNum > 1) {
                            // Page 1 is never decremented, so the counter stays at least 1.
                            searchReq.pageNum--;
                        }
                        mRootView.finishRefreshAndLoad();
                    }
                }));
    }

    public void updateOrganizationUserInfo(JsonObject jsonObject) {
        Timber.d(jsonObject.toString());
        // The model converts the JSON into an entity, and the adapter refreshes the row for it.
        StructureEntity object = mModel.gsonFormat(jsonObject);
        mAdapter.notifyItemChange(object);
    }


    public void onColleagueClicked(StructureEntity structureEntity, int position) {
        EmployeeParams employeeParams = new EmployeeParams();
        employeeParams.cardId = structureEntity.id;
        // Only the entry id is sent to the detail screen, as the card id inside an EmployeeParams
        // under the "DATA" key.
        ARouter.getInstance().build("/connector/EmployeeDetailActivity")
                .withObject("DATA", employeeParams)
                .navigation(mRootView.getActivity());
    }

}
