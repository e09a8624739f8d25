/*
 * Requests share text from the model and, depending on the caller, hands it to the view:
 * getWechatShareTxt passes the text on, or null on failure, while preloadWechatShareTxt sends the
 * same request without notifying the view.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.radar.module_radar.mvp.contract.ShareWechatContract;
import com.elberix.radar.module_radar.mvp.model.entity.WechatShareTxtResp;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ShareWechatPresenter extends BasePresenter<ShareWechatContract.Model, ShareWechatContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ShareWechatPresenter(ShareWechatContract.Model model, ShareWechatContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Public entry that delivers the result, or null on failure, to the view.
     */
    public void getWechatShareTxt() {
        getWechatShareTxt(true);
    }

    /**
     * Sends the same request, but neither success nor failure is passed to the view.
     */
    public void preloadWechatShareTxt() {
        getWechatShareTxt(false);
    }

    /**
     * notify is captured by both callbacks and is the only thing that separates the two public
     * entry points.
     */
    private void getWechatShareTxt(final boolean notify) {
        mModel.queryWechatShareTxt().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DefaultObserver<WechatShareTxtResp>() {
                    @Override
                    public void onNext(WechatShareTxtResp resp) {
                        // The null check covers a view that is gone by the time the response
                        // arrives.
                        if (mRootView != null && notify)
                            mRootView.shareWechatTxt(resp.getData().share);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view receives null, so shareWechatTxt has to handle a
                        // missing text.
                        if (mRootView != null && notify)
                            mRootView.shareWechatTxt(null);
                    }
                });
    }

    /**
     * Releases the injected references after the base presenter's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
