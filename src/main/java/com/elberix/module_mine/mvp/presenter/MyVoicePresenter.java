/*
 * Holds the injected dependencies for the voice page and drops them when the page ends. It adds no
 * methods beyond its constructor and onDestroy.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.module_mine.mvp.contract.MyVoiceContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 语音录制页逻辑层. The page records and uploads the voice itself and hands it back to its caller, so
 * nothing is requested here.
 */
@ActivityScope
public class MyVoicePresenter extends BasePresenter<MyVoiceContract.Model, MyVoiceContract.View> {
    /**
     * Set after the constructor by MyVoicePresenter_MembersInjector, so they are null while the
     * constructor runs.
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
    public MyVoicePresenter(MyVoiceContract.Model model, MyVoiceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Then the references are dropped so they are not held after the
        // page ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
