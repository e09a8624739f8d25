/*
 * Presenter for the card-made page. It keeps the model and view in the base class plus the four
 * injected helpers, and it starts no requests. Its only behaviour is onDestroy, which runs the
 * base teardown and then drops the injected references.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.module_mine.mvp.contract.MakeSuccessContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 名片制作完成页逻辑层. The page reads the saved card itself, so nothing is requested here.
 */
@ActivityScope
public class MakeSuccessPresenter extends BasePresenter<MakeSuccessContract.Model, MakeSuccessContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MakeSuccessPresenter(MakeSuccessContract.Model model, MakeSuccessContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
