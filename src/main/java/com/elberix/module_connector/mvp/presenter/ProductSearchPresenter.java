/*
 * Runs a product search where the user picks products to recommend. initParams seeds the limit and
 * the products already chosen, searchKey and onLoadMore fetch pages through the model, and
 * setRecommend toggles one product. selectedList is shared state: each page is passed with it to
 * the model's handlerNetResult before display, and every toggle sends the whole list to the view
 * as the result. mNextId is the paging cursor; a new key resets it and each response replaces it.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.connector.entity.RecmdProductParams;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.commonservice.userinfo.bean.RecommendGoodsReq;
import com.elberix.module_connector.mvp.contract.ProductSearchContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 推荐商品搜索: searches products by key, page by page through the nextId cursor, and marks the
 * products already chosen for recommendation.
 */
@ActivityScope
public class ProductSearchPresenter extends BasePresenter<ProductSearchContract.Model, ProductSearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Compared against selectedList.size() only when a product is being added.
     */
    private int limit;//商品推荐最大数量限制
    private List<CommodityVO> selectedList = new ArrayList<>();//已选择推荐的商品
    /**
     * Kept so that load-more repeats the same key; a null mNextId means the next request starts
     * from the first page.
     */
    private String mKeyWord;
    private String mNextId;

    @Inject
    public ProductSearchPresenter(ProductSearchContract.Model model, ProductSearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Takes the limit and the products chosen before; without params up to 3 may be chosen.
     */
    public void initParams(RecmdProductParams params) {
        // A fresh list on every call, so products chosen earlier are discarded rather than merged.
        selectedList = new ArrayList<>();
        // With no params the limit falls back to 3 and the selection stays empty.
        if (params == null) {
            limit = 3;
            return;
        }
        // Used as given; for example a limit of 0 makes every later add fail the size check,
        // because 0 >= 0.
        limit = params.limit;
        if (params.data != null) {
            for (Commodity commodity : params.data) {
                // Null entries and entries without a productId are skipped.
                if (commodity != null && commodity.productId != null) {
                    selectedList.add(toVO(commodity));
                }
            }
        }
    }

    /**
     * Copies the display and recommendation fields. productPriceString goes into priceStr, and the
     * flag is set to 1 so the product shows as chosen.
     */
    private static CommodityVO toVO(Commodity commodity) {
        CommodityVO vo = new CommodityVO();
        vo.productId = commodity.productId;
        vo.productName = commodity.productName;
        vo.mainPic = commodity.mainPic;
        vo.marketPrice = commodity.marketPrice;
        vo.priceStr = commodity.productPriceString;
        vo.salesVolume = commodity.salesVolume;
        vo.recommendProduct = commodity.recommendProduct;
        vo.recommendReason = commodity.recommendReason;
        vo.recommendText = commodity.recommendText;
        vo.recordTime = commodity.recordTime;
        vo.recommendArticleProduct = 1;
        return vo;
    }

    /**
     * A new key starts again from the first page; an empty key clears the results.
     */
    public void searchKey(String key) {
        mKeyWord = key;
        // The cursor and pending subscriptions are cleared before the new search. A late response
        // for the previous key therefore cannot land in the list for this one.
        mNextId = null;
        unDispose();
        // An empty key sends no request: the list is emptied and load-more is turned off.
        if (StringUtils.isEmpty(key)) {
            mRootView.getAdapter().setNewData(new ArrayList<CommodityVO>());
            mRootView.setLoadMoreEnable(false);
            return;
        }
        search(false);
    }

    public void onLoadMore() {
        search(true);
    }

    private void search(final boolean isLoadMore) {
        RecommendGoodsReq req = new RecommendGoodsReq();
        req.keyWord = mKeyWord;
        // A first-page request sends a null cursor even if an older mNextId is still stored.
        req.nextId = isLoadMore ? mNextId : null;
        addDispose(mModel.queryProductListByKey(req)
                .compose(RxLifecycleUtils.<JTResp<List<CommodityVO>>>bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<CommodityVO>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<CommodityVO>> resp) {
                        // A response without exts leaves the cursor null, which later turns
                        // load-more off.
                        mNextId = resp.getExts() == null ? null : resp.getExts().nextId;
                        // A null data field becomes an empty list, so the model and adapter calls
                        // below never receive null.
                        List<CommodityVO> list = resp.getData() == null ? new ArrayList<CommodityVO>() : resp.getData();
                        // chosen products come back marked
                        mModel.handlerNetResult(selectedList, list);
                        // Load-more appends the page; a new search replaces the whole list.
                        if (isLoadMore) {
                            mRootView.getAdapter().addData(list);
                        } else {
                            mRootView.getAdapter().setNewData(list);
                        }
                        mRootView.onLoadDataFinish(isLoadMore, list);
                        mRootView.finishRefreshAndLoad(isLoadMore);
                        // A response carrying a nextId keeps load-more on; a null nextId turns it
                        // off, ending paging.
                        mRootView.setLoadMoreEnable(mNextId != null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the error is reported, only the refresh or load indicator is
                        // stopped. The list and mNextId are kept, so retrying load-more asks for
                        // the same page.
                        super.onError(t);
                        mRootView.finishRefreshAndLoad(isLoadMore);
                    }
                }));
    }

    /**
     * Toggles the product at position; the selection is handed back as the screen's result.
     */
    public void setRecommend(int position) {
        // position must index the adapter's current data, or get throws IndexOutOfBoundsException.
        CommodityVO vo = (CommodityVO) mRootView.getAdapter().getData().get(position);
        // A flag of 1 means chosen, so this branch unchooses the product and removes it from the
        // selection.
        if (vo.recommendArticleProduct == 1) {
            vo.recommendArticleProduct = 0;
            selectedList.remove(vo);
        } else {
            // The limit is checked only when adding. For example, with a limit of 3 and three
            // products chosen, a fourth tap shows the message and changes nothing.
            if (selectedList.size() >= limit) {
                mRootView.showMessage(StringUtils.format("最多只能推荐%d个商品", limit));
                return;
            }
            vo.recommendArticleProduct = 1;
            selectedList.add(vo);
        }
        // Runs after either toggle: the one row is redrawn and the full selection is sent back as
        // the result.
        mRootView.refreshItem(position);
        mRootView.setResultOk(selectedList);
    }
}
