/*
 * Drives the card edit page. A fetch subscribes to the user service's card stream and starts the
 * model's label and appraisal queries, pushing each result into the view. Each card that arrives
 * starts two more model queries, colleagues and goods, and their lists reach the view paired with
 * that card. Stream subscriptions are registered with addDispose, while the audio update uses a
 * plain callback with a loading indicator around it. onDestroy drops the injected references after
 * the base teardown.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.module_mine.mvp.contract.CardEditContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 名片编辑页逻辑层. Loads the card from the server (which also refreshes the kept copy) together
 * with its colleagues, goods, labels and appraisals.
 */
@ActivityScope
public class CardEditPresenter extends BasePresenter<CardEditContract.Model, CardEditContract.View> {
    /**
     * Passed to every JTErrorHandleSubscriber created here, so requests need to be started before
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

    @Inject
    public CardEditPresenter(CardEditContract.Model model, CardEditContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the injected references are cleared only afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }

    /**
     * Called on every resume. Colleagues and goods are queried for the card that arrived; labels
     * and appraisals are queried alongside it.
     */
    public void fetchCardInfo() {
        // The card stream, label query and comment query are three separate subscriptions, and
        // nothing here orders their results against each other.
        addDispose(ServiceManager.getInstance()
                .getUserService()
                .subscribeCardInfo()
                .subscribeWith(new JTErrorHandleSubscriber<CardInfo>(mErrorHandler) {
                    @Override
                    public void onNext(CardInfo value) {
                        // The view receives the card before the colleague and goods queries start.
                        // Each card the stream emits starts another pair, so a stream that emits
                        // twice issues four follow-up requests.
                        mRootView.fetchCardInfo(value);
                        queryMyColleague(value);
                        queryCommodities(value);
                    }
                }));

        addDispose(mModel.queryMyLabel()
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<LabelVO>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<LabelVO>> value) {
                        // getData() is forwarded without a check, so the view receives whatever
                        // list the response carries, including null.
                        mRootView.queryMyLabel(value.getData());
                    }
                }));

        addDispose(mModel.queryComments()
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<Comment>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<Comment>> value) {
                        mRootView.queryComment(value.getData());
                    }
                }));
    }

    /**
     * The card is captured in the closure so the goods list is shown with the card it was
     * requested for, not whichever card the stream has sent by the time the reply lands.
     */
    public void queryCommodities(final CardInfo cardInfo) {
        addDispose(mModel.queryCommodities()
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<CommodityVO>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<CommodityVO>> value) {
                        mRootView.queryRecommendGoods(cardInfo, value.getData());
                    }
                }));
    }

    /**
     * Works like queryCommodities: the colleague list is paired with the card that started the
     * query.
     */
    public void queryMyColleague(final CardInfo cardInfo) {
        addDispose(mModel.queryMyColleague()
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<Colleague>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<Colleague>> value) {
                        mRootView.queryMyColleague(cardInfo, value.getData());
                    }
                }));
    }

    /**
     * An empty url with time 0 removes the voice. The voice section is redrawn from the card the
     * update returns.
     */
    public void updateAudio(String audioUrl, int audioTime) {
        // Both keys are sent on every call, so clearing the voice is expressed by the values
        // themselves rather than by leaving keys out.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("audioUrl", audioUrl);
        jsonObject.addProperty("audioTime", audioTime);
        // Shown before the request; both callbacks hide it, so the indicator closes on success and
        // on error alike.
        mRootView.showLoading();
        ServiceManager.getInstance()
                .getUserService()
                .updateCardInfo(jsonObject, new Callback<CardInfo>() {
                    @Override
                    public void onSuccess(CardInfo cardInfo) {
                        mRootView.hideLoading();
                        // Only the voice part is refreshed from the returned card; the label,
                        // colleague and goods sections are not reloaded.
                        mRootView.updateMyAudio(cardInfo);
                    }

                    @Override
                    public void onError(int code, String message) {
                        mRootView.hideLoading();
                        // Only the server message is shown; the numeric error code is ignored.
                        mRootView.showMessage(message);
                    }
                });
    }
}
