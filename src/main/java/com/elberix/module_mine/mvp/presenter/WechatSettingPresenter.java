/*
 * Turns the WeChat settings form into a JSON object of three card fields and sends it through the
 * user service's updateCardInfo, driving the page's loading state and exit from the callback. save
 * builds the parameters and updateCardInfo performs the request; neither uses the four injected
 * fields, which are only cleared in onDestroy.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_mine.mvp.contract.WechatSettingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 微信设置页逻辑层.
 */
@ActivityScope
public class WechatSettingPresenter extends BasePresenter<WechatSettingContract.Model, WechatSettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WechatSettingPresenter(WechatSettingContract.Model model, WechatSettingContract.View rootView) {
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
     * onlyShowWeChatForExchangeCard 1 shows the WeChat number only after cards are exchanged. The
     * code url is the uploaded QR image, or the one already on the card.
     */
    public void save(boolean isShowExchange, String wechat, String wechatCodeUrl) {
        JsonObject params = new JsonObject();
        // The boolean goes out as a number: true becomes 1 and false 0.
        params.addProperty("onlyShowWeChatForExchangeCard", isShowExchange ? 1 : 0);
        params.addProperty("wechat", wechat);
        // A null code url is sent as an empty string, so the key is always present; wechat is
        // passed on unchanged.
        params.addProperty("wechatCodeUrl", wechatCodeUrl == null ? "" : wechatCodeUrl);
        updateCardInfo(params);
    }

    /**
     * Sends the changed fields; the page closes once the server has taken them and stays open
     * with the message otherwise.
     */
    private void updateCardInfo(JsonObject params) {
        // The loading state is raised before the call and both callbacks lower it, so it is
        // cleared whichever way the request ends.
        mRootView.showLoading();
        ServiceManager.getInstance().getUserService().updateCardInfo(params, new Callback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo cardInfo) {
                // The CardInfo returned here is not used by this page.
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
