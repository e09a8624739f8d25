/*
 * Runs the second card-editing step. It loads the user's card, lets the user pick and crop a
 * square avatar and upload it, and sends the edited card fields to the user service before telling
 * the view to move to the next step. Each public method starts one asynchronous flow through
 * services from ServiceManager and reports back only through mRootView: loading indicators,
 * messages and data. The isLoadDefault flag persists across fetchCardInfo calls, so the view's
 * defaults are filled once per presenter. The injected fields are set after construction and
 * cleared in onDestroy, so flows should start only between those two points.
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
import com.elberix.commonservice.callback.PicCropCallback;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.callback.UploadCallback;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.picture.bean.CropConfig;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_mine.mvp.contract.MakeCardSecondContract;
import com.elberix.module_mine.mvp.model.entity.WebLocation;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MakeCardSecondPresenter extends BasePresenter<MakeCardSecondContract.Model, MakeCardSecondContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MakeCardSecondPresenter(MakeCardSecondContract.Model model, MakeCardSecondContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter holds none
     * of them after the view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Stays false until the first card value arrives in fetchCardInfo. After that it stays true
     * for the rest of this presenter's life, so later fetches skip loadDefault.
     */
    private boolean isLoadDefault;

    public void fetchCardInfo() {
        // getCardInfo is called inside create, so the lookup runs only on subscription and on the
        // schedulers RxUtil.io_main() applies. Anything it throws is routed to the subscriber's
        // error path, and the disposable is registered with the base presenter through addDispose.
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
                        // Example: the first emission calls loadDefault and then fetchCardInfo,
                        // while the second emission calls only fetchCardInfo.
                        if (!isLoadDefault) {
                            mRootView.loadDefault(value);
                            isLoadDefault = true;
                        }
                        mRootView.fetchCardInfo(value);
                    }
                }));
    }

    /**
     * Chains three asynchronous steps: open the album, crop the chosen image, then upload the
     * cropped file through the private overload. Errors from the album or the crop step surface
     * only as a message on the view.
     */
    public void uploadAvatar() {
        ServiceManager.getInstance()
                .getPictureService()
                .openAlbum(mRootView.getActivity(), 1, new PictureCallback() {
                    @Override
                    public void onResult(List<MediaEntity> mediaEntityList) {
                        // Only the first entry of the returned list is used, so the callback
                        // expects the list to hold at least one element.
                        CropConfig cropConfig = new CropConfig(mediaEntityList.get(0).path);
                        // Setting both aspect values to 1 requests a 1:1 crop, which gives a
                        // square avatar.
                        cropConfig.aspect_ratio_x = 1;
                        cropConfig.aspect_ratio_y = 1;
                        ServiceManager.getInstance()
                                .getPictureService()
                                .startCrop(mRootView.getActivity(), cropConfig, new PicCropCallback() {
                                    @Override
                                    public void onResult(MediaEntity mediaEntity) {
                                        // The cropped result's compressPath is uploaded, not the
                                        // path first picked from the album.
                                        uploadAvatar(mediaEntity.compressPath);
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        mRootView.showMessage(t.getMessage());
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Shows loading before the upload starts, and both onSuccess and onError hide it, so each
     * completion clears the indicator. Progress events are ignored, and success only hides the
     * indicator.
     */
    private void uploadAvatar(String path) {
        mRootView.showLoading();
        ServiceManager.getInstance()
                .getQCloudService()
                .uploadHeadLogo(path, new UploadCallback<List<String>>() {
                    @Override
                    public void onProgress(final long progress, final long max, final int index) {
                    }

                    @Override
                    public void onSuccess(List<String> url) {
                        mRootView.hideLoading();

                    }

                    @Override
                    public void onError(final int code, String message) {
                        mRootView.hideLoading();
                        mRootView.showMessage(message);
                    }
                });
    }

    /**
     * Builds the JSON body for updateCardInfo. Boolean flags are sent as integers, and the address
     * goes under a different key depending on isInChina.
     */
    public void save(String wordName, String wechat, String email, boolean isInChina, String province,
                     String address, String phone, boolean mobileHideStatus, WebLocation location) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cardPosition", wordName);
        jsonObject.addProperty("wechat", wechat);
        jsonObject.addProperty("cardEmail", email);
        // Example: isInChina true sends countryCode 0 and stores the address under "address";
        // false sends countryCode 1 and uses "foreignAddress".
        jsonObject.addProperty("countryCode", isInChina ? 0 : 1);
        jsonObject.addProperty("region", province);
        jsonObject.addProperty("cardShowPhone", phone);
        // The mapping is inverted: mobileHideStatus true is sent as 0, and false as 1.
        jsonObject.addProperty("mobileHideStatus", mobileHideStatus ? 0 : 1);
        if (isInChina) {
            jsonObject.addProperty("address", address);
        } else {
            jsonObject.addProperty("foreignAddress", address);
        }
        // Coordinates are optional, and a null location adds neither key. Both values are sent as
        // strings, with longitude read from the longtitude field.
        if(location != null) {
            jsonObject.addProperty("latitude", String.valueOf(location.latitude));
            jsonObject.addProperty("longitude", String.valueOf(location.longtitude));
        }
        // Loading is hidden on both callback paths, and only success moves the view on with
        // launchMakeThird.
        mRootView.showLoading();
        ServiceManager
                .getInstance()
                .getUserService()
                .updateCardInfo(jsonObject, new Callback<CardInfo>() {
                    @Override
                    public void onSuccess(CardInfo cardInfo) {
                        mRootView.hideLoading();
                        mRootView.launchMakeThird();
                    }

                    @Override
                    public void onError(int code, String message) {
                        mRootView.hideLoading();
                        mRootView.showMessage(message);
                    }
                });
    }
}
