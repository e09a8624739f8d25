/*
 * Presenter for adding a customer by hand. It is built with its model and view and then given
 * shared app services and a lazily created UserInfoSaverPresenter. It adds no logic of its own;
 * callers reach the user-info saving logic through getUserInfoSaver.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.radar.module_radar.mvp.contract.AddCustomerManuallyContract;

import dagger.Lazy;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddCustomerManuallyPresenter extends BasePresenter<AddCustomerManuallyContract.Model, AddCustomerManuallyContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Held as Lazy, so the saver presenter is built on the first get() and not when this presenter
     * is created.
     */
    @Inject
    Lazy<UserInfoSaverPresenter> presenter;

    @Inject
    public AddCustomerManuallyPresenter(AddCustomerManuallyContract.Model model, AddCustomerManuallyContract.View rootView) {
        super(model, rootView);
    }

    public UserInfoSaverPresenter getUserInfoSaver() {
        // Each call goes through the same Lazy, so repeated calls give the same saver presenter.
        return presenter.get();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected services after the base teardown, so any later use of them here would
        // see null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
