/*
 * Presenter for the screen that reorders card modules. fetchModuleInfo reads the module list from
 * the user service's current card info and passes it to the view. save sends a module list back as
 * the card's moduleInfos. A successful save closes the screen; a failed save keeps it open and
 * shows the error message.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.ModuleInfo;
import com.elberix.module_mine.mvp.contract.CardDragSortContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CardDragSortPresenter extends BasePresenter<CardDragSortContract.Model, CardDragSortContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject AppManager mAppManager;
    @Inject ImageLoader mImageLoader;
    @Inject Application mApplication;

    @Inject
    public CardDragSortPresenter(CardDragSortContract.Model model, CardDragSortContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected helpers after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The card info is read inside Observable.create, so it runs only when subscribed and on the
     * threads that RxUtil.io_main() applies. The disposable is registered with addDispose.
     */
    public void fetchModuleInfo() {
        addDispose(Observable.create(new ObservableOnSubscribe<List<ModuleInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ModuleInfo>> e) throws Exception {
                List<ModuleInfo> modules = ServiceManager.getInstance().getUserService().getCardInfo().moduleInfos;
                // A missing module list becomes an empty list, so the view always receives a
                // non-null list.
                e.onNext(modules == null ? new ArrayList<ModuleInfo>() : modules);
                e.onComplete();
            }
        }).compose(RxUtil.<List<ModuleInfo>>io_main()).subscribeWith(new JTErrorHandleSubscriber<List<ModuleInfo>>(mErrorHandler) {
            @Override
            public void onNext(List<ModuleInfo> moduleInfos) {
                mRootView.fetchModuleInfo(moduleInfos);
            }
        }));
    }

    /**
     * The list is sent in the order given, as {"moduleInfos": [...]}, with null fields kept by
     * serializeNulls.
     */
    public void save(List<ModuleInfo> modules) {
        JsonObject json = new JsonObject();
        JsonElement element = new GsonBuilder().serializeNulls().create().toJsonTree(modules);
        json.add("moduleInfos", element);

        mRootView.showLoading();
        ServiceManager.getInstance().getUserService().updateCardInfo(json, new Callback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo result) {
                // After a successful update the loading view is hidden before the screen closes
                // itself.
                mRootView.hideLoading();
                mRootView.killMyself();
            }

            @Override
            public void onError(int code, String message) {
                // On failure the screen stays open with the service's message, so the user can try
                // saving again.
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }
        });
    }
}
