/*
 * Loads the work-handover list for the view's card one page at a time, using a server cursor kept
 * in nextId. loadData builds a request from the cursor and the view's cardId, and each response
 * replaces the cursor. The view learns whether more pages exist from whether that cursor is
 * non-empty. A refresh clears the cursor first, so the request starts from the first page.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.radar.module_radar.mvp.contract.WorkHandoverContract;
import com.elberix.radar.module_radar.mvp.model.entity.WorkHandoverReq;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WorkHandoverPresenter extends BasePresenter<WorkHandoverContract.Model, WorkHandoverContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Cursor for the next page. It is null before the first load and after a refresh, and is
     * replaced by each successful response.
     */
    private String nextId;

    @Inject
    public WorkHandoverPresenter(WorkHandoverContract.Model model, WorkHandoverContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base teardown; anything that touches them later
        // sees null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            // Must happen before req.nextId is set; otherwise a refresh would continue from the
            // old cursor.
            nextId = null;
        }
        WorkHandoverReq req = new WorkHandoverReq();
        req.nextId = nextId;
        req.outCardId = mRootView.cardId();
        mModel.fetchWorkHandoverData(req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<ClientClueInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<ClientClueInfo>> listJTResp) {
                        // A null or empty nextId in the exts means there is no further page, so
                        // hasMore becomes false.
                        nextId = listJTResp.getExts().nextId;
                        mRootView.refreshUI(isRefresh, StringUtils.isNotNullAndEmpty(nextId), listJTResp.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the cursor is unchanged, so hasMore reflects the previous
                        // page. After a failed refresh nextId is null and hasMore is false, while
                        // a failed load-more keeps the old cursor and can be retried.
                        mRootView.refreshUI(isRefresh, StringUtils.isNotNullAndEmpty(nextId), Collections.emptyList());
                    }
                });
    }
}
