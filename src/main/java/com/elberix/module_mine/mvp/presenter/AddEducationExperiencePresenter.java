/*
 * Saves or removes one education entry on a card in two stages. update or delete first calls the
 * model. On success, fetchEducations reads the current CardInfo from the user service and
 * replaces, appends or removes the entry by id. updateEducations then sends the whole list back as
 * the card's educations field. The loading indicator shown at the start is hidden when
 * updateCardInfo answers or when the model call fails, and a successful save closes the view.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.Education;
import com.elberix.module_mine.mvp.contract.AddEducationExperienceContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddEducationExperiencePresenter
        extends BasePresenter<AddEducationExperienceContract.Model, AddEducationExperienceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AddEducationExperiencePresenter(AddEducationExperienceContract.Model model, AddEducationExperienceContract.View rootView) {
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

    /**
     * Shows loading, then makes the model call; the chain ends in updateEducations, so nothing is
     * written to the card unless the server call succeeds first.
     */
    public void update(Education education) {
        mRootView.showLoading();
        mModel.updateEducations(education)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> resp) {
                        // The answer is the entry's id, which a new entry needs for a later delete.
                        education.id = resp.getData();
                        // true means replace or append, so a new entry lands in the list with its
                        // server id.
                        fetchEducations(education, true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base class hands the error to the shared RxErrorHandler first; the
                        // view then stops loading and shows the message, and no card update
                        // follows.
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Same two-stage flow as update, but the local step removes rather than inserts.
     */
    public void delete(Education education) {
        mRootView.showLoading();
        // The server delete goes by id, and so does the local removal later.
        mModel.deleteEducations(education.id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> resp) {
                        // false makes fetchEducations drop the entry with this id and insert
                        // nothing.
                        fetchEducations(education, false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }


    /**
     * The card's entry with education's id is replaced by it when isAdd is true (a new one is
     * appended), and removed when false. If nothing matches a delete, the list is sent back unchanged.
     */
    private void fetchEducations(Education education, boolean isAdd) {
        // addDispose ties this subscription to the presenter so it can be disposed with it.
        addDispose(Observable.create(new ObservableOnSubscribe<CardInfo>() {
            @Override
            public void subscribe(ObservableEmitter<CardInfo> emitter) throws Exception {
                // getCardInfo is called only when the observable is subscribed, so each call reads
                // the card as it is at that moment.
                emitter.onNext(ServiceManager.getInstance().getUserService().getCardInfo());
                emitter.onComplete();
            }
        }).compose(RxUtil.io_main())
                .map(new Function<CardInfo, List<Education>>() {
                    @Override
                    public List<Education> apply(CardInfo cardInfo) throws Exception {
                        // The card is parsed anew from the cache, so entries are matched by id.
                        // A null list becomes empty, and a delete on it sends an empty list.
                        List<Education> educations = cardInfo.educations;
                        if (educations == null) educations = new ArrayList<Education>();
                        // Worked example with ids [a, b, c]: for b, i stops at 1, b is removed,
                        // and on add the new b goes back at 1, giving [a, b, c] with new data; for
                        // d, i reaches 3, nothing is removed, and add appends at 3.
                        int i = 0;
                        while (i < educations.size() && !TextUtils.equals(educations.get(i).id, education.id)) i++;
                        if (i < educations.size()) educations.remove(i);
                        // Inserting at i keeps a replaced entry at its old position; i never
                        // exceeds the size after removal, so add cannot throw.
                        if (isAdd) educations.add(i, education);
                        return educations;
                    }
                }).subscribeWith(new JTErrorHandleSubscriber<List<Education>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Education> educations) {
                        updateEducations(educations);
                    }
                }));
    }

    /**
     * Sends the whole list under the educations key, not just the changed entry.
     */
    private void updateEducations(List<Education> educations) {
        JsonObject json = new JsonObject();
        // serializeNulls writes null fields of each Education as JSON nulls instead of leaving
        // them out of the payload.
        json.add("educations", new GsonBuilder().serializeNulls().create().toJsonTree(educations));

        ServiceManager.getInstance().getUserService().updateCardInfo(json, new Callback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo data) {
                mRootView.hideLoading();
                // Only a successful save closes the view; on failure it stays open with the
                // message shown.
                mRootView.killMyself();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                mRootView.hideLoading();
                mRootView.showMessage(errMsg);
            }
        });
    }

}
