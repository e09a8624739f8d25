/*
 * Loads the card interaction records of one user page by page. loadInteractionData builds a
 * request from the view's user id, the stored cursor and the date of the last record shown, then
 * sends it through the model bound to the view's lifecycle. It then updates both stored values and
 * passes the rows with a has-more flag to the view. Both nextId and lastVisitDate persist between
 * calls and are reset only by a refresh.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.contract.ClientInteractionContract;
import com.elberix.radar.module_radar.mvp.model.entity.InteractionEntity;
import com.elberix.radar.module_radar.mvp.model.entity.InteractionReq;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the card interaction records of one client or clue, paged by the nextId cursor.
 */
@FragmentScope
public class ClientInteractionPresenter extends BasePresenter<ClientInteractionContract.Model, ClientInteractionContract.View> {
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
    /**
     * visitDate of the last record shown, sent with the next page so the server can tell whether
     * its first record starts a new day.
     */
    private String lastVisitDate;

    @Inject
    public ClientInteractionPresenter(ClientInteractionContract.Model model, ClientInteractionContract.View rootView) {
        super(model, rootView);
    }

    public void loadInteractionData(boolean isRefresh) {
        // Clearing both values makes the request look like a first page with no earlier record.
        if (isRefresh) {
            nextId = null;
            lastVisitDate = null;
        }
        String userId = mRootView.userId();
        InteractionReq req = new InteractionReq();
        req.userId = userId;
        req.nextId = nextId;
        req.lastVisitDate = lastVisitDate;
        mModel.queryCardInteraction(userId, req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<InteractionEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<InteractionEntity>> resp) {
                        // A missing exts replaces the cursor with null, so the next non-refresh
                        // load sends a null cursor.
                        nextId = resp.getExts() != null ? resp.getExts().nextId : null;
                        List<InteractionEntity> data = resp.getData();
                        // For a page that ArrayUtils reports as empty, lastVisitDate keeps its old
                        // value, since no new record was shown.
                        if (ArrayUtils.isEmpty(data)) {
                            data = Collections.emptyList();
                        } else {
                            // For example, a page whose records carry visitDates d1, d2 and d3
                            // leaves lastVisitDate at d3 for the next request.
                            lastVisitDate = data.get(data.size() - 1).visitDate;
                        }
                        mRootView.updateInteractionUI(isRefresh, StringUtils.isNotNullAndEmpty(nextId), data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Neither nextId nor lastVisitDate changes on failure, so the next load
                        // more repeats the same request, and the view still gets a call with an
                        // empty list.
                        mRootView.updateInteractionUI(isRefresh, StringUtils.isNotNullAndEmpty(nextId), Collections.<InteractionEntity>emptyList());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
