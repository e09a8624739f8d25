/*
 * Holds the model and view passed to BasePresenter, plus four services injected into fields after
 * construction, and drives a single request. deleteUsefulExpression sends the id through the
 * model. Once a response arrives, the view shows a success text and finishes.
 */
package com.elberix.im.module_im.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Deletes the shown quick reply; the detail screen closes once the server has deleted it.
 */
@ActivityScope
public class UsefulExpressionDetailPresenter extends BasePresenter<UsefulExpressionDetailContract.Model, UsefulExpressionDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UsefulExpressionDetailPresenter(UsefulExpressionDetailContract.Model model, UsefulExpressionDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. The injected references are cleared afterwards, so a
        // destroyed presenter no longer holds the Application or the AppManager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * On failure the error handler reports it and the screen stays open.
     */
    public void deleteUsefulExpression(String contentId) {
        // The subscription is tied to the view's lifecycle through bindToLifecycle and is not
        // added to the presenter's disposables. The response body is never read, so reaching
        // onNext counts as success.
        mModel.deleteUsefulExpression(contentId)
                .compose(RxUtil.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> resp) {
                        // The message is issued before killMyself, while the screen still exists.
                        mRootView.showMessage("删除成功");
                        mRootView.killMyself();
                    }
                });
    }
}
