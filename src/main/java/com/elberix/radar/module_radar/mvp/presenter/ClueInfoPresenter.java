/*
 * Drives the client or clue detail screen. It loads the record for the view's userId, refreshes
 * the shared UI and then the part for that type, and toggles message muting. The view's type()
 * compared with Flag.Yes selects either the client calls on the main model or the clue calls. The
 * clue model and the mini-program presenter are resolved lazily on first use.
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
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.ClientListContract;
import com.elberix.radar.module_radar.mvp.contract.ClueInfoContract;
import com.elberix.radar.module_radar.mvp.model.entity.MuteReq;

import dagger.Lazy;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ClueInfoPresenter extends BasePresenter<ClueInfoContract.Model, ClueInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    Lazy<ClientListContract.Model> clientModel;
    @Inject
    Lazy<ClientClueContract.Model> clueModel;
    @Inject
    Lazy<MiniProgramPresenter> miniProgramPresenter;

    @Inject
    public ClueInfoPresenter(ClueInfoContract.Model model, ClueInfoContract.View rootView) {
        super(model, rootView);
    }

    public void loadData() {
        String userId = mRootView.userId();
        boolean isClient = mRootView.type() == Flag.Yes.value();
        Observable<JTResp<ClientClueInfo>> clientClueInfoObservable;
        if (isClient) {
            clientClueInfoObservable = mModel.fetchClientInfo(userId);
        } else {
            clientClueInfoObservable = mModel.fetchClueInfo(userId);
        }
        // For every response, refreshCommonUI runs first, then exactly one of the client or clue
        // refresh methods, chosen by the isClient value captured above.
        clientClueInfoObservable
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<ClientClueInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<ClientClueInfo> response) {
                        ClientClueInfo clientClueInfo = response.getData();

                        /**
                         * 客户线索共用
                         */
                        mRootView.refreshCommonUI(clientClueInfo);

                        if (isClient) {
                            mRootView.refreshClientUI(clientClueInfo);
                        } else {
                            mRootView.refreshClueUI(clientClueInfo);
                        }
                    }
                });
    }

    public void muteClientClue(ClientClueInfo info) {
        int type = mRootView.type();
        MuteReq muteReq = new MuteReq();
        muteReq.userId = info.userId;
        // For an isMute of 0 or 1, XOR with 1 gives the opposite value. A record with isMute 0
        // sends maskMessagePush 1, and one with 1 sends 0.
        muteReq.maskMessagePush = info.isMute ^ 1;
        boolean isClient = type == Flag.Yes.value();
        Observable<JTResp<String>> observable;
        if (isClient) {
            observable = mModel.muteClient(muteReq);
        } else {
            observable = clueModel.get().muteClue(muteReq);
        }
        observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> response) {
                        // The local flag flips only after the server accepts the request, so a
                        // failed call leaves info and the mute UI unchanged. The message reports
                        // muted when the new isMute equals Flag.Yes, and otherwise reports that
                        // muting was lifted.
                        info.isMute = info.isMute ^ 1;
                        String name = isClient ? "客户" : "线索";
                        mRootView.showMessage(name + (info.isMute == Flag.Yes.value() ? "已屏蔽" : "屏蔽已取消"));
                        mRootView.refreshMuteUI(info);
                    }
                });

    }

    /**
     * Shares the toggle in muteClientClue, so the result depends on the current isMute rather than
     * always unmuting.
     */
    public void immuteClientInfo(ClientClueInfo info) {
        muteClientClue(info);
    }

    public void generateSmsSharingTxt() {
        // Delegates to the lazily resolved MiniProgramPresenter, which is created on the first
        // call.
        miniProgramPresenter.get().generateSmsSharingTxt();
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base cleanup, so the presenter no longer holds
        // them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
