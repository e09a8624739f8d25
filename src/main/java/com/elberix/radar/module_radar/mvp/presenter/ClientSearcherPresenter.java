/*
 * Runs a keyword search for clients. search wraps the keyword in a request and asks the model for
 * matching clue records. On a computation thread it turns each record into a result tagged with
 * that keyword, then hands the list to the view on the main thread. Failures go to the injected
 * error handler, not to the view. The four injected fields are filled after construction and
 * cleared in onDestroy, so search is meant to run between those two points.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.radar.module_radar.mvp.contract.ClientSearcherContract;
import com.elberix.radar.module_radar.mvp.model.entity.ClientSearchResult;
import com.elberix.radar.module_radar.mvp.model.entity.KeywordReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <p>
 * 描述：客户搜索
 */
@ActivityScope
public class ClientSearcherPresenter extends BasePresenter<ClientSearcherContract.Model, ClientSearcherContract.View> {
    /**
     * Set by field injection only after the constructor returns, so it is still null inside the
     * constructor; the subscriber in search is built with it.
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
    public ClientSearcherPresenter(ClientSearcherContract.Model model, ClientSearcherContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Every call starts its own request and does not cancel one still in flight, so an earlier
     * search can also reach the view.
     */
    public void search(String keyword){
        KeywordReq keywordReq=new KeywordReq();
        keywordReq.keyword=keyword;
        // The lifecycle binding comes last, right before subscribe, so a result still being mapped
        // or waiting for the main thread is dropped with the view instead of calling back into a
        // destroyed one.
        mModel.queryClientByKeyword(keywordReq)
                .observeOn(Schedulers.computation())
                .map(new Function<JTResp<List<ClientClueInfo>>, List<ClientSearchResult>>() {
                    @Override
                    public List<ClientSearchResult> apply(JTResp<List<ClientClueInfo>> listJTResp) throws Exception {
                        List<ClientClueInfo> infos=listJTResp.getData();
                        List<ClientSearchResult> results=new ArrayList<>();
                        // Builds one result per record, in response order: a response with three
                        // records for keyword "abc" gives three results, each holding "abc" and
                        // its own record.
                        for (int i = 0,c= ArrayUtils.size(infos); i <c ; i++) {
                            ClientClueInfo info=infos.get(i);
                            ClientSearchResult result=new ClientSearchResult();
                            result.keyword=keyword;
                            result.info=info;
                            results.add(result);
                        }
                        return results;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<List<ClientSearchResult>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ClientSearchResult>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ClientSearchResult> list) {
                        // Gets the whole list at once, on the main thread, and an empty list when
                        // the response holds no records.
                        mRootView.refreshUI(list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops these references once the base class has torn down, so the presenter keeps none of
        // them after the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
