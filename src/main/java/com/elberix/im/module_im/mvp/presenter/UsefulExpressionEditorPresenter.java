/*
 * Sends one quick reply to the server through the model, choosing the add or the modify call. On a
 * response, it walks the view through a message, the result callback and closing. The model and
 * view reach BasePresenter through the constructor. The four services are injected into fields
 * afterwards and cleared again in onDestroy.
 */
package com.elberix.im.module_im.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionEditorContract;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Saves a quick reply, as a new one or as a change of an existing one. On success the editor
 * reports RESULT_OK and closes.
 */
@ActivityScope
public class UsefulExpressionEditorPresenter extends BasePresenter<UsefulExpressionEditorContract.Model, UsefulExpressionEditorContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UsefulExpressionEditorPresenter(UsefulExpressionEditorContract.Model model, UsefulExpressionEditorContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are released, so the presenter holds no
        // Application or AppManager after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * isEdit picks modify over add. On failure the error handler reports it and the editor stays
     * open with the text kept.
     */
    public void saveUsefulExpression(boolean isEdit, UsefulExpression expression) {
        // Both model calls return the same Observable type, so the one chain below handles add and
        // modify alike. The expression is passed unchanged either way.
        Observable<JTResp<JsonObject>> request = isEdit
                ? mModel.modifyUsefulExpression(expression)
                : mModel.addUsefulExpression(expression);
        // The subscription is tied to the view's lifecycle and is not added to the presenter's
        // disposables. The JsonObject body is never read, so any response reaching onNext counts
        // as a successful save.
        request.compose(RxUtil.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<JsonObject> resp) {
                        mRootView.showMessage("保存成功");
                        // callbackData runs before killMyself, so the result is set while the
                        // editor is still open.
                        mRootView.callbackData();
                        mRootView.killMyself();
                    }
                });
    }
}
