package com.elberix.im.module_im.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.entity.CheckableData;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionContract;
import com.elberix.im.module_im.mvp.model.entity.ContentIdReq;
import com.elberix.im.module_im.mvp.model.entity.GroupIdReq;
import com.elberix.im.module_im.mvp.model.entity.UsefulExpressionCategory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the quick-reply categories and the replies of one category, for choosing a reply
 * (isEditable false) or managing them (isEditable true), and reports the reply that was used.
 */
@ActivityScope
public class UsefulExpressionPresenter extends BasePresenter<UsefulExpressionContract.Model, UsefulExpressionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * True on the manager screen: a customized category then gets its "add" row.
     */
    private final boolean isEditable;

    @Inject
    public UsefulExpressionPresenter(UsefulExpressionContract.Model model, UsefulExpressionContract.View rootView, boolean isEditable) {
        super(model, rootView);
        this.isEditable = isEditable;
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
     * Every category is handed to the view unchecked; the view checks the one it selects.
     */
    public void loadUsefulCategory() {
        mModel.requestUsefulCategories()
                .compose(RxUtil.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<UsefulExpressionCategory>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<UsefulExpressionCategory>> resp) {
                        List<UsefulExpressionCategory> categories = resp.getData();
                        List<CheckableData<UsefulExpressionCategory>> data = new ArrayList<>();
                        if (categories != null) {
                            for (UsefulExpressionCategory category : categories) {
                                data.add(new CheckableData<>(category));
                            }
                        }
                        mRootView.refreshCategory(data);
                    }
                });
    }

    /**
     * The first argument of refreshContent tells the manager screen whether to show the "add" row.
     * A failed request shows an empty list.
     */
    public void loadUsefulContent(UsefulExpressionCategory category) {
        final boolean customized = isEditable && category.isCustomized();
        GroupIdReq req = new GroupIdReq();
        req.groupId = category.getGroupId();
        mModel.requestUsefulContent(req)
                .compose(RxUtil.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<UsefulExpression>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<UsefulExpression>> resp) {
                        List<UsefulExpression> data = resp.getData();
                        mRootView.refreshContent(customized, data == null ? new ArrayList<UsefulExpression>() : data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.refreshContent(customized, new ArrayList<UsefulExpression>());
                    }
                });
    }

    /**
     * 上报最近使用的常用语. Fire and forget: it must not be tied to the view, which closes right
     * after the choice.
     */
    public void report(String contentId) {
        ContentIdReq req = new ContentIdReq();
        req.contentId = contentId;
        mModel.reportRecentUsefulExpression(req)
                .compose(RxUtil.io_main())
                .subscribe(new ErrorHandleSubscriber<JTResp<Void>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<Void> resp) {
                    }
                });
    }
}
