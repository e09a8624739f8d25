/*
 * Drives the my-colleagues screen by paging the recommended-colleague list from the model into the
 * injected adapter, adding and deleting recommended colleagues, and writing the first colleagues
 * back to the user's card info through the shared user service after each change. Paging state
 * lives in nextId: onRefresh resets it to the first page and every successful list response
 * replaces it with the server's next page number. Adding runs the add call, then a first-page
 * reload, then the card-info update. Deleting runs the server delete, then the card-info update,
 * and only then removes the row. The loading indicator shown at the start of either flow is hidden
 * by the last step or by whichever step fails.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.connector.entity.StructureResult;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.module_mine.mvp.contract.MyColleagueContract;
import com.elberix.module_mine.mvp.model.entity.req.BatchGetEmployeesReq;
import com.elberix.module_mine.mvp.model.entity.req.PageSizeReq;
import com.elberix.module_mine.mvp.ui.adapter.MyColleagueAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的同事页逻辑层
 */
@ActivityScope
public class MyColleaguePresenter extends BasePresenter<MyColleagueContract.Model, MyColleagueContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    MyColleagueAdapter mAdapter;
    /**
     * Page number to request next. It is null until onRefresh sets it to "1", and a null returned
     * by the server later turns load-more off.
     */
    private String nextId = null;

    @Inject
    public MyColleaguePresenter(MyColleagueContract.Model model, MyColleagueContract.View rootView) {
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

    public void onRefresh() {
        // Restarts paging at page one; passing false makes the response replace the adapter
        // contents instead of appending to them.
        nextId = "1";
        onLoadMore(false);
    }

    public void onLoadMore(boolean isLoadMore) {

        PageSizeReq pageSizeReq = new PageSizeReq();
        pageSizeReq.pageNum = nextId;
        addDispose(mModel.queryRecommendColleagueList(pageSizeReq)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<Colleague>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<Colleague>> couponListJTResp) {

                        // The reply states which page comes next, and storing it here lets the
                        // following onLoadMore continue where this one stopped.
                        nextId = couponListJTResp.getExts().pageNum;
                        List<Colleague> list = couponListJTResp.getData();
                        // The empty state is judged before null is swapped for an empty list, so a
                        // null page and an empty page both show it.
                        mRootView.updateEmptyView(list == null || list.isEmpty());

                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (isLoadMore) {
                            mAdapter.addData(list);
                        } else {
                            mAdapter.setNewData(list);
                        }
                        mRootView.finishLoadMore(true);
                        // A null next page means the last page has been reached, so further
                        // load-more is disabled.
                        mRootView.updateLoadMoreEnable(nextId != null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.finishLoadMore(false);
                    }
                })
        );
    }

    /**
     * 添加推荐同事
     */
    public void addRecommendColleague(StructureResult form) {
        BatchGetEmployeesReq batchGetEmployeesReq = new BatchGetEmployeesReq();
        // Every selected structure node in the form's selectList map goes into one batch request;
        // only the map's values are sent, and its keys are dropped.
        batchGetEmployeesReq.companyStructureNodeList = new ArrayList<>(form.selectList.values());
        mRootView.showLoading();
        addDispose(mModel.addRecommendColleague(batchGetEmployeesReq)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> resp) {

                        // The loading indicator stays visible on success, because the reload and
                        // the card-info update that follow are the steps that hide it.
                        updateRecommendColleague();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                })
        );
    }

    /**
     * 更新推荐同事
     */
    private void updateRecommendColleague() {
        PageSizeReq pageSizeReq = new PageSizeReq();
        // Always reloads the first page, so the adapter holds the fresh list before it is copied
        // into the card info.
        pageSizeReq.pageNum = "1";
        addDispose(mModel.queryRecommendColleagueList(pageSizeReq)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<Colleague>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<Colleague>> couponListJTResp) {

                        nextId = couponListJTResp.getExts().pageNum;
                        List<Colleague> list = couponListJTResp.getData();
                        mRootView.updateEmptyView(list == null || list.isEmpty());

                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        mAdapter.setNewData(list);
                        mRootView.finishLoadMore(true);
                        mRootView.updateLoadMoreEnable(nextId != null);

                        updateColleagues(false, 0);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.finishLoadMore(false);
                    }
                }));
    }

    /**
     * 删除推荐同事
     */
    public void deleteRecommendColleague(int pos, Colleague colleague, String cardId) {
        mRootView.showLoading();
        addDispose(mModel.deleteRecommendColleague(colleague.cardId, cardId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> resp) {

                        // The row is not removed from the adapter yet; updateColleagues removes it
                        // only after the card info has also been updated.
                        updateColleagues(true, pos);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                })
        );
    }

    private void updateColleagues(boolean isDelete, int finalPos) {
        // Works on a copy so the adapter stays unchanged until the card update succeeds. finalPos
        // must be a valid index into the adapter's list, or remove throws.
        List<Colleague> colleagues = new ArrayList<>(mAdapter.getData());
        if (isDelete) {
            colleagues.remove(finalPos);
        }
        // Caps what is written to the card: 5 items stay 5 and 8 stay 8, but 9 or more are cut to
        // the first 7.
        int updateSize = colleagues.size() > 8 ? 7 : colleagues.size();
        // subList is a view of a copy of the adapter's list, so it is serialized immediately.
        colleagues = colleagues.subList(0, updateSize);

        JsonObject cardInfoJson = new JsonObject();
        // serializeNulls makes null Colleague fields appear as explicit JSON nulls instead of
        // being left out.
        cardInfoJson.add("colleagues", new GsonBuilder().serializeNulls().create().toJsonTree
                (colleagues));
        ServiceManager.getInstance().getUserService().updateCardInfo(cardInfoJson, new Callback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo resp) {
                if (isDelete) {
                    // Only at this point does the deleted row leave the list, so the list matches
                    // what the card info was just given.
                    mAdapter.remove(finalPos);
                    mAdapter.notifyItemChanged(0, mAdapter.getData().size());
                    mRootView.updateEmptyView(mAdapter.getData().isEmpty());
                }
                mRootView.hideLoading();
            }

            @Override
            public void onError(int code, String s) {
                mRootView.hideLoading();
                mRootView.showMessage(s);
            }
        });
    }
}
