package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_mine.mvp.contract.SendCardContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 递名片页逻辑层: shows the kept card and records each time it is sent.
 */
@ActivityScope
public class SendCardPresenter extends BasePresenter<SendCardContract.Model, SendCardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SendCardPresenter(SendCardContract.Model model, SendCardContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }

    /**
     * Draws the card picture, then the introduction and QR code, from the card the user service
     * keeps (edits made on the pages opened from here update it).
     */
    public void loadData() {
        addDispose(Observable.create(new ObservableOnSubscribe<CardInfo>() {
            @Override
            public void subscribe(ObservableEmitter<CardInfo> e) throws Exception {
                CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
                if (cardInfo != null) {
                    e.onNext(cardInfo);
                }
                e.onComplete();
            }
        }).compose(RxUtil.io_main())
                .subscribeWith(new JTErrorHandleSubscriber<CardInfo>(mErrorHandler) {
                    @Override
                    public void onNext(CardInfo cardInfo) {
                        mRootView.loadDefault(cardInfo);
                        mRootView.onDataLoaded(cardInfo);
                    }
                }));
    }

    /**
     * Tells the server the card was sent. Nothing is shown either way.
     */
    public void uploadSendCard() {
        addDispose(mModel.uploadSendCard()
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> resp) {
                    }
                }));
    }

    /**
     * type 1 is a send to a WeChat friend, 2 to the WeChat timeline.
     */
    public void reportEvent(int type) {
        ServiceManager.getInstance().getEventReporter().reportEvent(type == 1 ? "SendCard001" : "SendCard002");
    }
}
