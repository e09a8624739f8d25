/*
 * Backs the card info form. fetchCardInfo reads the card held by the user service inside an
 * Observable scheduled by RxUtil.io_main() and delivers it to the view. The first card delivered
 * also goes to loadDefault, guarded by isLoadDefault. save turns the form fields into a JSON body,
 * sends it through updateCardInfo and closes the page on success, or shows the server message on
 * failure.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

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
import com.elberix.module_mine.mvp.contract.CardInfoContract;
import com.elberix.module_mine.mvp.model.entity.WebLocation;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 名片信息编辑页逻辑层. Reads the card kept by the user service and saves the edited fields
 * through it.
 */
@ActivityScope
public class CardInfoPresenter extends BasePresenter<CardInfoContract.Model, CardInfoContract.View> {
    /**
     * Given to the JTErrorHandleSubscriber in fetchCardInfo, so a fetch has to start before
     * onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Set after the first card reaches the view, so loadDefault runs once although the page
     * refetches on every resume.
     */
    private boolean isLoadDefault;

    @Inject
    public CardInfoPresenter(CardInfoContract.Model model, CardInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }

    public void fetchCardInfo() {
        // Wrapping getCardInfo() in Observable.create defers the read until subscription, under
        // RxUtil.io_main(). An exception thrown by the read goes to the subscriber's error path,
        // not to the caller. Under RxJava 2, a null card passed to onNext is turned into an error,
        // so the view is not called with null.
        addDispose(Observable.create(new ObservableOnSubscribe<CardInfo>() {
            @Override
            public void subscribe(ObservableEmitter<CardInfo> e) throws Exception {
                e.onNext(ServiceManager.getInstance().getUserService().getCardInfo());
                e.onComplete();
            }
        }).compose(RxUtil.io_main())
                .subscribeWith(new JTErrorHandleSubscriber<CardInfo>(mErrorHandler) {
                    @Override
                    public void onNext(CardInfo value) {
                        // For the first card, loadDefault runs before the view's fetchCardInfo, so
                        // the defaults are in place when the regular update arrives. Later cards
                        // skip straight to fetchCardInfo.
                        if (!isLoadDefault) {
                            isLoadDefault = true;
                            mRootView.loadDefault(value);
                        }
                        mRootView.fetchCardInfo(value);
                    }
                }));
    }

    /**
     * Domestic sends countryCode 0 and the address as address; foreign sends 1 and
     * foreignAddress. A map pick adds its coordinates.
     */
    public void save(String email, String position, String landline, boolean isInternal, String region,
                     String address, WebLocation location) {
        JsonObject jsonObject = new JsonObject();
        // Gson stores a null string as a JSON null rather than omitting the key, so an empty form
        // field is still sent.
        jsonObject.addProperty("cardEmail", email);
        jsonObject.addProperty("cardPosition", position);
        jsonObject.addProperty("telephone", landline);
        jsonObject.addProperty("countryCode", isInternal ? 0 : 1);
        // region is sent for both kinds of address; only the key that carries the address text
        // changes.
        jsonObject.addProperty("region", region);
        if (isInternal) {
            jsonObject.addProperty("address", address);
        } else {
            jsonObject.addProperty("foreignAddress", address);
        }
        // Coordinates are attached only for a domestic address with a picked location; a foreign
        // save never carries them, even when location is set. They are sent as strings, so a
        // latitude of 31.2 is written as "31.2".
        if (isInternal && location != null) {
            jsonObject.addProperty("latitude", String.valueOf(location.latitude));
            jsonObject.addProperty("longitude", String.valueOf(location.longtitude));
        }
        // The loading indicator is shown before the request, and both callbacks hide it.
        mRootView.showLoading();
        ServiceManager.getInstance().getUserService().updateCardInfo(jsonObject, new Callback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo cardInfo) {
                mRootView.hideLoading();
                // The returned card is not used here; success only closes the page.
                mRootView.killMyself();
            }

            @Override
            public void onError(int code, String message) {
                mRootView.hideLoading();
                // Only the server message is shown and the error code is ignored, so the page
                // stays open for another attempt.
                mRootView.showMessage(message);
            }
        });
    }
}
