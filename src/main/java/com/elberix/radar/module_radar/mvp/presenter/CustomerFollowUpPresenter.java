/*
 * Loads a customer's follow-up records one page at a time and passes each page to the view.
 * loadData asks the model for the records of mRootView.userId() that follow the cursor in nextId.
 * Each response then replaces nextId with the server's next cursor, so the calls must come in
 * order: a refresh first, then load-more calls. The view gets each page together with a has-more
 * flag, and its loading animation is stopped on success and on failure.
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
import com.elberix.radar.module_radar.mvp.contract.CustomerFollowUpContract;
import com.elberix.radar.module_radar.mvp.model.entity.FollowUpEntity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for all follow-up records of one customer, paged by the nextId cursor.
 */
@FragmentScope
public class CustomerFollowUpPresenter extends BasePresenter<CustomerFollowUpContract.Model, CustomerFollowUpContract.View> {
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
    public CustomerFollowUpPresenter(CustomerFollowUpContract.Model model, CustomerFollowUpContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Example: loadData(true) sends a null cursor, and a reply whose exts carry nextId B makes the
     * next loadData(false) send B. A reply without exts sets nextId to null, so the following
     * load-more asks with null, just as the first page did.
     */
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            nextId = null;
        }
        mModel.queryFollowUpRecord(mRootView.userId(), nextId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<FollowUpEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<FollowUpEntity>> resp) {
                        nextId = resp.getExts() != null ? resp.getExts().nextId : null;
                        List<FollowUpEntity> data = resp.getData();
                        // The has-more flag comes from StringUtils.isNotNullAndEmpty on the new
                        // cursor. A null data list is replaced with an empty one, so refreshUI
                        // never receives null.
                        mRootView.refreshUI(isRefresh, StringUtils.isNotNullAndEmpty(nextId),
                                data != null ? data : Collections.<FollowUpEntity>emptyList());
                        mRootView.finishLoadAnim();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Nothing is delivered, only the refresh or load-more animation ends.
                        mRootView.finishLoadAnim();
                    }
                });
    }

    /**
     * After this runs, the four injected fields are null, so loadData must not be called again on
     * this presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
