/*
 * Drives the first card-making step: loading the current card and saving the chosen style,
 * uploading pictures first when the style needs them. fetchCardInfo reads the card through an
 * RxJava observable and hands it to the view. save picks a path with CardStyleHelper.needImage.
 * The picture path gathers local paths, checks them with checkHasImage, uploads them through the
 * QCloud service, joins the returned URLs and then calls updateCardInfo, while the plain path
 * calls updateCardInfo at once. updateCardInfo sends one JSON update and, on success, calls
 * launchMakeCardSecond.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.callback.UploadCallback;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_mine.app.config.CardStyleHelper;
import com.elberix.module_mine.mvp.contract.MakeCardFirstContract;
import com.elberix.module_mine.mvp.model.entity.CardSelectType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 制作名片第一步逻辑层: the card style and its pictures. Saving works as on the style page, but a
 * successful save leads to the second step instead of closing.
 */
@ActivityScope
public class MakeCardFirstPresenter extends BasePresenter<MakeCardFirstContract.Model, MakeCardFirstContract.View> {
    /**
     * Used only by the fetchCardInfo subscriber; save's callbacks report errors through
     * showMessage instead.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MakeCardFirstPresenter(MakeCardFirstContract.Model model, MakeCardFirstContract.View rootView) {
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

    public void fetchCardInfo() {
        // The lookup runs inside subscribe, on the scheduler that RxUtil.io_main() sets, and
        // addDispose registers the subscription with the base presenter.
        addDispose(Observable.create(new ObservableOnSubscribe<CardInfo>() {
            @Override
            public void subscribe(ObservableEmitter<CardInfo> emitter) throws Exception {
                emitter.onNext(ServiceManager.getInstance().getUserService().getCardInfo());
                emitter.onComplete();
            }
        }).compose(RxUtil.io_main()).subscribeWith(new JTErrorHandleSubscriber<CardInfo>(mErrorHandler) {
            @Override
            public void onNext(CardInfo cardInfo) {
                mRootView.fetchCardInfo(cardInfo);
            }
        }));
    }

    /**
     * Styles that need pictures upload them first; the others save the style alone.
     */
    public void save(int styleType, List<CardSelectType> list) {
        // Both branches show loading before a request. The picture branch does it inside
        // uploadImage, only after the picture check passes, so a failed check gives a message with
        // no loading state.
        if (CardStyleHelper.needImage(styleType)) {
            uploadImage(list, styleType);
        } else {
            mRootView.showLoading();
            updateCardInfo(false, null, styleType);
        }
    }

    /**
     * Style 9 keeps its pictures as customTemplateUrl, the others as cardHeadImage.
     */
    private void updateCardInfo(boolean isCardHeadImage, String images, int styleType) {
        // With images "u1,u2", styleType 9 gives {"templateType":9,"customTemplateUrl":"u1,u2"},
        // and styleType 2 with the flag set gives {"templateType":2,"cardHeadImage":"u1,u2"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("templateType", styleType);
        // Style 9 is tested before isCardHeadImage, so for 9 the flag has no effect.
        if (styleType == 9) {
            jsonObject.addProperty("customTemplateUrl", images);
        } else if (isCardHeadImage) {
            jsonObject.addProperty("cardHeadImage", images);
        }
        // Each callback hides the loading view that save or uploadImage showed before reaching
        // this call; the returned CardInfo is not used.
        ServiceManager.getInstance().getUserService().updateCardInfo(jsonObject, new Callback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo data) {
                mRootView.hideLoading();
                mRootView.launchMakeCardSecond();
            }

            @Override
            public void onError(int code, String errorMessage) {
                mRootView.hideLoading();
                mRootView.showMessage(errorMessage);
            }
        });
    }

    private void uploadImage(List<CardSelectType> list, final int styleType) {
        // Entries whose path StringUtils.isNotEmpty rejects are skipped; e.g. paths [p1, "", p2]
        // upload as [p1, p2]. A null list leaves imageList empty for checkHasImage to judge.
        List<String> imageList = new ArrayList<>();
        if (list != null) {
            for (CardSelectType cardSelectType : list) {
                if (StringUtils.isNotEmpty(cardSelectType.path)) {
                    imageList.add(cardSelectType.path);
                }
            }
        }
        if (!CardStyleHelper.checkHasImage(styleType, imageList)) {
            // The method returns before showLoading, so there is no loading view to close.
            mRootView.showMessage("请选择名片图");
            return;
        }
        mRootView.showLoading();
        // After a successful upload the loading view stays up through updateCardInfo, whose
        // callbacks hide it.
        ServiceManager.getInstance().getQCloudService().uploadAlbum(imageList, new UploadCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // Several pictures are joined with commas, e.g. "a,b,c".
                StringBuilder images = new StringBuilder();
                for (String imageUrl : data) {
                    // A comma is written only after an earlier URL, so there is no leading or
                    // trailing comma; an empty result gives "".
                    if (images.length() > 0) {
                        images.append(",");
                    }
                    images.append(imageUrl);
                }
                updateCardInfo(true, images.toString(), styleType);
            }

            @Override
            public void onError(int code, String errorMessage) {
                mRootView.hideLoading();
                mRootView.showMessage(errorMessage);
            }

            @Override
            public void onProgress(long uploadedSizeInBytes, long totalSizeInBytes, int currentFileIndex) {
            }
        });
    }
}
