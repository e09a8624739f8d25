/*
 * Presenter for the message settings page. It keeps the model and view in the base class plus four
 * injected helpers, and it starts no requests. onDestroy runs the base teardown first and then
 * drops the injected references so the finished page's presenter holds none of them.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.module_mine.mvp.contract.MessageSettingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 消息设置页逻辑层. The remind and do-not-disturb choices stay on the page, so nothing is requested here.
 */
@ActivityScope
public class MessageSettingPresenter extends BasePresenter<MessageSettingContract.Model, MessageSettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MessageSettingPresenter(MessageSettingContract.Model model, MessageSettingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
