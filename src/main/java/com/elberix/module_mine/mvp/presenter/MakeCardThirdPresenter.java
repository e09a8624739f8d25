/*
 * Runs the third card-editing step. It loads the card, and each time a card arrives it fetches
 * colleagues and recommended goods for that card; labels and comments are requested at the same
 * time without waiting for it. Results go to mRootView, and the card-dependent queries pass the
 * CardInfo along so the view gets both together. updateAudio writes audio fields through the user
 * service, and deleteHomeTown removes an address through the model and closes the view on success.
 * Injected fields are set after construction and cleared in onDestroy.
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
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.module_mine.mvp.contract.MakeCardThirdContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MakeCardThirdPresenter extends BasePresenter<MakeCardThirdContract.Model, MakeCardThirdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MakeCardThirdPresenter(MakeCardThirdContract.Model model, MakeCardThirdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the injected references are dropped.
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
     * Starts three independent subscriptions, each registered through addDispose: the card stream,
     * labels and comments. Only the colleague and commodity queries depend on a card value.
     */
    public void fetchCardInfo() {
        addDispose(ServiceManager.getInstance()
                .getUserService()
                .subscribeCardInfo()
                .subscribeWith(new JTErrorHandleSubscriber<CardInfo>(mErrorHandler) {
                    @Override
                    public void onNext(final CardInfo value) {
                        mRootView.fetchCardInfo(value);

                        // 查询同事信息
                        queryMyColleague(value);

                        // 查询推荐商品信息
                        queryCommodities(value);
                    }
                }));

        // 查询我的标签
        addDispose(mModel.queryMyLabel()
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<LabelVO>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<LabelVO>> value) {
                        // Only the data payload of the response reaches the view.
                        mRootView.queryMyLabel(value.getData());
                    }
                }));

        // 查询评论信息
        addDispose(mModel.queryComment()
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<Comment>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<Comment>> value) {
                        mRootView.queryComment(value.getData());
                    }
                }));
    }

    /**
     * The card is captured and handed back together with the goods, so the view receives both in
     * one call.
     */
    public void queryCommodities(final CardInfo cardInfo) {
        addDispose(mModel.queryCommodities()
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<CommodityVO>>>(mErrorHandler) {
                    @Override
                    public void onNext(final JTResp<List<CommodityVO>> value) {
                        mRootView.queryRecommendGoods(cardInfo, value.getData());
                    }
                }));
    }

    /**
     * Mirrors queryCommodities: the captured card is passed to the view along with the colleague
     * list.
     */
    public void queryMyColleague(final CardInfo cardInfo) {
        addDispose(mModel.queryMyColleague()
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<Colleague>>>(mErrorHandler) {
                    @Override
                    public void onNext(final JTResp<List<Colleague>> value) {
                        mRootView.queryMyColleague(cardInfo, value.getData());
                    }
                }));
    }

    /**
     * Sends only audioUrl and audioTime. On success the returned card refreshes the view before
     * the loading indicator is hidden, and on error the indicator is hidden before the message is
     * shown.
     */
    public void updateAudio(String audioUrl, int audioTime) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("audioUrl", audioUrl);
        jsonObject.addProperty("audioTime", audioTime);
        mRootView.showLoading();
        ServiceManager.getInstance()
                .getUserService()
                .updateCardInfo(jsonObject, new Callback<CardInfo>() {
                    @Override
                    public void onSuccess(CardInfo t) {
                        mRootView.fetchCardInfo(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(int code, String message) {
                        mRootView.hideLoading();
                        mRootView.showMessage(message);
                    }
                });
    }

    /**
     * Scheduling comes from RxUtil.applySchedulers with the view. On success a fixed message is
     * shown and killMyself closes the view, while errors are handled by the ErrorHandleSubscriber
     * using mErrorHandler.
     */
    public void deleteHomeTown(String address) {
        mModel.deleteHomeTown(address)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> value) {
                        mRootView.showMessage("删除成功");
                        mRootView.killMyself();
                    }
                });
    }
}
