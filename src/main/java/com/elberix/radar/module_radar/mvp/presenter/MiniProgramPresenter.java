/*
 * Loads the mini-program name from the model and, on the main thread, gives the view both the name
 * and an SMS invitation text built from that name and the current user's card. The card is read
 * from the user service when the name arrives, not when the request starts. Failures go only to
 * the injected RxErrorHandler, and no view method is called for them. The presenter is
 * activity-scoped and drops its injected helpers in onDestroy.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.radar.module_radar.mvp.contract.MiniProgramContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Builds the SMS text that invites a customer to open the user's card in the company's mini
 * program, named by the user service.
 */
@ActivityScope
public class MiniProgramPresenter extends BasePresenter<MiniProgramContract.Model, MiniProgramContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MiniProgramPresenter(MiniProgramContract.Model model, MiniProgramContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the mini-program name, then hands the SMS text to the view through
     * onSmsSharingTxtGenerated(String).
     */
    public void generateSmsSharingTxt() {
        // observeOn moves delivery to the main thread because onNext calls the view. No lifecycle
        // binding is applied here, so onNext checks mRootView before using it.
        mModel.loadMiniProgramName()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String name) {
                        if (mRootView == null) {
                            return;
                        }
                        // The view first receives the raw name, then the finished text; both are
                        // built from the same name value.
                        mRootView.onMiniProgramInfoLoaded(name);
                        mRootView.onSmsSharingTxtGenerated(buildSmsText(name));
                    }
                });
    }

    /**
     * "您好，我是{company}的{name}，微信搜索小程序「{mini program}」即可查看我的名片。" Parts that are
     * unknown are left out.
     */
    private String buildSmsText(String miniProgramName) {
        // Read on each call, so the text reflects the card as it is when the name arrives. A null
        // card contributes neither a company nor a name.
        CardInfo card = ServiceManager.getInstance().getUserService().getCardInfo();
        StringBuilder sb = new StringBuilder("您好，我是");
        // The company and its 的 are appended together, so a missing or empty company leaves no
        // stray 的. Example: company A, card name B and mini program C give
        // 您好，我是A的B，微信搜索小程序「C」即可查看我的名片。
        if (card != null && StringUtils.isNotNullAndEmpty(card.companyName)) {
            sb.append(card.companyName).append("的");
        }
        sb.append(card != null ? StringUtils.defaultString(card.cardName) : "");
        if (StringUtils.isNotNullAndEmpty(miniProgramName)) {
            sb.append("，微信搜索小程序「").append(miniProgramName).append("」即可查看我的名片。");
        } else {
            // A null or empty program name switches the tail to a closing phrase, so the text
            // never points to a mini program without a name.
            sb.append("，期待与您联系。");
        }
        return sb.toString();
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
