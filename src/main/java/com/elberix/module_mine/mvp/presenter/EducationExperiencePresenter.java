/*
 * Loads the current user's card educations and hands them to the list view. fetchCardInfo reads
 * the card from the user service inside an RxJava observable and swaps a missing list for an empty
 * one. It passes the result to the view's fetchEducations, and failures go to the injected
 * RxErrorHandler through JTErrorHandleSubscriber. The four injected fields are set after
 * construction by the matching members injector, and onDestroy clears them.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.Education;
import com.elberix.module_mine.mvp.contract.EducationExperienceContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 教育经历列表页逻辑层. The list is the card's educations as kept by the user service, which the
 * add/edit page updates after each save or delete.
 */
@ActivityScope
public class EducationExperiencePresenter extends BasePresenter<EducationExperienceContract.Model, EducationExperienceContract.View> {
    /**
     * Passed to the subscriber in fetchCardInfo; after onDestroy it is null, so a later fetch
     * would hand null to the subscriber.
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
    public EducationExperiencePresenter(EducationExperienceContract.Model model, EducationExperienceContract.View rootView) {
        // The base class stores the view as mRootView, which fetchCardInfo uses below.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the injected references are then dropped so the presenter
        // no longer holds them after the page ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }

    /**
     * A missing card or list shows an empty list.
     */
    public void fetchCardInfo() {
        // The card lookup runs only when the observable is subscribed, on the scheduler set by
        // RxUtil.io_main(), and addDispose registers the subscription with the base presenter for
        // disposal.
        addDispose(Observable.create(new ObservableOnSubscribe<List<Education>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Education>> e) throws Exception {
                CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
                List<Education> educations = cardInfo == null ? null : cardInfo.educations;
                // RxJava 2 does not accept null in onNext, so the empty ArrayList keeps the stream
                // valid; with no card the view receives [].
                e.onNext(educations == null ? new ArrayList<Education>() : educations);
                e.onComplete();
            }
        }).compose(RxUtil.io_main())
                .subscribeWith(new JTErrorHandleSubscriber<List<Education>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Education> educations) {
                        // Only onNext is overridden; errors are left to JTErrorHandleSubscriber
                        // and mErrorHandler.
                        mRootView.fetchEducations(educations);
                    }
                }));
    }
}
