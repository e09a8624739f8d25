/*
 * Fetches the description text for one automatic tag of a customer and hands it to the view.
 * loadData reads the user id, label id and label name from the view at the moment it is called. It
 * sends them in a single request and reports either the returned text or the failure back to the
 * view. The presenter keeps no request state between calls.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagDescContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the explanation of one automatic customer tag for the tag description popup.
 */
public class CustomerTagDescPresenter extends BasePresenter<CustomerTagDescContract.Model, CustomerTagDescContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CustomerTagDescPresenter(CustomerTagDescContract.Model model, CustomerTagDescContract.View rootView) {
        super(model, rootView);
    }

    public void loadData() {
        // Binding to the view's lifecycle ends the request's callbacks once the view is destroyed.
        mModel.queryAutomaticTagDesc(mRootView.getUserId(), mRootView.getLabelId(), mRootView.getLabelName())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> resp) {
                        // resp.getData() is passed on unchecked, so the view may receive null.
                        mRootView.onDataLoaded(resp.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler sees the error first; only then is the view told
                        // through onLoadDataFailed.
                        super.onError(t);
                        mRootView.onLoadDataFailed();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected fields are null afterwards, so loadData must not run again.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
