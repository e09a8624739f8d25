/*
 * Loads one record for a screen that shows either a client or a clue. loadDataInNeed asks the view
 * for its type and user id and picks the matching fetch on the lazily created info model. It
 * pushes the result to the view and manages the loading indicator. Injected fields are set after
 * construction, and the non-lazy ones are cleared in onDestroy.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.constants.Flag;
import com.elberix.radar.module_radar.mvp.contract.ClientClueInfoContract;
import com.elberix.radar.module_radar.mvp.contract.ClueClientDetailContract;

import dagger.Lazy;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <p>
 * 描述：Clue 与 client 详情复用页面接口
 */
@ActivityScope
public class ClueClientDetailPresenter extends BasePresenter<ClueClientDetailContract.Model, ClueClientDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Lazy, so the info model is resolved only on the first get in loadDataInNeed; later gets
     * return that same instance.
     */
    @Inject Lazy<ClientClueInfoContract.Model> infoModel;
    @Inject
    public ClueClientDetailPresenter(ClueClientDetailContract.Model model, ClueClientDetailContract.View rootView) {
        super(model, rootView);
    }

    public void loadDataInNeed() {
        mRootView.showLoading();
        // A type equal to Flag.Yes.value() selects the client fetch; any other value falls through
        // to the clue fetch, with the same user id either way.
        Observable<JTResp<ClientClueInfo>> observable = mRootView.type() == Flag.Yes.value() ? infoModel.get().fetchClientInfo(mRootView.userId())
                : infoModel.get().fetchClueInfo(mRootView.userId());
        // No scheduler is set here, so both callbacks run on whatever thread the model's
        // observable emits on.
        observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<ClientClueInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<ClientClueInfo> repoResult) {
                        mRootView.hideLoading();
                        mRootView.refreshUI(repoResult.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
