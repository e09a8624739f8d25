/*
 * Loads a paged product list for the view using a cursor. Each request carries the nextId from the
 * previous response, and a refresh clears it to start over. Filters are read from the view at the
 * moment of each request, so changes to type, keyword, sort or range take effect on the next load.
 * Results pass to the model together with the commodity given through setSelect, then to the view.
 * Load-more stays enabled only while the server returns a nextId.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.userinfo.bean.CommodityReq;
import com.elberix.module_connector.mvp.contract.ProductListContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ProductListPresenter extends BasePresenter<ProductListContract.Model, ProductListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private Commodity mCommodity;
    /**
     * Cursor for the next page. It is null when a refresh starts, and a null from the server means
     * there are no more pages.
     */
    private String mNextId;

    @Inject
    public ProductListPresenter(ProductListContract.Model model, ProductListContract.View rootView) {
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
        // Clearing the cursor before the request is what makes a refresh fetch from the first
        // page.
        mNextId = null;
        fetchCommodityTotalList(true);
    }

    public void onLoadMore() {
        fetchCommodityTotalList(false);
    }

    public void fetchCommodityTotalList(boolean isRefresh) {
        CommodityReq req = new CommodityReq();
        req.nextId = mNextId;
        req.type = mRootView.getType();
        req.keyWord = mRootView.getKeyWord();
        req.sortLimit = mRootView.sortRule();
        req.rangeLimit = mRootView.productType();
        req.needShareInfo = mRootView.needShare();
        req.needRecommendInfo = mRootView.needRecommend();

        // The subscription is added to the presenter's disposables and also bound to the view's
        // lifecycle.
        addDispose(mModel.fetchCommodityTotalList(req)
                .compose(RxUtil.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<Commodity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<Commodity>> result) {
                        // The cursor is saved first, so the next onLoadMore continues from this
                        // page even if a later step throws.
                        mNextId = result.getExts().nextId;
                        List<Commodity> data = result.getData();
                        // A null data list becomes an empty one, so the model and the view always
                        // receive a list.
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // mCommodity is null here if setSelect was never called.
                        mModel.handlerFetchResult(mCommodity, data);
                        mRootView.updateTotal(result.getExts().total);
                        mRootView.onDataLoaded(isRefresh, data);
                        mRootView.finishLoadMore(true);
                        mRootView.updateLoadMoreEnable(mNextId != null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The parent subscriber handles the error first. finishLoadMore(false)
                        // then ends loading as failed, and the cursor is left unchanged, so a
                        // retry asks for the same page.
                        super.onError(t);
                        mRootView.finishLoadMore(false);
                    }
                }));

    }

    public void setSelect(Commodity commodity) {
        mCommodity = commodity;
    }
}
