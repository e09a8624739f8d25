/*
 * Loads the forms of one user page by page. loadData reads the user id from the view and sends it
 * through the model together with the stored cursor. On each response it stores the new cursor and
 * hands the rows, plus a has-more flag, to the view. The nextId field is the only state shared
 * between calls, and each request is tied to the view's lifecycle. onDestroy drops the injected
 * references.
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
import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.radar.module_radar.mvp.contract.ClientFormContract;
import com.elberix.radar.module_radar.mvp.model.entity.PagedUserIdReq;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the paged form list of one client or clue, identified by the view's userId.
 */
@FragmentScope
public class ClientFormPresenter extends BasePresenter<ClientFormContract.Model, ClientFormContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Paging cursor. It is null before the first page and after a refresh.
     */
    private String nextId;

    @Inject
    public ClientFormPresenter(ClientFormContract.Model model, ClientFormContract.View rootView) {
        super(model, rootView);
    }

    public void loadData(boolean isRefresh) {
        // A refresh clears the cursor, so the request asks for the first page again.
        if (isRefresh) {
            nextId = null;
        }
        String userId = mRootView.userId();
        PagedUserIdReq req = new PagedUserIdReq();
        req.userId = userId;
        req.nextId = nextId;
        // The user id is sent both as an argument and inside the request object.
        mModel.queryForms(userId, req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<FormEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<FormEntity>> resp) {
                        // The cursor is always replaced. If exts is null, the next loadData(false)
                        // sends a null cursor, just like a first page request.
                        nextId = resp.getExts() != null ? resp.getExts().nextId : null;
                        List<FormEntity> data = resp.getData();
                        // A null data list becomes an empty list, so the view never receives null
                        // rows.
                        mRootView.onDataLoaded(isRefresh, StringUtils.isNotNullAndEmpty(nextId),
                                data != null ? data : Collections.<FormEntity>emptyList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Lets the RxErrorHandler process the error before the view is told the
                        // load ended.
                        super.onError(t);
                        // The old cursor is kept, so a later load more asks for the same page again.
                        mRootView.onDataLoaded(isRefresh, StringUtils.isNotNullAndEmpty(nextId), Collections.<FormEntity>emptyList());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops references to the injected objects once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
