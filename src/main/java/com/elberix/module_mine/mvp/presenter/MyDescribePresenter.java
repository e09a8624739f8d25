/*
 * Backs the personal-introduction editing screen: it loads description templates from the model
 * into the injected adapter and saves the entered text to the user's card info through the shared
 * user service. fetchDescTemplate appends whatever templates arrive and then tells the view that
 * loading is done. save shows a loading indicator, sends only the personalIntroduce property, and
 * closes the screen once the update succeeds.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.entity.JTReq;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_mine.mvp.contract.MyDescribeContract;
import com.elberix.module_mine.mvp.model.entity.DescTemplate;
import com.elberix.module_mine.mvp.ui.adapter.MyDescribeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 编辑个人介绍页逻辑层
 */
@ActivityScope
public class MyDescribePresenter extends BasePresenter<MyDescribeContract.Model, MyDescribeContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    MyDescribeAdapter mAdapter;

    @Inject
    public MyDescribePresenter(MyDescribeContract.Model model, MyDescribeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the framework references once the base presenter has finished its teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void fetchDescTemplate() {
        mModel.fetchDescTemplate(new JTReq())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<DescTemplate>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<DescTemplate>> r) {

                        List<DescTemplate> templateList = r.getData();
                        if (templateList == null) {
                            templateList = new ArrayList<>();
                        }
                        // addData appends, so each call to fetchDescTemplate adds another copy of
                        // the templates. A null result adds nothing but still reports completion.
                        mAdapter.addData(templateList);
                        mRootView.fetchFinish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failure shows the error text but does not call fetchFinish.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    public void save(String desc) {
        JsonObject cardInfo = new JsonObject();
        // The card update carries this single property, and desc is sent exactly as given, even
        // when it is empty.
        cardInfo.addProperty("personalIntroduce", desc);
        mRootView.showLoading();
        ServiceManager.getInstance().getUserService().updateCardInfo(cardInfo, new Callback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo resp) {
                mRootView.hideLoading();
                // The screen closes only on success; on failure it stays open and the message is
                // shown.
                mRootView.killMyself();
            }

            @Override
            public void onError(int code, String s) {
                mRootView.hideLoading();
                mRootView.showMessage(s);
            }
        });
    }
}
