/*
 * Runs a paged product list in which the user checks up to `limit` products and then returns the
 * checked set. `initParams` sets the limit and the preselected list. `onRefresh` and `onLoadMore`
 * fetch pages from the model, using `mNextId` as the page cursor. `setRecommend` toggles one row
 * against `selectedList`, and `setResultOk` hands that list to the view and closes the screen.
 * `selectedList` is shared by all of these, so `initParams` must run before `setRecommend`, which
 * calls `selectedList.size()` directly.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.connector.entity.RecmdProductParams;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.userinfo.bean.CommodityReq;
import com.elberix.module_connector.mvp.contract.RecommendProductContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 推荐商品列表界面
 */
@ActivityScope
public class RecommendProductPresenter extends BasePresenter<RecommendProductContract.Model, RecommendProductContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    private int limit;//商品推荐最大数量限制
    private List<Commodity> selectedList;//事先选择推荐的商品列表
    /**
     * Paging cursor from the last response; null means the next request starts from the first
     * page, and a null from the server also turns load-more off.
     */
    public String mNextId;

    @Inject
    public RecommendProductPresenter(RecommendProductContract.Model model, RecommendProductContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base presenter has been torn down, so the
        // presenter no longer holds them after the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A null argument falls back to a limit of 3 and nothing preselected; a null data list becomes
     * an empty list, so `selectedList` is never null after this call.
     */
    public void initParams(RecmdProductParams recmdParams) {
        if (recmdParams != null) {
            limit = recmdParams.limit;
            // The caller's list object is kept as is, so later adds and removes in `setRecommend`
            // change that same list.
            selectedList = recmdParams.data == null ? new ArrayList<>() : recmdParams.data;
            if (!selectedList.isEmpty()) {
                //将所有已选中的商品都标记为选中
                for (Commodity commodity : selectedList) {
                    // Preselected items start checked, so a first tap on them in `setRecommend`
                    // takes the uncheck path instead of counting against the limit.
                    commodity.isChecked = true;
                }
            }
        } else {
            limit = 3;
            selectedList = new ArrayList<>();
        }

    }

    public void onLoadMore() {
        fetchCommodityTotalList(false);
    }

    public void onRefresh() {
        // Clearing the cursor makes the request ask for the first page; `isRefresh` true is passed
        // on to `onDataLoaded`.
        mNextId = null;
        fetchCommodityTotalList(true);
    }

    public void fetchCommodityTotalList(boolean isRefresh) {
        // The request is rebuilt from the view's current filters on every call, so a changed
        // keyword, sort or range applies from the next fetch.
        CommodityReq req = new CommodityReq();
        req.nextId = mNextId;
        req.type = mRootView.getType();
        req.keyWord = mRootView.getKeyWord();
        req.sortLimit = mRootView.sortRule();
        req.rangeLimit = mRootView.productType();
        req.needShareInfo = mRootView.needShare();
        req.needRecommendInfo = mRootView.needRecommend();

        // Registered through `addDispose` and bound to the view's lifecycle; `io_main` puts the
        // request on a background thread and the callbacks on the main thread.
        addDispose(mModel.fetchCommodityTotalList(req)
                .compose(RxUtil.<JTResp<List<Commodity>>>io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<Commodity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<Commodity>> data) {
                        // The server's `nextId` replaces the cursor; if it is null,
                        // `updateLoadMoreEnable(false)` below stops further paging.
                        mNextId = data.getExts().nextId;
                        List<Commodity> commodities = data.getData();
                        if (commodities == null) {
                            commodities = new ArrayList<>();
                        }
                        // The fetched page is handed to the model together with `selectedList`
                        // before the view receives it.
                        mModel.handlerFetchResult(selectedList, commodities);

                        mRootView.updateTotal(data.getExts().total);
                        mRootView.onDataLoaded(isRefresh, commodities);
                        // Reports success even on a refresh, so any pending load-more indicator is
                        // closed either way.
                        mRootView.finishLoadMore(true);
                        mRootView.updateLoadMoreEnable(mNextId != null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The cursor is left unchanged on failure, so the next load-more asks for
                        // the same page again.
                        mRootView.finishLoadMore(false);
                    }
                }));
    }

    /**
     * Flips the row's flag first, then undoes it if adding would pass the limit. With limit 3 and
     * three items selected, tapping an unchecked row gives `isChecked` false and 3 >= 3, so the
     * flag is reverted and the limit message is shown. Unchecking is always allowed.
     */
    public void setRecommend(int position) {
        Commodity commodity = (Commodity) mRootView.getAdapter().getData().get(position);

        boolean isChecked = commodity.isChecked;
        commodity.isChecked = !isChecked;

        /**
         * 如果是新增数据，需要判断数量不能超过设定的最大值
         */
        if (!isChecked && selectedList.size() >= limit) {
            commodity.isChecked = isChecked;
            mRootView.showLimitMessage(limit);
            return;
        }

        if (isChecked) {
            // Removal uses `List.remove(Object)`, so it matches by `Commodity` equality rather
            // than by position.
            selectedList.remove(commodity);
        } else {
            selectedList.add(commodity);
        }
        // Only reached when the selection actually changed.
        mRootView.refreshItem(position);
    }

    public int getSelectedCount() {
        return ArrayUtils.size(selectedList);
    }

    public void setResultOk() {
        // Returns the same list instance, holding the preselected items plus any checked here,
        // minus any unchecked.
        mRootView.setResultOk(this.selectedList);
        mRootView.killMyself();
    }
}
