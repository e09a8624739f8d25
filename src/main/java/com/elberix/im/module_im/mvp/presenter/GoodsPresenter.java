package com.elberix.im.module_im.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.GoodsEntity;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.userinfo.bean.CommodityReq;
import com.elberix.im.module_im.mvp.contract.GoodsContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Pages through the products (or mall goods) the view filters for, and turns the tapped item into
 * the GoodsEntity the send dialog shows.
 */
@ActivityScope
public class GoodsPresenter extends BasePresenter<GoodsContract.Model, GoodsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Paging cursor of the last response; null asks for the first page.
     */
    private String mNextId;

    @Inject
    public GoodsPresenter(GoodsContract.Model model, GoodsContract.View rootView) {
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
     * Clears the cursor so the request starts again from the first page.
     */
    public void onRefresh() {
        mNextId = null;
        fetchCommodityTotalList(true);
    }

    public void onLoadMore() {
        fetchCommodityTotalList(false);
    }

    /**
     * The request is added to the disposables, so the view's unDispose (switching between list and
     * search) drops a response that belongs to the other mode.
     */
    private void fetchCommodityTotalList(final boolean isRefresh) {
        CommodityReq req = new CommodityReq();
        req.nextId = mNextId;
        req.type = mRootView.getType();
        req.keyWord = mRootView.getKeyWord();
        req.sortLimit = mRootView.sortRule();
        req.rangeLimit = mRootView.productType();
        req.needShareInfo = mRootView.needShare();
        req.needRecommendInfo = mRootView.needRecommend();

        addDispose(mModel.fetchCommodityTotalList(req)
                .compose(RxUtil.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<Commodity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<Commodity>> result) {
                        mNextId = result.getExts().nextId;
                        List<Commodity> data = result.getData();
                        // A null page becomes an empty list, so the view never receives null.
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        mRootView.updateTotal(result.getExts().total);
                        mRootView.onDataLoaded(isRefresh, data);
                        mRootView.finishLoadMore(true);
                        mRootView.updateLoadMoreEnable(mNextId != null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.finishLoadMore(false);
                    }
                }));
    }

    /**
     * Makes no request: the tapped item goes to the view's confirm dialog.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (!(item instanceof Commodity)) {
            return;
        }
        mRootView.showConfirmDialog(toGoodsEntity((Commodity) item));
    }

    /**
     * Price follows the list row: products that show a ￥ price carry the market price in yuan,
     * the others their display text.
     */
    private GoodsEntity toGoodsEntity(Commodity commodity) {
        boolean isMall = mRootView.getType() != 0;
        GoodsEntity entity = isMall ? new GoodsEntity().toMall() : new GoodsEntity().toProduct();
        entity.productId = commodity.productId;
        entity.productName = commodity.productName;
        entity.mainPic = commodity.mainPic;
        entity.productType = commodity.productType;
        entity.groupPersonCount = commodity.groupPersonCount;
        entity.saleCount = commodity.salesVolume;
        entity.disCommission = commodity.disCommission;
        boolean rmbPrice = (isMall && commodity.productType == 1) || commodity.productType == 2;
        if (rmbPrice && commodity.marketPrice != null) {
            entity.price = StringUtils.formatPrice(commodity.marketPrice);
        } else {
            entity.price = commodity.productPriceString;
        }
        entity.priceStr = commodity.productPriceString;
        return entity;
    }
}
