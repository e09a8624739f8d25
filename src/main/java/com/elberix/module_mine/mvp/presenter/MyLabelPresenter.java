/*
 * Drives a label editor. It loads the user's current labels and the label templates into the view,
 * turns a typed label name into a LabelVO, and saves the final list into the user's card info.
 * Labels loaded by fetchMyLabel are also kept in mCacheLabel, and addLabel reuses a cached LabelVO
 * whose name matches. addLabel can therefore match existing labels only after fetchMyLabel has
 * delivered them. Streams are registered through addDispose; save goes through the user service
 * callback instead.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTReq;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.module_mine.mvp.contract.MyLabelContract;
import com.elberix.module_mine.mvp.model.entity.LabelTemplate;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyLabelPresenter extends BasePresenter<MyLabelContract.Model, MyLabelContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Synchronized because fetchMyLabel appends to it from the subscriber's thread while addLabel
     * reads it on a computation thread. Iteration still needs the explicit lock that addLabel
     * takes.
     */
    private List<LabelVO> mCacheLabel = Collections.synchronizedList(new ArrayList<LabelVO>());
    private List<LabelVO> mTotalLabel;

    @Inject
    public MyLabelPresenter(MyLabelContract.Model model, MyLabelContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void fetchMyLabel() {
        // Not bound to the view lifecycle, unlike fetchLabelTemplate; only addDispose tracks it.
        addDispose(mModel.queryMyLabel()
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<LabelVO>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<LabelVO>> listJTResp) {
                        List<LabelVO> data = listJTResp.getData();
                        if (data == null) {
                            data = new ArrayList<LabelVO>();
                        }
                        // Appends rather than replaces, so each call adds the fetched labels
                        // again: after two fetches every label appears twice in the cache.
                        mCacheLabel.addAll(data);
                        mRootView.fetchMyLabel(data);
                    }
                })
        );
    }

    public void fetchLabelTemplate() {
        addDispose(
                mModel.fetchLabelTemplate(new JTReq())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<LabelTemplate>>>(mErrorHandler) {
                            @Override
                            public void onNext(JTResp<List<LabelTemplate>> listJTResp) {
                                List<LabelTemplate> data = listJTResp.getData();
                                // A null payload becomes an empty list, so the view always
                                // receives a non-null list.
                                mRootView.fetchLabelTemplate(data == null ? new ArrayList<LabelTemplate>() : data);
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Keeps the base error handling of super.onError and also shows
                                // the message.
                                super.onError(t);
                                mRootView.showMessage(t.getMessage());
                            }
                        })
        );
    }

    public void addLabel(String label) {
        addDispose(
                Observable.create(new ObservableOnSubscribe<LabelVO>() {
                    @Override
                    public void subscribe(ObservableEmitter<LabelVO> emitter) throws Exception {
                        // The new LabelVO carries only the name; its other fields keep their
                        // defaults.
                        LabelVO labelVO = new LabelVO();
                        labelVO.labelName = label;
                        emitter.onNext(labelVO);
                        emitter.onComplete();
                    }
                }).map(new Function<LabelVO, LabelVO>() {
                    @Override
                    public LabelVO apply(LabelVO labelVO) throws Exception {
                        // reuse an already cached label with the same name
                        synchronized (mCacheLabel) {
                            // The loop does not stop at the first match, so with duplicates the
                            // last matching cached entry wins, and with no match the freshly built
                            // LabelVO passes through. A null label throws NullPointerException
                            // here once the cache is non-empty, and that error reaches the
                            // subscriber.
                            for (LabelVO v : mCacheLabel) {
                                if (label.equals(v.labelName)) {
                                    labelVO = v;
                                }
                            }
                        }
                        return labelVO;
                    }
                }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new JTErrorHandleSubscriber<LabelVO>(mErrorHandler) {
                            @Override
                            public void onNext(LabelVO labelVO) {
                                mRootView.addLabel(labelVO);
                            }
                        })
        );
    }

    public void save(List<LabelVO> labels) {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        JsonObject params = new JsonObject();
        // serializeNulls keeps null LabelVO fields as JSON nulls, and an empty list is sent as an
        // empty array.
        params.add("labels", gson.toJsonTree(labels));
        mRootView.showLoading();
        // Both callbacks clear the loading indicator that was set just before this call; on
        // success the view also closes itself.
        ServiceManager.getInstance().getUserService().updateCardInfo(params, new Callback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo cardInfo) {
                mRootView.hideLoading();
                mRootView.killMyself();
            }

            @Override
            public void onError(int code, String message) {
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }
        });
    }
}
