/*
 * Loads the detail page of either a client or a clue and toggles its mute state, using a view and
 * model injected by Dagger. The view's type() picks the branch: when it equals Flag.Yes the client
 * calls are used, otherwise the clue calls. Each request is bound to the view's lifecycle, and its
 * errors go to the injected RxErrorHandler. The clue model and the mini program presenter are held
 * as Lazy values. They are resolved only when a clue is muted or SMS sharing text is requested.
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
import com.elberix.radar.module_radar.mvp.contract.ClientClueInfoContract;
import com.elberix.radar.module_radar.mvp.contract.ClientListContract;
import com.elberix.radar.module_radar.mvp.model.entity.MuteReq;

import dagger.Lazy;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 客户/线索详情 Presenter
 */
@ActivityScope
public class ClientClueInfoPresenter extends BasePresenter<ClientClueInfoContract.Model, ClientClueInfoContract.View> {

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
    public ClientClueInfoPresenter(ClientClueInfoContract.Model model, ClientClueInfoContract.View rootView) {
        super(model, rootView);
    }

    public void loadData() {
        // Loading is shown before the request. Both onNext and onError hide it, so a failed
        // request does not leave the indicator up.
        mRootView.showLoading();
        String userId = mRootView.userId();
        // isClient is read once here and reused inside onNext, so the UI branch always matches the
        // request that was actually sent.
        boolean isClient = mRootView.type() == Flag.Yes.value();
        Observable<JTResp<ClientClueInfo>> observable = isClient ? mModel.fetchClientInfo(userId) :
            mModel.fetchClueInfo(userId);
        observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<ClientClueInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<ClientClueInfo> clientInfoResp) {
                        ClientClueInfo info = clientInfoResp.getData();
                        // 刷新通用ui
                        mRootView.refreshCommonUI(info);
                        // 刷新客户或线索独有的ui
                        if (isClient) {
                            mRootView.refreshClientUI(info);
                        } else {
                            mRootView.refreshClueUI(info);
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the RxErrorHandler before the
                        // loading view is hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 屏蔽/取消屏蔽客户或线索
     */
    public void muteClientClue(ClientClueInfo clueInfo) {
        int type = mRootView.type();
        MuteReq req = new MuteReq();
        req.userId = clueInfo.userId;
        // isMute is used as a 0/1 flag, and XOR with 1 requests the opposite state: isMute 1 sends
        // 0, and isMute 0 sends 1.
        req.maskMessagePush = clueInfo.isMute ^ 1;
        boolean isClient = type == Flag.Yes.value();
        Observable<JTResp<String>> observable =
                isClient ? mModel.muteClient(req) : clueModel.get().muteClue(req);
        observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> resp) {
                        // The local flag is flipped only after the server answers, so a failed
                        // request leaves clueInfo unchanged. The message is built from the new
                        // value: if it equals Flag.Yes the item is reported muted, otherwise
                        // unmuted.
                        clueInfo.isMute = clueInfo.isMute ^ 1;
                        String typeText = isClient ? "客户" : "线索";
                        mRootView.showMessage(typeText + (clueInfo.isMute == Flag.Yes.value() ? "已屏蔽" : "屏蔽已取消"));
                        mRootView.refreshMuteUI(clueInfo);
                    }
                });
    }

    /**
     * Only forwards to muteClientClue, so it toggles the state with the same XOR logic.
     */
    public void immuteClientInfo(ClientClueInfo infoEntity) {
        muteClientClue(infoEntity);
    }

    /**
     * The MiniProgramPresenter is created on the first call here, through its Lazy wrapper.
     */
    public void generateSmsSharingTxt() {
        miniProgramPresenter.get().generateSmsSharingTxt();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after the base teardown, so this presenter stops holding them
        // once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
