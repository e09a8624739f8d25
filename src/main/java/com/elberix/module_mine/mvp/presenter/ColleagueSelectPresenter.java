/*
 * Holds the injected error handler, application, image loader and app manager for the colleague
 * selection page and issues no requests of its own. Its only behaviour is dropping those
 * references in onDestroy after the base teardown.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.module_mine.mvp.contract.ColleagueSelectContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 选择同事页逻辑层. The page fills its list itself, so nothing is requested here.
 */
@ActivityScope
public class ColleagueSelectPresenter extends BasePresenter<ColleagueSelectContract.Model, ColleagueSelectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ColleagueSelectPresenter(ColleagueSelectContract.Model model, ColleagueSelectContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; clearing the four references afterwards means the
        // presenter should not be used to start requests after this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
