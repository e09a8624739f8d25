/*
 * Requests the lock-customer description from the model and passes either its data, or an error
 * code and message, to the view. When asked, it shows the loading state before the request and
 * hides it on either outcome. The subscription is bound to the view's lifecycle, and onDestroy
 * drops the four injected helpers after the base class has torn down.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.radar.module_radar.mvp.contract.LockCustomerContract;
import com.elberix.radar.module_radar.mvp.model.entity.LockCustomerConfigResp;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the lock-customer ("锁粉") description, an HTML text kept per card, and hands it to the
 * view.
 */
public class LockCustomerPresenter extends BasePresenter<LockCustomerContract.Model, LockCustomerContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber that loadLockCustomerConfig creates; onDestroy sets it
     * to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LockCustomerPresenter(LockCustomerContract.Model model, LockCustomerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param showLoading whether the view shows its loading state while the description loads
     */
    public void loadLockCustomerConfig(final boolean showLoading) {
        // Loading is shown only under this flag, and onNext and onError both hide it under the
        // same captured flag, so every show is matched by exactly one hide.
        if (showLoading) {
            mRootView.showLoading();
        }
        // bindToLifecycle ends the stream with the view's lifecycle, so a late response does not
        // reach onNext or onError after the view is gone.
        mModel.loadConfig()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LockCustomerConfigResp>(mErrorHandler) {
                    @Override
                    public void onNext(LockCustomerConfigResp resp) {
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                        mRootView.onConfigLoaded(resp.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                        // Only a JTException carries a server code; any other Throwable reports
                        // -1. Example: a JTException with code 401 reaches the view as 401 with
                        // its own message, and an IOException reaches it as -1.
                        int code = t instanceof JTException ? ((JTException) t).getCode() : -1;
                        // A null message falls back to the fixed failure text, so
                        // onConfigLoadFailure never receives a null message.
                        String message = t.getMessage() != null ? t.getMessage() : "锁粉说明加载失败";
                        mRootView.onConfigLoadFailure(code, message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared only after super.onDestroy has run, so the base
        // class can still use them during its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
