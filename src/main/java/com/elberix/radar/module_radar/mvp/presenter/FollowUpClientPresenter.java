/*
 * Validates and submits the text of a new follow-up record for one customer. finish reads the
 * remark and the user id from the view, shows loading, and sends a FollowUpReq through the model.
 * The response body is never read; only its arrival counts as success. Loading is hidden on both
 * outcomes, but the screen is closed only on success.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.core.EventBusHub;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.contract.FollowUpClientContract;
import com.elberix.radar.module_radar.mvp.model.entity.FollowUpReq;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * Sends the follow-up record typed by the user. On success the "ClientClueFollowUp" event carries
 * the customer's userId to the screens that show follow-up counts, and the screen closes.
 */
@ActivityScope
public class FollowUpClientPresenter extends BasePresenter<FollowUpClientContract.Model, FollowUpClientContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FollowUpClientPresenter(FollowUpClientContract.Model model, FollowUpClientContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Called by the toolbar's "完成". Blank content is refused with a message and nothing is sent.
     */
    public void finish() {
        String remark = mRootView.getRemark();
        if (StringUtils.isBlank(remark)) {
            mRootView.showMessage("请输入跟进内容");
            return;
        }
        // userId is read once and kept final, so the success event names the same id the request
        // carried.
        final String userId = mRootView.userId();
        FollowUpReq req = new FollowUpReq();
        req.userId = userId;
        // Only the trimmed text is sent: "  called back  " goes out as "called back". Blank input
        // never reaches this point.
        req.remark = remark.trim();
        mRootView.showLoading();
        mModel.followUpClient(req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> resp) {
                        mRootView.hideLoading();
                        // The event payload is a JsonObject with the single property userId.
                        JsonObject msg = new JsonObject();
                        msg.addProperty("userId", userId);
                        EventBus.getDefault().post(msg, EventBusHub.ClientClueFollowUp);
                        mRootView.showMessage("跟进记录已添加");
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the error handler reports the failure, loading is hidden and the
                        // screen stays open, so finish can be called again.
                        super.onError(t);
                        mRootView.hideLoading();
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
