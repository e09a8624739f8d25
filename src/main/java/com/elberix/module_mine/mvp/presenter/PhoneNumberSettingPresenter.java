/*
 * Saves how the user's card shows a phone number. save checks the input and turns two switches and
 * the number into a request body. updateCardInfo sends that body through the user service obtained
 * from ServiceManager, not through mModel, and shows a loading state until the callback arrives.
 * Success closes the page; an error keeps it open and shows the server's message.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_mine.mvp.contract.PhoneNumberSettingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 名片手机号设置页逻辑层.
 */
@ActivityScope
public class PhoneNumberSettingPresenter extends BasePresenter<PhoneNumberSettingContract.Model, PhoneNumberSettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PhoneNumberSettingPresenter(PhoneNumberSettingContract.Model model, PhoneNumberSettingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown.
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }

    /**
     * mobileHideStatus 0 shows the phone and 1 hides it; onlyShowPhoneForExchangeCard 1 shows it
     * only after cards are exchanged.
     */
    public void save(boolean isShowPhone, boolean isShowExchange, String cardShowPhone) {
        // A number is required only when it will be shown. TextUtils.isEmpty treats null as empty,
        // and a hidden phone passes with an empty number.
        if (isShowPhone && TextUtils.isEmpty(cardShowPhone)) {
            mRootView.showMessage("请输入名片展示的手机号");
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("mobileHideStatus", isShowPhone ? 0 : 1);
        // The exchange switch counts only while the phone is shown. For example, isShowPhone false
        // with isShowExchange true gives mobileHideStatus 1 and onlyShowPhoneForExchangeCard 0.
        params.addProperty("onlyShowPhoneForExchangeCard", isShowPhone && isShowExchange ? 1 : 0);
        // The number is sent as given, even when the phone is hidden.
        params.addProperty("cardShowPhone", cardShowPhone);
        updateCardInfo(params);
    }

    /**
     * Sends the changed fields; the page closes once the server has taken them and stays open
     * with the message otherwise.
     */
    private void updateCardInfo(JsonObject params) {
        mRootView.showLoading();
        ServiceManager.getInstance().getUserService().updateCardInfo(params, new Callback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo cardInfo) {
                mRootView.hideLoading();
                // The loading state is cleared before the page closes.
                mRootView.killMyself();
            }

            @Override
            public void onError(int code, String message) {
                mRootView.hideLoading();
                // The server's message is shown unchanged, and the page stays open so the user can
                // try again.
                mRootView.showMessage(message);
            }
        });
    }
}
