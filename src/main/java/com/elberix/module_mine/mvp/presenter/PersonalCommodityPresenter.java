/*
 * Drives a paged list of the user's own commodities, and lets the user put each one on or off the
 * shelf or delete it. Paging uses a server cursor kept in mNextId: onRefresh clears it and asks
 * for the first page, and onLoadMore sends the stored cursor. Each answer replaces the cursor,
 * passes the total and rows to the view, and sets whether more can be loaded. Shelf changes and
 * deletions show a loading state until the server answers and change a row only after success.
 * Every request is bound to the view's lifecycle and added to the presenter's disposables.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.PersonalCommodity;
import com.elberix.module_mine.mvp.contract.PersonalCommodityContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 个人商品列表页逻辑层: pages through the personal commodities, puts them on or off the shelf and
 * deletes them.
 */
@ActivityScope
public class PersonalCommodityPresenter extends BasePresenter<PersonalCommodityContract.Model, PersonalCommodityContract.View> {
    /**
     * productShelves of a commodity on the shelf and of one taken off it.
     */
    private static final int SHELF_ON = 1;
    private static final int SHELF_OFF = 2;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Paging cursor from the last answer; null asks for the first page.
     */
    private String mNextId;

    @Inject
    public PersonalCommodityPresenter(PersonalCommodityContract.Model model, PersonalCommodityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base class has finished its own teardown.
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }

    public void onRefresh() {
        // Clearing the cursor first makes the request below carry a null nextId, which asks for
        // the first page; onLoadMore keeps the cursor.
        mNextId = null;
        fetchPersonalCommodityList(true);
    }

    public void onLoadMore() {
        fetchPersonalCommodityList(false);
    }

    /**
     * sortRule 0 lists all commodities, 1 those on the shelf and 2 those taken off it.
     */
    private void fetchPersonalCommodityList(final boolean isRefresh) {
        JsonObject params = new JsonObject();
        // Gson stores a null String as JSON null, so the key is always sent, as null on a first
        // page or as the cursor from the last answer.
        params.addProperty("nextId", mNextId);
        // Only 1 and 2 add a productShelves filter. For example, 2 sends productShelves 2, and 0
        // or any other value sends no filter, so every commodity is listed.
        int sortRule = mRootView.sortRule();
        if (sortRule == 1) {
            params.addProperty("productShelves", SHELF_ON);
        } else if (sortRule == 2) {
            params.addProperty("productShelves", SHELF_OFF);
        }
        addDispose(mModel.fetchPersonalCommodityList(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<PersonalCommodity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<PersonalCommodity>> resp) {
                        JTResp.Exts exts = resp.getExts();
                        // The cursor is replaced even by null, and a null exts also gives null.
                        // For example, an answer with nextId "abc" makes the next onLoadMore send
                        // "abc", while an answer without one ends paging.
                        mNextId = exts == null ? null : exts.nextId;
                        // A missing data list becomes an empty one, so the view never receives
                        // null.
                        List<PersonalCommodity> data = resp.getData() == null
                                ? new ArrayList<PersonalCommodity>() : resp.getData();
                        if (exts != null) {
                            mRootView.updateTotal(exts.total);
                        }
                        // isRefresh is passed on so the view can tell a first page from a further
                        // one.
                        mRootView.onDataLoaded(isRefresh, data);
                        // With no cursor left, load more is finished with "no more data" and then
                        // switched off; with a cursor it stays on.
                        mRootView.finishLoadMore(mNextId == null);
                        mRootView.updateLoadMoreEnable(mNextId != null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The cursor is left unchanged, so the next load more asks for the same
                        // page again.
                        mRootView.finishLoadMore(false);
                    }
                }));
    }

    /**
     * Toggles the shelf state of the commodity at position and redraws that row.
     */
    public void personalCommodityShelf(final int position, final PersonalCommodity commodity) {
        // Any value other than 1 counts as off the shelf. For example, 2 sends 1 and 1 sends 2.
        final int shelves = commodity.productShelves == SHELF_ON ? SHELF_OFF : SHELF_ON;
        JsonObject params = new JsonObject();
        params.addProperty("productId", commodity.productId);
        params.addProperty("productShelves", shelves);
        mRootView.showLoading();
        addDispose(mModel.personalCommodityShelf(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> resp) {
                        mRootView.hideLoading();
                        // The local object changes only after the server accepts, so a failed
                        // request leaves the row as it was.
                        commodity.productShelves = shelves;
                        mRootView.updateItem(position, commodity);
                        // Only putting an item on the shelf triggers shelfSuccess; taking it off
                        // just redraws the row.
                        if (shelves == SHELF_ON) {
                            mRootView.shelfSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                }));
    }

    /**
     * The server needs only the product id; position is used afterwards to remove the matching
     * row.
     */
    public void personalCommodityDelete(final int position, String productId) {
        JsonObject params = new JsonObject();
        params.addProperty("productId", productId);
        mRootView.showLoading();
        addDispose(mModel.personalCommodityDelete(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> resp) {
                        mRootView.hideLoading();
                        // The row is removed only after the server confirms; on error it stays and
                        // only the loading state ends.
                        mRootView.deleteCommodity(position);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                }));
    }
}
