/*
 * Saves or clears the user's hometown in two chained steps. A model call first updates or deletes
 * the hometown record, and only when that succeeds does updateHometown write the same value into
 * the user's card info through the shared user service. The loading indicator shown at the start
 * stays up across both steps and is hidden only by the final callback or by an error. A successful
 * card update closes the view through killMyself.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.HomeTown;
import com.elberix.module_mine.mvp.contract.MyHometownContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyHometownPresenter extends BasePresenter<MyHometownContract.Model, MyHometownContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyHometownPresenter(MyHometownContract.Model model, MyHometownContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void save(final HomeTown homeTown) {
        mRootView.showLoading();
        // Bound to the view's lifecycle, so the response is not delivered once the view has ended.
        mModel.updateHomeTown(homeTown)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> stringJtResp) {
                        // The response body is not inspected; any emitted item counts as success
                        // and moves on to the card update with the same HomeTown.
                        updateHometown(homeTown);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    public void delete(String id) {
        mRootView.showLoading();
        mModel.deleteHomeTown(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> stringJtResp) {
                        // Passing null makes the card update carry an explicit JSON null under
                        // "homeTown".
                        updateHometown(null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    private void updateHometown(HomeTown homeTown) {
        // serializeNulls keeps null HomeTown fields in the tree as JSON nulls instead of dropping
        // them; for a null homeTown, toJsonTree returns a JSON null, which delete relies on.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        JsonObject params = new JsonObject();
        params.add("homeTown", gson.toJsonTree(homeTown));
        ServiceManager.getInstance().getUserService().updateCardInfo(params, new Callback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo cardInfo) {
                mRootView.hideLoading();
                mRootView.killMyself();
            }

            @Override
            public void onError(int code, String message) {
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }
        });
    }
}
