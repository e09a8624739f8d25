/*
 * Loads a paged list of forms for an activity, and hands a tapped form to the view's send dialog
 * without any request. onRefresh clears the nextId cursor and onLoadMore keeps it; both call
 * loadData. loadData passes the cursor to the model and handles the reply on the main thread while
 * the view is alive. It then saves the returned cursor and enables load more only when that cursor
 * is non-empty. A failed load still pushes an empty page with the same refresh flag.
 */
package com.elberix.im.module_im.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.im.module_im.mvp.contract.FormContract;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 表单页面 Presenter
 */
@ActivityScope
public class FormPresenter extends BasePresenter<FormContract.Model, FormContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Paging cursor; null means the first page, and null or empty in a reply means no further
     * page.
     */
    private String nextId = null;

    @Inject
    public FormPresenter(FormContract.Model model, FormContract.View rootView) {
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

    public void onItemClick(BaseQuickAdapter<FormEntity, BaseViewHolder> adapter, View view, int position) {
        final FormEntity entity = adapter.getData().get(position);
        // No request is made here; the view gets the whole entity and decides what to send.
        mRootView.showSendMsgDialog(entity);
    }

    public void onLoadMore() {
        loadData(false);
    }

    private void loadData(final boolean isRefresh) {
        mModel.fetchFormList(nextId)
                .compose(RxUtil.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<FormEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<FormEntity>> resp) {
                        // Writes the presenter's cursor, which the next load more sends as-is.
                        FormPresenter.this.nextId = resp.getExts().nextId;
                        mRootView.refreshUI(isRefresh, resp.getData());
                        // TextUtils.isEmpty treats both a null and an empty cursor as the end of
                        // the list, while CouponPresenter checks only for null.
                        mRootView.setLoadMoreEnable(!TextUtils.isEmpty(nextId));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // nextId is not touched, so a later load more asks for the same page
                        // again.
                        mRootView.refreshUI(isRefresh, Collections.emptyList());
                    }
                });
    }

    public void onRefresh() {
        // Cleared before loading so the request restarts at page one.
        nextId = null;
        loadData(true);
    }
}
