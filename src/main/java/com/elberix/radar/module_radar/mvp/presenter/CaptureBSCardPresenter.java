/*
 * Presenter that turns a business card image, or a card the view already holds, into recognized
 * card data. recognize reads the image path from the view. With a path it shows loading and asks
 * the OCR service; otherwise it wraps the view's card in an observable. Either way the result goes
 * to the view and then to the lazily built UserInfoSaverPresenter, which checks the card's phone
 * number.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.picture.bean.BusinessCard;
import com.elberix.radar.module_radar.mvp.contract.CaptureBSCardContract;

import dagger.Lazy;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CaptureBSCardPresenter extends BasePresenter<CaptureBSCardContract.Model, CaptureBSCardContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    Lazy<UserInfoSaverPresenter> presenter;

    @Inject
    public CaptureBSCardPresenter(CaptureBSCardContract.Model model, CaptureBSCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 识别名片
     */
    public void recognize() {
        String path = mRootView.getCardImgPath();
        // Raw Observable so that either source can be assigned; the subscriber below fixes the
        // element type to BusinessCard.
        Observable observable;
        if (StringUtils.isNotNullAndEmpty(path)) {
            mRootView.showLoading();
            observable = ServiceManager.getInstance().getOCRService()
                .recognizeBusinessCard(path);
        } else {
            // Without a path the view's existing card is reused; when it is null there is nothing
            // to process, so the method returns without touching loading state.
            BusinessCard businessCard = mRootView.getCard();
            if (businessCard == null) {
                return;
            }
            // Emits the card once and completes, so the same success path runs as after OCR.
            observable = Observable.just(businessCard);
        }
        // Bound to the view's lifecycle so results stop arriving once the view is gone.
        observable
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BusinessCard>(mErrorHandler) {
                @Override
                public void onNext(BusinessCard data) {
                    // The view gets the data before the phone lookup starts; hideLoading below
                    // also runs for the in-memory card, where showLoading was never called.
                    mRootView.onRecognizedSuccess(data);
                    //查询用户是否存在
                    getUserInfoSaver().checkUserInfoByPhone(data.getPhone());
                    mRootView.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError lets mErrorHandler handle the failure before loading is
                    // hidden.
                    super.onError(e);
                    mRootView.hideLoading();
                }
            });

    }

    public UserInfoSaverPresenter getUserInfoSaver() {
        // The same Lazy is used each time, so the saver presenter is built once on first use.
        return presenter.get();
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
