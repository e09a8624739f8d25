/*
 * Drives a paged commodity list and the user's set of recommended goods. fetchCommodityTotalList
 * pages through results using the server-supplied cursor mNextId, which onRefresh clears and each
 * successful page replaces. The add, cancel, add-type and remove-type actions each show loading,
 * call the model, and on success re-fetch the recommend list; updateRecommendGoods then writes
 * that list into the card info before the view redraws one item. Each step of that chain hides
 * loading on failure, and the last step hides it on success.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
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
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.commonservice.userinfo.bean.CommodityReq;
import com.elberix.commonservice.userinfo.bean.RecommendGoodsReq;
import com.elberix.module_mine.mvp.contract.RecommendGoodsContract;
import com.elberix.module_mine.mvp.model.entity.AddRecommendReq;
import com.elberix.module_mine.mvp.model.entity.RemoveRecommendReq;
import com.elberix.module_mine.mvp.model.entity.resp.RecommendResp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RecommendGoodsPresenter extends BasePresenter<RecommendGoodsContract.Model, RecommendGoodsContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Null asks for the first page; after a page loads it holds the server's next cursor, and a
     * null value there turns load-more off. It is also sent with add and cancel requests.
     */
    private String mNextId = null;//用于分页，作用类似于pageNum

    @Inject
    public RecommendGoodsPresenter(RecommendGoodsContract.Model model, RecommendGoodsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; afterwards the four injected fields are null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void onRefresh() {
        // Clearing the cursor first makes the request start from the first page; isRefresh true is
        // passed through so the view can tell a first page from a follow-on page.
        mNextId = null;
        fetchCommodityTotalList(true);
    }

    public void onLoadMore() {
        // Keeps mNextId, so the request continues after the last successful page; if that page
        // returned a null cursor, this call sends null and asks for the first page again.
        fetchCommodityTotalList(false);
    }

    /**
     * 分页获取商品列表
     */
    public void fetchCommodityTotalList(boolean isRefresh) {
        // Filters are read from the view on every call rather than cached, so each page request
        // uses the view's current type, keyword, sort, range and info flags.
        CommodityReq commodityReq = new CommodityReq();
        commodityReq.nextId = mNextId;
        commodityReq.type = mRootView.getType();
        commodityReq.keyWord = mRootView.getKeyWord();
        commodityReq.sortLimit = mRootView.sortRule();
        commodityReq.rangeLimit = mRootView.productType();
        commodityReq.needShareInfo = mRootView.needShare();
        commodityReq.needRecommendInfo = mRootView.needRecommend();

        // The subscription is bound to the view's lifecycle and also kept by addDispose, so either
        // side can end it.
        addDispose(mModel.fetchCommodityTotalList(commodityReq)
                .compose(RxUtil.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<Commodity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<Commodity>> JTResp) {
                        // The cursor is stored before the view is told. For example, a page whose
                        // exts.nextId is "p2" stores "p2" and enables load-more; a page whose
                        // nextId is null stores null and disables it.
                        mNextId = JTResp.getExts().nextId;
                        List<Commodity> rawData = JTResp.getData();
                        // A null data list becomes an empty one, so the view never receives null.
                        List<Commodity> data = rawData == null ? new ArrayList<>() : rawData;
                        mRootView.updateTotal(JTResp.getExts().total);
                        mRootView.onDataLoaded(isRefresh, data);
                        // finishLoadMore(true) is sent even on a refresh; only the error path
                        // sends false.
                        mRootView.finishLoadMore(true);
                        mRootView.updateLoadMoreEnable(mNextId != null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the failure first; mNextId is left as it was,
                        // so a retry asks for the same page.
                        super.onError(t);
                        mRootView.finishLoadMore(false);
                    }
                }));
    }

    /**
     * 获取推荐列表
     */
    public void fetchRecommendList(int position, Commodity commodity, String toast) {
        // The request is sent with no fields set. Unlike the paged fetch, this subscription is not
        // passed to addDispose; only the view-lifecycle binding ends it.
        RecommendGoodsReq req = new RecommendGoodsReq();
        mModel.fetchRecommendList(req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<Commodity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<Commodity>> JTResp) {
                        List<Commodity> rawData = JTResp.getData();
                        List<Commodity> data = rawData == null ? new ArrayList<>() : rawData;
                        // The whole returned list, not just the changed commodity, goes to the
                        // card update, so the card receives the server's current set.
                        updateRecommendGoods(data, position, commodity, toast);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Hides the loading that the calling add, cancel or type method showed.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 添加推荐
     */
    public void addRecommendGoods(int position, Commodity commodity) {
        RecommendGoodsReq req = new RecommendGoodsReq();
        // The commodity is identified by productId, and the current page cursor is sent along with
        // it.
        req.productId = commodity.productId;
        req.nextId = mNextId;
        mRootView.showLoading();
        mModel.addRecommendGoods(req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<RecommendResp>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<RecommendResp> JTResp) {
                        // The local commodity is flagged 1 (cancel sets 0) before the re-fetch, so
                        // the item the view later redraws already carries the new state; null
                        // means no toast on success.
                        commodity.recommendProduct = 1;
                        fetchRecommendList(position, commodity, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 取消推荐
     */
    public void cancelRecommendGoods(int position, Commodity commodity) {
        RecommendGoodsReq req = new RecommendGoodsReq();
        req.productId = commodity.productId;
        req.nextId = mNextId;
        mRootView.showLoading();
        mModel.cancelRecommendGoods(req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<RecommendResp>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<RecommendResp> JTResp) {
                        commodity.recommendProduct = 0;
                        fetchRecommendList(position, commodity, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        // Unlike add, cancel also shows the throwable's message on top of what the
                        // error handler reports.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * 添加推荐类型
     */
    public void addRecommendType(int position, AddRecommendReq req, Commodity commodity) {
        mRootView.showLoading();
        mModel.addRecommendRecord(req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> JTResp) {
                        // Fields are copied from the request only after the server accepts it:
                        // recordUrl goes into recommendReason, and recordTime is stored as text,
                        // so 15 becomes "15".
                        commodity.recommendText = req.recommendText;
                        commodity.recommendReason = req.recordUrl;
                        commodity.recordTime = String.valueOf(req.recordTime);
                        fetchRecommendList(position, commodity, "添加成功");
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
     * 删除推荐类型
     */
    public void removeRecommendType(int position, RemoveRecommendReq req, Commodity commodity) {
        mRootView.showLoading();
        mModel.removeRecommendRecord(req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> JTResp) {
                        // The local commodity is not changed here; the view redraws it with the
                        // fields it already has.
                        fetchRecommendList(position, commodity, "删除成功");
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
     * 将推荐商品列表写入名片信息，成功后刷新对应条目
     */
    public void updateRecommendGoods(List<Commodity> list, int position, Commodity commodity, String toast) {
        JsonObject jsonObject = new JsonObject();
        // serializeNulls keeps null fields as JSON nulls instead of dropping them; an empty list
        // becomes an empty array under "recommendCommodity".
        JsonElement jsonElement = new GsonBuilder().serializeNulls().create().toJsonTree(list);
        jsonObject.add("recommendCommodity", jsonElement);
        ServiceManager.getInstance().getUserService().updateCardInfo(jsonObject, new Callback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo data) {
                // Only the one position is redrawn, before loading is hidden; the toast appears
                // only when non-empty, so add and cancel, which pass null, show none.
                mRootView.updateItem(position, commodity);
                mRootView.hideLoading();
                if (!TextUtils.isEmpty(toast)) mRootView.showToast(toast);
            }

            @Override
            public void onError(int code, String msg) {
                mRootView.hideLoading();
                mRootView.showMessage(msg);
            }
        });
    }

    /**
     * 更新名片信息中的 integrity 与 integrityRank
     */
    public void updateCardInfo(RecommendResp resp) {
        // Sends only integrity and integrityRank; success does nothing, and failure shows the
        // message without touching the loading indicator.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("integrity", resp.integrity);
        jsonObject.addProperty("integrityRank", resp.integrityRank);
        ServiceManager.getInstance().getUserService().updateCardInfo(jsonObject, new Callback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo data) {

            }

            @Override
            public void onError(int code, String msg) {
                mRootView.showMessage(msg);
            }
        });
    }
}
