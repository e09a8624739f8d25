/*
 * Backs the screen that edits a client or clue record and fills it from business-card OCR. The
 * view's type flag picks the client or clue path for both loading and saving. Saving sends the
 * view's modified JSON only after the phone and email pass their patterns, and it closes the
 * screen when nothing changed. Card recognition runs in the shared OCR service, whose engine is
 * started in the constructor and released in onDestroy. Its callback hands a non-null card to an
 * Rx chain that converts it off the main thread and returns the field list to the view.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;
import android.util.Patterns;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.picture.bean.BusinessCard;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.UserIdReq;
import com.elberix.constants.Flag;
import com.elberix.radar.module_radar.mvp.contract.ClientClueInfoContract;
import com.elberix.radar.module_radar.mvp.contract.ClueClientEditContract;
import com.elberix.radar.module_radar.mvp.model.entity.RecognizedResult;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public class ClueClientEditPresenter extends BasePresenter<ClueClientEditContract.Model, ClueClientEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    Lazy<ClientClueInfoContract.Model> infoModel;
    @Inject
    Gson gson;
    /**
     * Requires exactly eleven ASCII digits and nothing else. "13800000000" matches, while a
     * ten-digit number, a leading "+" or any space fails.
     */
    private Pattern phonePattern = Pattern.compile("^[0-9]{11}$");
    private Pattern emailPattern = Patterns.EMAIL_ADDRESS;

    @Inject
    public ClueClientEditPresenter(ClueClientEditContract.Model model, ClueClientEditContract.View rootView) {
        super(model, rootView);
        initOrcService();
    }

    private void initOrcService() {
        ServiceManager.getInstance().getOCRService().initEngine();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

        // Closes the OCR engine started in the constructor, so the engine lives exactly as long as
        // this presenter.
        ServiceManager.getInstance().getOCRService().releaseEngine();
    }

    /**
     * Fetches the record for the view's userId from the client endpoint when type() equals
     * Flag.Yes, otherwise from the clue endpoint, and passes its data to refreshUI. infoModel is a
     * Lazy, so that model is only built the first time this runs.
     */
    public void loadDataInNeed() {
        boolean isClient = mRootView.type() == Flag.Yes.value();
        ClientClueInfoContract.Model infoModel = this.infoModel.get();
        Observable<JTResp<ClientClueInfo>> clientClueInfoObservable;
        if (isClient) {
            clientClueInfoObservable = infoModel.fetchClientInfo(mRootView.userId());
        } else {
            clientClueInfoObservable = infoModel.fetchClueInfo(mRootView.userId());
        }

        // Bound to the view lifecycle so the request is disposed when the view ends. Failures go
        // only to the injected error handler, because the subscriber overrides onNext alone.
        clientClueInfoObservable
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ClientClueInfoSubscriber());

    }

    public void save() {

        boolean modified = mRootView.isModified();
        JsonObject modifiedData = mRootView.modifiedData();
        // With no modification flag or no changed JSON there is nothing to send, so the else
        // branch just closes the screen.
        if (modified && modifiedData != null) {
            // A validation failure leaves the screen open with a message and sends no request.
            if (!validatePhoneAndEmail()) {
                return;
            }
            // The same Flag.Yes test used when loading selects "customer" or "clue" as the record
            // kind passed to the update call.
            boolean isClient = mRootView.type() == Flag.Yes.value();
            Observable<JTResp<String>> observable;
            if (isClient) {
                observable = mModel.updateClientClueInfo("customer", modifiedData);
            } else {
                observable = mModel.updateClientClueInfo("clue", modifiedData);
            }

            // The loading state set here is cleared by ModifyInfoSubscriber on both success and
            // error.
            mRootView.showLoading();

            observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ModifyInfoSubscriber(isClient));
        } else {
            mRootView.killMyself();
        }
    }

    /**
     * Empty or null values are skipped, so clearing a field passes. The phone is checked first and
     * returns early, so when both values are wrong only the phone message is shown.
     */
    private boolean validatePhoneAndEmail() {
        String modifiedPhone = mRootView.getModifiedPhone();
        String modifiedEmail = mRootView.getModifiedEmail();
        if (StringUtils.isNotNullAndEmpty(modifiedPhone)) {
            if (!phonePattern.matcher(modifiedPhone).matches()) {
                mRootView.showMessage("请输入正确的手机号");
                return false;
            }
        }
        if (StringUtils.isNotNullAndEmpty(modifiedEmail)) {
            if (!emailPattern.matcher(modifiedEmail).matches()) {
                mRootView.showMessage("请输入正确的邮箱");
                return false;
            }
        }
        return true;
    }

    /**
     * Recognizes the image at compressPath, not the original. The loading text shown here is
     * cleared by the callback or by the result subscriber.
     */
    public void recognizeBusinessCard(MediaEntity mediaEntity) {
        mRootView.showLoading("正在识别名片");
        ServiceManager.getInstance().getOCRService()
                .recognizeBusinessCard(mediaEntity.compressPath, new BusinessCardRecognizeCallback());
    }

    /**
     * 将识别结果分发给UI
     */
    private void dispatchRecognizedResult(BusinessCard businessCard) {
        // Conversion runs on the computation scheduler, and only result delivery switches to the
        // main thread, where the subscriber updates the view.
        Observable.just(businessCard)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .map(new Convert2RecognizedResultFunc())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecognizedResultSubscriber(businessCard));
    }

    /**
     * Builds one entry per non-empty card field in a fixed order: name, phone, company, job title,
     * address, WeChat and email, each with its fixed numeric first argument and label. A card with
     * only a name and a phone yields two entries. A card with every field empty yields an empty
     * list, which Convert2RecognizedResultFunc turns into an error.
     */
    @NotNull
    private List<RecognizedResult> convertRecognizedResult(BusinessCard businessCard) {
        final List<RecognizedResult> results = new ArrayList<>();
        if (StringUtils.isNotNullAndEmpty(businessCard.getName())) {
            results.add(new RecognizedResult(0, "姓名", businessCard.getName()));
        }
        if (StringUtils.isNotNullAndEmpty(businessCard.getPhone())) {
            RecognizedResult recognizedResult = new RecognizedResult(2, "手机", businessCard.getPhone());
            // diff marks a recognized phone that differs from the view's remark phone; for
            // example, card "13800000001" against remark "13800000000" gives true. The hint title
            // is set on the same entry.
            recognizedResult.setDiff(!StringUtils.equal(businessCard.getPhone(), mRootView.getRemarkPhone()))
                    .setHintTitle("号码");
            results.add(recognizedResult);
        }
        if (StringUtils.isNotNullAndEmpty(businessCard.getCompany())) {
            results.add(new RecognizedResult(3, "公司", businessCard.getCompany()));
        }
        if (StringUtils.isNotNullAndEmpty(businessCard.getJobTitle())) {
            results.add(new RecognizedResult(4, "职位", businessCard.getJobTitle()));
        }
        if (StringUtils.isNotNullAndEmpty(businessCard.getAddress())) {
            results.add(new RecognizedResult(6, "地址", businessCard.getAddress()));
        }
        if (StringUtils.isNotNullAndEmpty(businessCard.getWechat())) {
            results.add(new RecognizedResult(8, "微信号", businessCard.getWechat()));
        }
        if (StringUtils.isNotNullAndEmpty(businessCard.getEmail())) {
            results.add(new RecognizedResult(9, "邮箱", businessCard.getEmail()));
        }
        return results;
    }

    private class ClientClueInfoSubscriber extends ErrorHandleSubscriber<JTResp<ClientClueInfo>> {

        public ClientClueInfoSubscriber() {
            super(mErrorHandler);
        }

        @Override
        public void onNext(JTResp<ClientClueInfo> response) {
            mRootView.refreshUI(response.getData());
        }
    }

    /**
     * Finishes a save. On success it shows a toast, tells the view to reset its modified state,
     * hides loading and closes the screen, in that order.
     */
    private class ModifyInfoSubscriber extends ErrorHandleSubscriber<JTResp<String>> {
        private final boolean isClient;

        public ModifyInfoSubscriber(boolean isClient) {
            super(mErrorHandler);
            this.isClient = isClient;
        }

        @Override
        public void onNext(JTResp<String> response) {
            mRootView.showToast("资料已保存");
            mRootView.refreshModified();
            mRootView.hideLoading();
            mRootView.killMyself();
        }

        /**
         * Calls the base handler first, then clears loading and shows the throwable's message
         * while the screen stays open for another try.
         */
        @Override
        public void onError(Throwable t) {
            super.onError(t);
            mRootView.hideLoading();
            mRootView.showMessage(t.getMessage());
        }
    }


    /**
     * Maps any successful response to a markAsClient request for the view's userId and discards
     * the incoming response. It is shaped for use with flatMap.
     */
    private class MarkAsClientFunction implements Function<JTResp<String>, ObservableSource<JTResp<String>>> {

        @Override
        public ObservableSource<JTResp<String>> apply(@io.reactivex.annotations.NonNull JTResp<String> stringJTResp) throws Exception {
            UserIdReq userIdReq = new UserIdReq();
            userIdReq.userId = mRootView.userId();
            return mModel.markAsClient(userIdReq);

        }
    }

    /**
     * 将名片识别结果转换为字段列表, 为空时视为识别失败
     */
    private class Convert2RecognizedResultFunc implements Function<BusinessCard, List<RecognizedResult>> {
        @Override
        public List<RecognizedResult> apply(BusinessCard businessCard) throws Exception {
            List<RecognizedResult> result = convertRecognizedResult(businessCard);

            // An empty list becomes a JTException, so the chain ends in
            // RecognizedResultSubscriber.onError and the view shows its recognition-error state
            // instead of an empty result.
            if (!ArrayUtils.isEmpty(result)) {
                return result;
            } else {
                throw new JTException("名片识别失败");
            }
        }
    }

    /**
     * Keeps the source card so the view gets its card image alongside the converted field list.
     * Both the success and error paths hide loading.
     */
    private class RecognizedResultSubscriber extends JTErrorHandleSubscriber<List<RecognizedResult>> {
        private final BusinessCard businessCard;

        public RecognizedResultSubscriber(BusinessCard businessCard) {
            super(mErrorHandler);
            this.businessCard = businessCard;
        }

        @Override
        public void onNext(List<RecognizedResult> resultList) {
            mRootView.hideLoading();
            mRootView.showRecognizedResult(businessCard.getCardImg(), resultList);
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            mRootView.hideLoading();
            mRootView.showRecognizedError();
        }
    }

    /**
     * Entry point from the OCR service. A null card on success is treated the same as a failure.
     */
    private class BusinessCardRecognizeCallback implements Callback<BusinessCard> {

        @Override
        public void onSuccess(BusinessCard result) {
            if (result != null) {
                dispatchRecognizedResult(result);
            } else {
                mRootView.hideLoading();
                mRootView.showRecognizedError();
            }
        }

        @Override
        public void onError(int code, String errorMessage) {
            mRootView.showRecognizedError();
            mRootView.hideLoading();
        }
    }


}
