/*
 * Turns the picture list from the page into a card update and reports the outcome to the view.
 * save packs the urls into a Gson array under imageUrls and passes it to updateCardInfo.
 * updateCardInfo shows loading and sends the request through the user service from ServiceManager.
 * When the callback arrives it hides loading, then closes the page or shows the error message.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_mine.mvp.contract.MyPictureContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的照片页逻辑层.
 */
@ActivityScope
public class MyPicturePresenter extends BasePresenter<MyPictureContract.Model, MyPictureContract.View> {
    /**
     * Set after the constructor by MyPicturePresenter_MembersInjector and set back to null in
     * onDestroy. None of the shown methods read them.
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
    public MyPicturePresenter(MyPictureContract.Model model, MyPictureContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Then the references are dropped so the presenter does not hold
        // them after the page ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }

    /**
     * Saves the uploaded picture urls in the given order as the card's imageUrls.
     */
    public void save(List<String> images) {
        JsonArray imageUrls = new JsonArray();
        // A null list still sends an update, with an empty imageUrls array. For example, [a.jpg,
        // b.jpg] becomes {"imageUrls":["a.jpg","b.jpg"]}, and duplicate urls are kept.
        if (images != null) {
            for (String url : images) {
                imageUrls.add(url);
            }
        }
        JsonObject params = new JsonObject();
        params.add("imageUrls", imageUrls);
        updateCardInfo(params);
    }

    /**
     * Sends the changed fields; the page closes once the server has taken them and stays open
     * with the message otherwise.
     */
    private void updateCardInfo(JsonObject params) {
        // Loading is shown before the request is made, and both callback branches hide it first.
        mRootView.showLoading();
        ServiceManager.getInstance().getUserService().updateCardInfo(params, new Callback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo cardInfo) {
                // The card returned by the service is not used here.
                mRootView.hideLoading();
                mRootView.killMyself();
            }

            @Override
            public void onError(int code, String message) {
                // The error code is ignored. Only the message reaches the view.
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }
        });
    }
}
