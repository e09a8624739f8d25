/*
 * Activity-scoped presenter that keeps a contract model and view, passed to its constructor, plus
 * four field-injected services, and drops those services when destroyed; it adds no behaviour of
 * its own.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.module_mine.mvp.contract.RecommendColleagueContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RecommendColleaguePresenter extends BasePresenter<RecommendColleagueContract.Model, RecommendColleagueContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * The four fields above are not set by this constructor; they are filled only after it
     * returns, so they are still null inside it.
     */
    @Inject
    public RecommendColleaguePresenter(RecommendColleagueContract.Model model, RecommendColleagueContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; after this method all four fields are null, so nothing may
        // use them once the presenter is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
