/*
 * Presenter that ties an AddColleagueCardContract model and view together and receives four
 * injected helpers, but adds no behaviour of its own beyond releasing them.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.module_mine.mvp.contract.AddColleagueCardContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddColleagueCardPresenter extends BasePresenter<AddColleagueCardContract.Model, AddColleagueCardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AddColleagueCardPresenter(AddColleagueCardContract.Model model, AddColleagueCardContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected fields are dropped so the presenter holds
        // no reference to them after destroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
