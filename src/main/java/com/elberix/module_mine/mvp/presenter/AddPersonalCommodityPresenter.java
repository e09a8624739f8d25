/*
 * Drives the add/edit commodity screen. personalCommodityDetail loads an existing commodity into
 * the view, and onSaveOrShelfCommodity sends either an add or an update, depending on whether the
 * request carries a productId. Each request shows the loading state and subscribes to the model's
 * observable bound to the view lifecycle, with the subscription registered through addDispose.
 * Both the success path and the error path hide the loading state. The injected fields are set by
 * the factory after construction and cleared in onDestroy.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.PersonalCommodity;
import com.elberix.commonservice.userinfo.bean.PersonalCommodityDetail;
import com.elberix.commonservice.userinfo.bean.PersonalCommodityReq;
import com.elberix.module_mine.mvp.contract.AddPersonalCommodityContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 添加/编辑个人商品页逻辑层.
 */
@ActivityScope
public class AddPersonalCommodityPresenter extends BasePresenter<AddPersonalCommodityContract.Model, AddPersonalCommodityContract.View> {
    /**
     * Handed to every JTErrorHandleSubscriber this presenter creates; a request started after
     * onDestroy would pass it null.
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
    public AddPersonalCommodityPresenter(AddPersonalCommodityContract.Model model, AddPersonalCommodityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The fields are nulled only after super.onDestroy, so the base presenter's teardown runs
     * while they are still set. After that, the presenter holds no reference to these objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }

    /**
     * Loads the commodity being edited into the form.
     */
    public void personalCommodityDetail(String productId) {
        JsonObject params = new JsonObject();
        // The request body carries only the product id. Gson stores a null id as a JSON null
        // rather than omitting the key.
        params.addProperty("productId", productId);
        mRootView.showLoading();
        addDispose(mModel.personalCommodityDetail(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<PersonalCommodityDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<PersonalCommodityDetail> resp) {
                        mRootView.hideLoading();
                        mRootView.fetchDetail(resp.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the subscriber's own error handling sees the
                        // failure, and then the loading state is cleared. Without hideLoading
                        // here, a failed request would leave the view loading.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                }));
    }

    /**
     * A request without productId adds a commodity, one with it updates that commodity. The shelf
     * button also puts the commodity on the shelf (productShelves 1).
     */
    public void onSaveOrShelfCommodity(PersonalCommodityReq req, boolean shelved) {
        // This mutates the caller's request. When the flag is false, productShelves keeps whatever
        // value the request already had; it is not reset.
        if (shelved) {
            req.productShelves = 1;
        }
        // TextUtils.isEmpty treats null and "" alike. For example, productId null or "" goes to
        // personalCommodityAdd, and productId "1024" goes to personalCommodityUpdate.
        Observable<JTResp<PersonalCommodity>> observable = TextUtils.isEmpty(req.productId)
                ? mModel.personalCommodityAdd(req)
                : mModel.personalCommodityUpdate(req);
        mRootView.showLoading();
        addDispose(observable
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<PersonalCommodity>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<PersonalCommodity> resp) {
                        mRootView.hideLoading();
                        // Loading is hidden before handleResult, so the view has already left its
                        // loading state when it reacts to the saved commodity.
                        mRootView.handleResult(resp.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                }));
    }
}
