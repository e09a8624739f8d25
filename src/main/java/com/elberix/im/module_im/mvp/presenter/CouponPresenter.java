/*
 * Drives a paged coupon list and the sending of a chosen coupon for one fragment. onRefresh clears
 * the nextId cursor and onLoadMore keeps it; both go through loadData. loadData requests a page on
 * an IO thread, delivers it on the main thread while the view is alive, then stores the next
 * cursor and hands the items to the view. Tapping a coupon sends its group id to the view's
 * current user. The result either opens the send-message dialog or shows the server's message.
 */
package com.elberix.im.module_im.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.im.module_im.mvp.contract.CouponContract;
import com.elberix.im.module_im.mvp.model.entity.CouponReq;
import com.elberix.im.module_im.mvp.model.entity.SendCouponReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    AppManager mAppManager;

    @Inject
    ImageLoader mImageLoader;

    @Inject
    Application mApplication;

    /**
     * Paging cursor shared by all loads. Null asks for the first page; a null reply turns load
     * more off.
     */
    private String nextId = null;

    @Inject
    public CouponPresenter(CouponContract.Model model, CouponContract.View rootView) {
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

    public void onRefresh(int couponType) {
        // Cleared first so the request starts again from page one instead of continuing after the
        // last page.
        nextId = null;
        loadData(true, couponType);
    }

    public void onLoadMore(int couponType) {
        loadData(false, couponType);
    }

    private void loadData(final boolean isRefresh, int couponType) {
        CouponReq req = new CouponReq();
        req.listType = couponType;
        req.nextId = nextId;
        mModel.fetchCouponList(req)
                .compose(RxUtil.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<CouponEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<CouponEntity>> resp) {
                        // Overwritten on every success, refresh included. For example, a reply
                        // without a next cursor leaves this null, and the next line then disables
                        // load more.
                        nextId = resp.getExts().nextId;
                        List<CouponEntity> coupons = resp.getData();
                        // A missing list becomes an empty one, so refreshUI never receives null.
                        if (coupons == null) {
                            coupons = new ArrayList<>();
                        }
                        mRootView.refreshUI(isRefresh, coupons);
                        mRootView.updateLoadMoreEnable(nextId != null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The view still gets a page with the same refresh flag. nextId is left
                        // unchanged, so a later load more asks for the same page again.
                        mRootView.refreshUI(isRefresh, Collections.emptyList());
                    }
                });
    }

    public void onItemClick(BaseQuickAdapter<CouponEntity, BaseViewHolder> adapter, View view, int position) {
        // The position indexes the adapter's current data, so it must come from this adapter's
        // click callback.
        final CouponEntity entity = adapter.getData().get(position);
        SendCouponReq req = new SendCouponReq();
        req.couponGroupId = entity.couponGroupId;
        req.destUserId = mRootView.getUserId();
        mModel.sendCoupon(req).subscribe(new ErrorHandleSubscriber<JTResp<Boolean>>(mErrorHandler) {
            @Override
            public void onNext(JTResp<Boolean> resp) {
                Boolean data = resp.getData();
                // A null payload counts as not sent, which avoids unboxing a null Boolean.
                boolean sent = false;
                if (data != null) {
                    sent = data;
                }
                if (sent) {
                    mRootView.showSendMsgDialog(entity);
                } else {
                    mRootView.showMessage(resp.getMsg());
                }
            }
        });
    }
}
