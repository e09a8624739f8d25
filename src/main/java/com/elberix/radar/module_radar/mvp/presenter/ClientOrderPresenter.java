/*
 * Loads one user's orders page by page for a fragment view. loadData(true) clears the nextId
 * cursor and starts from the first page, while loadData(false) continues from the cursor saved by
 * the last successful response. Each result, or an empty list on failure, goes to the view with a
 * flag saying whether more pages exist.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.contract.ClientOrderContract;
import com.elberix.radar.module_radar.mvp.model.entity.OrderEntity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ClientOrderPresenter extends BasePresenter<ClientOrderContract.Model, ClientOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Null before the first load and after a refresh; a null or empty value after a response marks
     * the last page.
     */
    private String nextId;


    @Inject
    public ClientOrderPresenter(ClientOrderContract.Model model, ClientOrderContract.View rootView) {
        super(model, rootView);
    }

    public void loadData(boolean isRefresh) {
        if(isRefresh){
            nextId = null;
        }
        // The user id is read from the view on every call, so a changed id takes effect on the
        // next load. The cursor goes through StringUtils.defaultString before it is sent.
        mModel.queryClientOrders(mRootView.userId(), StringUtils.defaultString(nextId))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<OrderEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<OrderEntity>> resp) {
                        // Updated before the view callback, so paging triggered from onDataLoaded
                        // sees the new cursor.
                        nextId = resp.getExts().nextId;
                        mRootView.onDataLoaded(isRefresh, StringUtils.isNotNullAndEmpty(nextId), resp.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the cursor is untouched, so hasMore reflects the previous
                        // successful page. Right after a refresh it is false, because nextId was
                        // cleared.
                        mRootView.onDataLoaded(isRefresh, StringUtils.isNotNullAndEmpty(nextId), Collections.emptyList());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
