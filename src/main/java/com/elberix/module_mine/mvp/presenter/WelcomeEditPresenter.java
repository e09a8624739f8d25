/*
 * Loads and saves the page's welcome text through the contract model, with each request bound to
 * the view's lifecycle through RxLifecycleUtils. fetchWelcome fills the edit field from the
 * server, falling back to the view's default text. save checks the input locally before sending it
 * and closes the page on success.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_mine.mvp.contract.WelcomeEditContract;
import com.elberix.module_mine.mvp.model.entity.resp.WelcomeResp;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 欢迎语设置页逻辑层.
 */
@ActivityScope
public class WelcomeEditPresenter extends BasePresenter<WelcomeEditContract.Model, WelcomeEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WelcomeEditPresenter(WelcomeEditContract.Model model, WelcomeEditContract.View rootView) {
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
     * Shows the saved welcome text, or the page's default text when none is saved yet.
     */
    public void fetchWelcome() {
        // No loading state is shown while fetching; only the edit field changes.
        mModel.fetchWelcome()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<WelcomeResp>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<WelcomeResp> resp) {
                        WelcomeResp welcome = resp.getData();
                        // Only null or zero-length content counts as missing; whitespace such as "
                        // " is shown as it is, unlike in save, which trims.
                        if (welcome == null || TextUtils.isEmpty(welcome.content)) {
                            mRootView.setEtWelcome(mRootView.getDefaultWelcome());
                        } else {
                            mRootView.setEtWelcome(welcome.content);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to RxErrorHandler first; the default
                        // text then keeps the field from staying blank.
                        super.onError(t);
                        mRootView.setEtWelcome(mRootView.getDefaultWelcome());
                    }
                });
    }

    /**
     * The page closes once the server has the text; an empty text is refused here.
     */
    public void save(String welcome) {
        // The null check comes first so trim() is never called on null; "   " trims to "" and is
        // refused without a request.
        if (TextUtils.isEmpty(welcome) || TextUtils.isEmpty(welcome.trim())) {
            mRootView.showMessage("请输入欢迎语");
            return;
        }
        // Loading starts only after validation passes, so a refused input never shows it.
        mRootView.showLoading();
        mModel.updateWelcome(welcome)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> resp) {
                        mRootView.hideLoading();
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super, so the failure reaches the user only
                        // through the message below and not through RxErrorHandler.
                        mRootView.hideLoading();
                        // A Throwable without a message, for example one created with no text,
                        // falls back to 保存失败.
                        mRootView.showMessage(t.getMessage() == null ? "保存失败" : t.getMessage());
                    }
                });
    }
}
